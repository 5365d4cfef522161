package app.audio.core;

public final class CoachMarkFinishListenerA implements x.a.a.a.i.f {
    public final CoachMarksCallback callback;

    public CoachMarkFinishListenerA(CoachMarksCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void a(x.a.a.a.i coachMark, int step) {
        CoachMarksCallback coachMarksCallback = this.callback;

        // Only steps 3 and 6 end the coach marks; every other step is ignored.
        if (step != 3 && step != 6) {
            return;
        }

        coachMarksCallback.onCoachMarksFinished();
    }
}
