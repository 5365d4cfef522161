/*
 * Inflates a five-button bottom bar, wires each button to its click listener, and runs a chain of
 * MaterialTapTargetPrompt coach marks over those buttons. The chain runs showMySoundPlayCoachMark,
 * then showNextCoachMark for assignments, then showProfileCoachMark. Each prompt's completion
 * listener starts the next step, and a step whose coachMarks flag is already off passes straight
 * on. Before each prompt shows, its flag in App.coachMarks is cleared and saved through
 * saveCoachMarks, so a later pass skips it. The *PromptShown fields record which prompt is open,
 * and the fallback branches clear App.isCoachMarkShowing only when none of them is set.
 */
package com.lanlevia.app.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.BottomBarBinding
import app.menu.actions.BottomBarFeedsClickListener
import app.menu.actions.BottomBarProfileClickListener
import app.menu.actions.BottomBarRetractClickListener
import app.menu.actions.BottomBarStoreClickListener
import app.menu.actions.BottomBarTestsClickListener
import app.menu.actions.CoachMarkObserver
import app.assignment.fragment.MySoundplayFragment
import app.ui.listener.FragmentNavigator
import app.audio.core.CoachMarkFinishListenerA
import app.audio.core.CompletionListener
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.view.activity.MainActivity
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal as PromptShape

class ViewBottomBar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs)
{
    /**
     * Tag of the fragment this bar last selected; selectMySoundPlay compares against it to skip
     * reselection.
     */
    @JvmField
    var currentFragmentTag :String? = null
    @JvmField val binding: BottomBarBinding
    /**
     * Must be assigned before selectMySoundPlay runs; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentController: FragmentNavigator

    companion object
    {
        const val VIEW_BOTTOM_BAR_UNUSED_FLAG = 0
    }

    var promptShown = false
    /**
     * Each of these is true from just before its prompt shows until that prompt's onComplete. The
     * else branches read them so they neither clear isCoachMarkShowing nor start the next step
     * while a prompt is still open.
     */
    var soundPlayPromptShown = false
    var assignmentPromptShown = false
    var profilePromptShown = false

    init
    {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_bottom_bar, this, true)
        binding.firstMenuButton.setOnClickListener(BottomBarFeedsClickListener(this))
        binding.fourthMenuButton.setOnClickListener(BottomBarStoreClickListener(this))
        binding.secondMenuButton.setOnClickListener(BottomBarRetractClickListener(this))
        binding.thirdMenuButton.setOnClickListener(BottomBarProfileClickListener(this))
        binding.fifthMenuButton.setOnClickListener(BottomBarTestsClickListener(this))

        // The observer is bound to the hosting MainActivity, so this view must be inflated with
        // that activity as its context; the cast fails otherwise.
        if(App.instance?.connectivityStateData != null)
        {
            App.instance?.connectivityStateData?.observe(context as MainActivity, CoachMarkObserver(this))
        }

        // These three user types get no fifth button, which is the button the assignments prompt
        // targets; showNextCoachMark makes the same three checks and skips that prompt for them.
        if (App.instance?.currentUser?.isIndividualUser == true || App.instance?.currentUser?.isMayBeLaterUser == true || App.instance?.currentUser?.isIndividualAdminUser == true)
        {
            binding.fifthMenuButton.visibility = GONE
        }
    }

    /**
     * The flag is cleared and saved before the prompt shows, so this prompt is not offered again.
     * isCoachMarkShowing stays true while it is open and onComplete resets it.
     */
    fun showProfileCoachMark()
    {
        if (App.instance?.coachMarks?.isMyProfile == true)
        {
            App.instance?.isCoachMarkShowing = true
            profilePromptShown = true
            App.instance?.coachMarks?.isShowCoachMarks = false
            App.instance?.coachMarks?.isMyProfile = false
            App.instance?.saveCoachMarks()

            val activity = context as MainActivity
            val button = binding.thirdMenuButton
            val title = context.getString(R.string.primary_my_profile)
            val description = context.getString(R.string.secondary_my_profile)
            val primaryColor = context.getColor(R.color.color_focal_prompt1)

            val listener = object: CompletionListener
            {
                override fun onComplete()
                {
                    App.instance?.isCoachMarkShowing = false
                    profilePromptShown = false
                }
            }

            val prompt = MaterialTapTargetPrompt.Builder(activity)
            prompt.setTarget(button)
            prompt.setPromptBackground(RectanglePromptBackground())
            prompt.setPromptFocal(PromptShape())
            prompt.setFocalColour(primaryColor)
            prompt.setBackgroundColour(activity.getColor(R.color.color_background_prompt))
            prompt.setCaptureTouchEventOnFocal(true)
            prompt.setAutoDismiss(true)
            prompt.setPrimaryText(title)
            prompt.setSecondaryText(description)
            prompt.setPromptStateChangeListener(CoachMarkFinishListenerA(listener))

            prompt.show()
        }
        else if (!profilePromptShown)
        {
            App.instance?.isCoachMarkShowing = false
        }
    }

    /**
     * First step of the chain. Example: with isMySoundplay false and no prompt open, it clears
     * isCoachMarkShowing and goes straight to showNextCoachMark; with it true, the next step waits
     * for this prompt's onComplete.
     */
    fun showMySoundPlayCoachMark()
    {
        if (App.instance?.coachMarks?.isMySoundplay == true)
        {
            soundPlayPromptShown = true
            App.instance?.isCoachMarkShowing = true

            App.instance?.coachMarks?.isShowCoachMarks = false
            App.instance?.coachMarks?.isMySoundplay = false
            App.instance?.saveCoachMarks()

            val activity = context as MainActivity
            val button = binding.secondMenuButton
            val title = context.getString(R.string.primary_my_soundplay)
            val description = context.getString(R.string.secondary_my_soundplay)
            val primaryColor = context.getColor(R.color.color_focal_prompt1)

            // On completion the shown state is cleared first, and then the assignments step runs.
            val listener = object: CompletionListener
            {
                override fun onComplete()
                {
                    App.instance?.isCoachMarkShowing = false
                    soundPlayPromptShown = false
                    showNextCoachMark()
                }
            }

            val prompt = MaterialTapTargetPrompt.Builder(activity)
            prompt.setTarget(button)
            prompt.setPromptBackground(RectanglePromptBackground())
            prompt.setPromptFocal(PromptShape())
            prompt.setFocalColour(primaryColor)
            prompt.setBackgroundColour(activity.getColor(R.color.color_background_prompt))
            prompt.setCaptureTouchEventOnFocal(true)
            prompt.setAutoDismiss(true)
            prompt.setPrimaryText(title)
            prompt.setSecondaryText(description)
            prompt.setPromptStateChangeListener(CoachMarkFinishListenerA(listener))

            prompt.show()
        }
        else
        {
        // The app-wide flag is cleared only if none of this bar's prompts is open; if the My
        // SoundPlay prompt is still open, its own onComplete continues the chain.
        if (!soundPlayPromptShown && !assignmentPromptShown && !profilePromptShown) { App.instance?.isCoachMarkShowing = false }
        if (!soundPlayPromptShown) { showNextCoachMark() }
        }
    }

    fun selectMySoundPlay()
    {
        // Reselecting the current tab does nothing, so a repeated tap does not replace the shown
        // fragment with a new MySoundplayFragment.
        if ("MySoundPlayFragment" != currentFragmentTag)
        {
            currentFragmentTag = "MySoundPlayFragment"
            resetMenuButtons()
            binding.secondMenuButton.setActive(true)
            fragmentController.showFragment(MySoundplayFragment(), "MySoundPlayFragment")
        }
    }

    /**
     * Deactivates all five buttons, including a hidden fifth one, so only the button activated
     * right after stays highlighted.
     */
    fun resetMenuButtons()
    {
        binding.firstMenuButton.setActive(false)
        binding.fourthMenuButton.setActive(false)
        binding.secondMenuButton.setActive(false)
        binding.thirdMenuButton.setActive(false)
        binding.fifthMenuButton.setActive(false)

    }

    /**
     * Second step of the chain; it leads to showProfileCoachMark either directly or through the
     * assignments prompt's onComplete.
     */
    fun showNextCoachMark()
    {
        // For the user types whose fifth button was hidden in init, the assignments prompt is
        // dropped: its flag is cleared and saved without anything being shown.
        if ((App.instance?.currentUser?.isIndividualUser == true || App.instance?.currentUser?.isMayBeLaterUser == true || App.instance?.currentUser?.isIndividualAdminUser == true))
        {
            App.instance?.coachMarks?.isShowCoachMarks = false
            App.instance?.coachMarks?.isAssignment = false
            App.instance?.saveCoachMarks()

            App.instance?.isCoachMarkShowing = false
            assignmentPromptShown = false
            showProfileCoachMark()
        }
        else
        {
            // Example: a user of none of those three types with isAssignment true sees the prompt
            // on the fifth button, and its onComplete then shows the profile prompt.
            if (App.instance?.coachMarks?.isAssignment == true)
            {
                assignmentPromptShown = true
                App.instance?.isCoachMarkShowing = true

                App.instance?.coachMarks?.isShowCoachMarks = false
                App.instance?.coachMarks?.isAssignment = false
                App.instance?.saveCoachMarks()

                val activity = context as MainActivity
                val button = binding.fifthMenuButton
                val title = context.getString(R.string.primary_assignments)
                val description = context.getString(R.string.secondary_assignment)
                val primaryColor = context.getColor(R.color.color_focal_prompt1)

                val listener = object: CompletionListener
                {
                    override fun onComplete()
                    {
                        App.instance?.isCoachMarkShowing = false
                        assignmentPromptShown = false
                        showProfileCoachMark()
                    }
                }

                val prompt = MaterialTapTargetPrompt.Builder(activity)
                prompt.setTarget(button)
                prompt.setPromptBackground(RectanglePromptBackground())
                prompt.setPromptFocal(PromptShape())
                prompt.setFocalColour(primaryColor)
                prompt.setBackgroundColour(activity.getColor(R.color.color_background_prompt))
                prompt.setCaptureTouchEventOnFocal(true)
                prompt.setAutoDismiss(true)
                prompt.setPrimaryText(title)
                prompt.setSecondaryText(description)
                prompt.setPromptStateChangeListener(CoachMarkFinishListenerA(listener))

                prompt.show()
            }
            else
            {
                // If the assignments prompt is still open, its onComplete will continue the chain,
                // so nothing is started here.
                if (!assignmentPromptShown && !profilePromptShown) { App.instance?.isCoachMarkShowing = false }
                if (!assignmentPromptShown) { showProfileCoachMark() }
            }
        }
    }
}
