/*
 * Hosts a tab bar of three text views that swap a child fragment into this screen, each switch
 * going through resetTabColors, highlightTab and switchChildFragment. setupViews picks the first
 * tab from visibilityLiveData and the current user's role, then may launch a one-time coach-mark
 * prompt on the My Work tab. The app-wide isCoachMarkShowing flag is shared state: the prompt sets
 * it, every tab method returns early while it is true, and CoachMarksCallback clears it.
 * fragmentTag records which tab was last shown and is exposed through getLabel.
 */
package app.assignment.fragment

import app.ui.fragment.LoadingFragment
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import app.audio.core.CoachMarkFinishListenerA
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal
import app.audio.core.CompletionListener
import app.audio.core.SelectableItem
import com.lanlevia.app.App
import com.lanlevia.app.R
import app.databinding.ItemRowBaseBinding
import com.lanlevia.app.view.custom.CustomTextView

class MySoundplayFragment : LoadingFragment(), SelectableItem {

    companion object {
        const val DEFAULT_STATUS = 0
    }

    @JvmField var viewBinding: ItemRowBaseBinding? = null
    @JvmField var fragmentTag: String = "MediaLibraryFragment"

    override fun setupViews() {
        // The cast fails if the layout from getLayoutId does not inflate to ItemRowBaseBinding;
        // every later !! on viewBinding assumes this line has already run.
        viewBinding = dataBinding as ItemRowBaseBinding
        viewBinding?.txtOne?.text = getString(R.string.my_soundplay)
        applyWindowInsets(viewBinding?.txtOne!!)
        viewBinding?.txtTwo?.setOnClickListener(CreateClickListener(this))
        viewBinding?.txtThree?.setOnClickListener(MyDraftsClickListener(this))
        viewBinding?.txtFour?.setOnClickListener(ReloadClickListener2(this))

            // A true value opens My Work; false or null falls through to the role check, so
            // students get FeaturedFragment and everyone else the teacher library.
            if (visibilityLiveData.value == true) {
                showMyWorkTab()
            } else {
                val isStudent = App.instance?.getCurrentUser()?.isStudent == true
                if (isStudent) {
                    showMediaLibraryTab()
                } else {
                    showTeacherLibraryTab()
                }
            }

        // The observer is tied to this fragment's lifecycle, so it stops receiving updates once
        // the fragment is destroyed.
        visibilityLiveData.observe(this, FeedRefreshObserver(this))

        // Runs after the first tab is shown; the tab methods would return early once the prompt
        // sets the coach-mark flag.
        showCoachMarks()

        // Each check reads getCurrentUser afresh; a null user fails all three, so the drafts tab
        // stays visible.
        if (App.instance?.getCurrentUser()?.isIndividualUser == true ||
            App.instance?.getCurrentUser()?.isStudent == true ||
            App.instance?.getCurrentUser()?.isMayBeLaterUser == true) {
            viewBinding?.txtThree?.visibility = View.GONE
            viewBinding?.divider?.visibility = View.GONE
            // With txtThree and its divider removed, the sum of 2 matches the two tabs left in the
            // row.
            viewBinding?.llContent?.weightSum = 2f
        }
    }

    /**
     * Does nothing while a coach mark is up, leaving fragmentTag and the highlighted tab
     * unchanged.
     */
    fun showMediaLibraryTab() {

        if(App.instance?.isCoachMarkShowing == true){
            return
        }

        fragmentTag = "MediaLibraryFragment"

        resetTabColors()
        // Must follow resetTabColors, or the previously highlighted tab would keep its accent
        // colour.
        highlightTab(viewBinding?.txtTwo!!)
        val fragment = FeaturedFragment()
        // Passes this fragment to the child as a SelectableItem, so the child can read isSelected
        // and getLabel.
        fragment.setFragmentVisibleStatus(this)
        switchChildFragment(fragment, "MediaLibraryFragment")
    }

    fun showMyWorkTab() {

        if(App.instance?.isCoachMarkShowing == true){
            return
        }

        fragmentTag = "MyWorkFragment"

        resetTabColors()
        highlightTab(viewBinding?.txtFour!!)
        val fragment = MediaListFragment()
        fragment.setFragmentVisibleStatus(this)
        switchChildFragment(fragment, "MyWorkFragment")
    }

    fun showTeacherLibraryTab() {

        if(App.instance?.isCoachMarkShowing == true){
            return
        }

        // This tab reuses txtTwo, so it and showMediaLibraryTab differ only in the child fragment
        // and its arguments.
        fragmentTag = "TeacherMediaLibraryFragment"

        resetTabColors()
        highlightTab(viewBinding?.txtTwo!!)
        val fragment = MediaLibraryFragment().apply {
            setFragmentVisibleStatus(this@MySoundplayFragment)
            // Unlike the other two tabs, this child receives arguments: status 1 and
            // isPublishedScreen true.
            arguments = Bundle().apply {
                putInt("status", 1)
                putBoolean("isPublishedScreen", true)
            }
        }
        switchChildFragment(fragment, "TeacherMediaLibraryFragment")
    }

    fun resetTabColors() {
        // A transparent tint clears any highlight; text goes back to white on all three tabs.
        val color = resources.getColor(android.R.color.transparent, null)
        viewBinding?.txtTwo?.backgroundTintList = ColorStateList.valueOf(color)
        viewBinding?.txtThree?.backgroundTintList = ColorStateList.valueOf(color)
        viewBinding?.txtFour?.backgroundTintList = ColorStateList.valueOf(color)
        viewBinding?.txtTwo?.setTextColor(resources.getColor(R.color.color_ffffff, null))
        viewBinding?.txtFour?.setTextColor(resources.getColor(R.color.color_ffffff, null))
        viewBinding?.txtThree?.setTextColor(resources.getColor(R.color.color_ffffff, null))
    }

    fun highlightTab(tab: CustomTextView) {
        tab.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.color_3ACCE1, null))
        tab.setTextColor(resources.getColor(R.color.color_000000, null))
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_my_soundplay
    }

    /**
     * Reports the fragment's hidden state as its SelectableItem selection flag.
     */
    override fun isSelected(): Boolean {
        return isHidden
    }

    override fun getLabel(): String {
        return fragmentTag
    }

    /**
     * Clearing the flag on completion lets the tab methods switch child fragments again.
     */
    class CoachMarksCallback : CompletionListener {
        override fun onComplete() {
            App.instance?.setCoachMarkShowing(false)
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_transparent)
    }

    /**
     * Runs from setupViews and again each time the fragment is unhidden; after the first run
     * isMyWork is false, so later calls do nothing.
     */
    private fun showCoachMarks() {
        // Show the My Work coach mark once and mark it as seen
        if (App.instance?.coachMarks?.isMyWork == true) {
            // The flags are cleared and saved before the prompt is shown, so the prompt never
            // repeats, even if it is dismissed early or the app restarts.
            App.instance?.setCoachMarkShowing(true)
            App.instance?.coachMarks?.isShowCoachMarks = false
            App.instance?.coachMarks?.isMyWork = false
            App.instance?.saveCoachMarks()
            val activity = requireActivity()
            // Assumes setupViews has already assigned the binding; from onHiddenChanged before
            // that, this would throw.
            val targetView = viewBinding!!.txtFour
            val primaryText = getString(R.string.primary_my_work)
            val secondaryText = getString(R.string.secondary_my_work)
            val focalColor = requireActivity().getColor(R.color.color_focal_prompt)
            val callback = CoachMarksCallback()
            // Tap target prompt around the My Work tab
            val prompt = MaterialTapTargetPrompt.Builder(activity)
            prompt.setTarget(targetView)
            prompt.setPromptBackground(RectanglePromptBackground())
            prompt.setPromptFocal(RectanglePromptFocal())
            prompt.setFocalColour(focalColor)
            prompt.setBackgroundColour(activity.getColor(R.color.color_background_prompt))
            // The prompt takes touches on the highlighted tab itself, so that tap dismisses the
            // prompt instead of switching tabs.
            prompt.setCaptureTouchEventOnFocal(true)
            prompt.setAutoDismiss(true)
            prompt.setPrimaryText(primaryText)
            prompt.setSecondaryText(secondaryText)
            prompt.setPromptStateChangeListener(CoachMarkFinishListenerA(callback))
            prompt.show()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // The status bar colour is set again on unhide, as in onResume, since a show or hide does
        // not call onResume.
        if (!hidden) {
            setStatusBarColor(R.color.color_transparent)
            showCoachMarks()
        }
    }

}
