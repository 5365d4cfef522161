/*
 * Shows lyrics and chords for the song held by the SongPlayer singleton and keeps both views
 * scrolled to the playback position. setupViews reads the current track once and hands its lyric
 * and chord data to the two views. It then observes positionLiveData so LyricSyncObserver can
 * follow playback, and snaps both views to the current position straight away.
 */
package app.assignment.fragment

import app.ui.fragment.LoadingFragment
import android.view.View
import app.audio.mixer.SongPlayer
import com.lanlevia.app.R
import app.databinding.LyricsBinding

class KaraokeFragment : LoadingFragment() {

    @JvmField var binding: LyricsBinding? = null
    @JvmField var lastPlaybackPosition = 0L

    override fun getLayoutId(): Int {
        return R.layout.fragment_karaoke
    }

    override fun setupViews() {
        binding = dataBinding as LyricsBinding
        binding?.placeholderBinding?.retryButton?.visibility = View.GONE
        binding?.placeholderBinding?.placeholderImage?.setImageResource(R.drawable.ic_placeholder_default_test)

        // Exactly two lyric entries means index 1 is a backing vocal track. Any other count uses
        // only index 0, and a missing track passes null.
        var hasBackingVocals = false;
        if (SongPlayer.getInstance().soundPlay?.lyrics()?.size==2)
        {
          hasBackingVocals = true;
        }

        if(hasBackingVocals){
            binding?.chordsView?.setmBackingVocal(SongPlayer.getInstance().soundPlay?.lyrics()?.get(1));
        }
        binding?.chordsView?.setmLyricInfo(SongPlayer.getInstance().soundPlay?.lyrics()?.get(0));

        binding?.lyricView?.setmChordsInfo(SongPlayer.getInstance().soundPlay?.chords());

        // lyricView is hidden when there are no chords or the chord data has zero lines.
        val hasBasicChords = SongPlayer.getInstance().soundPlay?.chords()?.lines?.size == 0
        if(SongPlayer.getInstance().soundPlay?.chords()==null || hasBasicChords)
        {
            binding?.lyricView?.visibility = View.GONE

        }
        // 更新显示
        SongPlayer.getInstance().positionLiveData.observe(this, LyricSyncObserver(this))
        lastPlaybackPosition  = SongPlayer.getInstance().currentPosition
        binding?.chordsView?.scrollToTime(lastPlaybackPosition, true)
        binding?.lyricView?.scrollToTime(lastPlaybackPosition, true)
        binding?.clickLayout?.setOnClickListener(PlayToggleClickListener2.INSTANCE)
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_474B64)
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }


}
