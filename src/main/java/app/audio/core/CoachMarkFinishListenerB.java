/*
 * Hands selected MaterialTapTargetPrompt state changes to a CompletionListener and ignores every
 * other state.
 */
package app.audio.core;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public final class CoachMarkFinishListenerB implements MaterialTapTargetPrompt.PromptStateChangeListener {
    public final CompletionListener callback;

    public CoachMarkFinishListenerB(CompletionListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onPromptStateChanged(MaterialTapTargetPrompt coachMark, int step) {
        CompletionListener coachMarksCallback = this.callback;

        // State values 3 and 6 each trigger onComplete; any other value returns without a call, so
        // a prompt passing through both states completes twice.
        if (step != 3 && step != 6) {
            return;
        }

        coachMarksCallback.onComplete();
    }
}
