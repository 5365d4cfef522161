/*
 * Builds one control view for each track of the SongPlayer's current song and keeps each view in
 * step with that track's mixer channel. setupViews first creates the views, then binds the view at
 * index i to channel i. View-side LiveData is observed with the fragment as lifecycle owner, while
 * channel LiveData is observed forever through observeChannel. Those permanent observers are
 * recorded as removal closures and detached in onDestroyView, so a rebuilt view does not leave
 * older observers attached to the channels.
 */
package app.assignment.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.ui.fragment.LoadingFragment
import app.menu.actions.TrackControl
import app.audio.mixer.SongPlayer
import app.databinding.TracksBinding
import com.lanlevia.app.R
import com.lanlevia.app.view.custom.SeparatorView
import com.lanlevia.app.view.custom.TrackView

class TrackFragment : LoadingFragment() {

    @JvmField val trackItems: MutableList<TrackControl> = ArrayList()

    /**
     * Each entry detaches one observer added by observeChannel. Running the entries and then
     * clearing them in onDestroyView stops the list from growing or repeating across view
     * recreations.
     */
    private val channelObserverRemovals = ArrayList<() -> Unit>()

    /** observeForever on a channel's data, removed again when the view is destroyed. */
    private fun <T> observeChannel(data: LiveData<T>, observer: Observer<in T>) {
        data.observeForever(observer)
        channelObserverRemovals.add { data.removeObserver(observer) }
    }

    override fun onDestroyView() {
        channelObserverRemovals.forEach { it() }
        channelObserverRemovals.clear()
        super.onDestroyView()
    }

    override fun setupViews() {
        val trackBinding = dataBinding as TracksBinding?
        val player = SongPlayer.getInstance()!!
        // The list is cleared so that a repeated setupViews keeps no views from an earlier pass,
        // which would shift the index-to-channel pairing below.
        trackItems.clear()

        for (track in player.soundPlay!!.tracks()) {

            val tracksContainer = trackBinding!!.tracksView
            val trackView = TrackView(tracksContainer.context, null, 0)
            // A separator is added only when the container already has a child, so three tracks
            // give view, separator, view, separator, view.
            if (tracksContainer.tracksContainer.childCount > 0) tracksContainer.tracksContainer.addView(
                SeparatorView(tracksContainer.context, null, 0)
            )
            tracksContainer.tracksContainer.addView(trackView)

            val s1 = track.title()
            track.type()
            trackView.titleText.text = s1





            val s3 = track.type()
            trackView.instrumentView.type = s3
            trackView.instrumentView.updateAppearance()


            val amplitudes = track.amplitudes()
            trackView.progressView.amplitudes = amplitudes
            trackView.setIsRecorded(track.isRecordedTrack())
            trackView.setIconImage(track.iconLocalPath())
            trackView.setSections(SongPlayer.getInstance()!!.soundPlay!!.sections())
            trackItems.add(trackView)

        }



        for (pos in trackItems.indices) {
            val trackItem = trackItems[pos]
            val i = trackItems.indexOf(trackItem)
            // Track order must match channel order because the list position picks the channel. A
            // null channel leaves that view unbound.
            val channel = SongPlayer.getInstance()!!.getChannel(i)

            channel?.apply {

                trackItem.setLevel(0f)
                trackItem.setVolume(effectiveVolume(), false)
                trackItem.setPan(pan, false)
                // Colors cycle through ten slots, so the track at index 12 gets color 2.
                trackItem.setInstrumentColor(i % 10)
                trackItem.setLoading(silenced)


                if (SongPlayer.getInstance()!!.looping) {
                    trackItem.setMeter(true, SongPlayer.getInstance()!!.speed)
                }

                // Inside apply, a bare this is the channel, so these observers receive the channel
                // while the fragment is named explicitly as lifecycle owner.
                val panData = trackItem.panLive
                panData!!.observe(this@TrackFragment, FloatValueObserver(this))

                val volumeData = trackItem.volumeLive
                volumeData!!.observe(this@TrackFragment, PlayerProgressObserver(this))



                val armedData = trackItem.armedLive
                armedData!!.observe(this@TrackFragment, ResetFlagObserver(this))

                val selectedData = trackItem.trackSelected
                selectedData!!.observe(this@TrackFragment, PlaybackStateObserver(this))

                // observeForever is not tied to any lifecycle, so these are removed when the view
                // is destroyed.
                observeChannel(silencedLive, TrackToggleObserver(trackItem, this))


                observeChannel(levelLive, PlayerTrackProgressObserver(trackItem))

                //add volume listener
                observeChannel(volumeLive, TrackViewObserver2(trackItem, this))

                observeChannel(panLive, ScrollFractionObserver(trackItem))



            }

        }


        // Player position and play state are observed once for the whole screen, outside the
        // per-track loop.
        SongPlayer.getInstance()!!.positionLiveData.observe(
            this@TrackFragment,
            ProgressTimeObserver(this@TrackFragment)
        )

        SongPlayer.getInstance()!!.activeState.observe(
            this@TrackFragment,
            PlayingStateObserver(this)
        )

        trackBinding?.tracksView?.invalidate()
        trackBinding?.tracksView?.setOnClickListener(PlayToggleClickListener.instance)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_track
    }

    companion object {
        const val defaultValue = 0
    }


}
