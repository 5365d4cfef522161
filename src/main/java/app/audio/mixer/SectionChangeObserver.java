/*
 * On each position update, finds the section that holds the SongPlayer's current position. If it
 * differs from segmentIndex, the new index is stored, and for songs in segment mode playSegment is
 * called for it.
 */
package app.audio.mixer;

import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.model.database.entity.Song;

import p.r.r_2;
import s.n.b.h;

public final class SectionChangeObserver implements r_2 {

    public final SongPlayer owner;

    public SectionChangeObserver(SongPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object obj) {
        SongPlayer this$0 = owner;
        Long it = (Long) obj;
        h.e(this$0, "this$0");
        try {
            // Uses the player's own position rather than the value that was passed in.
            long position = this$0.getCurrentPosition();
            SoundPlay soundPlay = this$0.soundPlay;
            h.c(soundPlay);
            int sectionIndex = soundPlay.sections().sectionPosition(position);
            // Example: moving from section 1 into section 2 sets segmentIndex to 2 and runs
            // playSegment(2, true) in segment mode. Further updates inside section 2 do nothing.
            if (this$0.segmentIndex != sectionIndex) {
                this$0.segmentIndex = sectionIndex;
                SoundPlay soundPlay2 = this$0.soundPlay;
                h.c(soundPlay2);
                Song song = soundPlay2.song();
                h.c(song);
                if (song.isSegmentMode())
                    this$0.playSegment(this$0.segmentIndex, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
