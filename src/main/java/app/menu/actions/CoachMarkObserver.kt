/*
 * Reacts to the bottom bar's menu-button visibility. When the buttons appear and the feed coach
 * mark is still pending, it marks that mark as used, saves this, and shows a rectangular
 * tap-target prompt over the first menu button. Otherwise it moves on to the sound-play coach
 * mark. When the prompt finishes, control passes through CoachMarkFinishListenerA into
 * BottomBarCoachMarkCallback, which resets the flags set here and then starts the sound-play mark.
 */
package app.menu.actions

import android.app.Activity
import android.view.View
import androidx.lifecycle.Observer
import app.audio.core.CoachMarkFinishListenerA
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.view.activity.MainActivity
import com.lanlevia.app.view.custom.ViewBottomBar

class CoachMarkObserver(private val bottomBar: ViewBottomBar) : Observer<Boolean?> {
    override fun onChanged(showMenuButtons: Boolean?) {
        // A null or false value (buttons hidden) is ignored entirely.
        if (showMenuButtons == true) {
            if (App.instance?.coachMarks?.isFeed == true) {
                App.instance?.isCoachMarkShowing = true
                bottomBar.promptShown = true
                // The flags are cleared and saved before the prompt is shown, so the isFeed check
                // above fails on later emissions even if the prompt is dismissed early.
                App.instance?.coachMarks?.isShowCoachMarks = false
                App.instance?.coachMarks?.isFeed = false
                App.instance?.saveCoachMarks()
                // This cast throws if the bar's context is not a MainActivity.
                val activity: Activity = bottomBar.context as MainActivity
                val bottomBarCoachMarkCallback = BottomBarCoachMarkCallback(bottomBar)
                val view: View = bottomBar.binding.firstMenuButton
                val title: String = bottomBar.getContext().getString(R.string.primary_text_feed)
                val description: String = bottomBar.getContext().getString(R.string.secondary_text_feed)
                val color: Int = bottomBar.getContext().getColor(R.color.color_focal_prompt1)
                val listener = CoachMarkFinishListenerA(bottomBarCoachMarkCallback)
                val builder = MaterialTapTargetPrompt.Builder(activity)
                builder.setTarget(view)
                builder.setPromptBackground(RectanglePromptBackground())
                builder.setPromptFocal(RectanglePromptFocal())
                builder.setFocalColour(color)
                builder.setBackgroundColour(activity.getColor(R.color.color_background_prompt))
                builder.setCaptureTouchEventOnFocal(true)
                // Auto-dismiss plus capturing touches on the focal area makes a tap on the target
                // close the prompt and fire the listener.
                builder.setAutoDismiss(true)
                builder.setPrimaryText(title)
                builder.setSecondaryText(description)
                builder.setPromptStateChangeListener(listener)
                builder.show()
            } else {
                // The app-wide flag is cleared only when none of the bar's four prompt flags is
                // set.
                if (!bottomBar.promptShown && !bottomBar.soundPlayPromptShown && !bottomBar.assignmentPromptShown && !bottomBar.profilePromptShown) { App.instance?.isCoachMarkShowing = false }
                // While the feed prompt is up this is skipped; BottomBarCoachMarkCallback clears
                // promptShown and makes the same call once that prompt ends.
                if (!bottomBar.promptShown) {
                    bottomBar.showMySoundPlayCoachMark()
                }
            }
        }
    }

}
