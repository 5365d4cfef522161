/*
 * Builds the mixer screen with one MixerTrackView per track of the song loaded in the shared
 * SongPlayer and ties each view to the channel at the same index. Changes on the view (volume,
 * pan, selection, arming) are observed with the fragment as owner and pushed to the channel.
 * Changes on the channel (level, silenced, volume, pan) are observed with the view lifecycle and
 * pushed back to the view with the notify flag off. Arguments only adjust the app bar padding and
 * whether coach marks appear.
 */
package app.assignment.fragment

import app.ui.fragment.LoadingFragment
import android.view.View
import androidx.lifecycle.Observer
import app.audio.mixer.SongPlayer
import app.databinding.BaseMixerBinding
import app.menu.actions.MixerDisallowInterceptObserver
import app.menu.actions.MixerTrackView
import app.menu.actions.TrackControl
import com.lanlevia.app.App
import com.lanlevia.app.R

class TrackViewsFragment : LoadingFragment() {

    private var isFromPrefs: Boolean = false
    private var isFromVideoRecording: Boolean = false

    override fun getLayoutId() = R.layout.fragment_sound_mixer

    @JvmField val trackViews = mutableListOf<TrackControl>()

    /**
     * Reference to a view model used to play and configure the audio for the current song
     */
    private lateinit var soundViewModel: SongPlayer

    override fun setupViews() {
        val binding = dataBinding as BaseMixerBinding?

        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer(null)
        }
        soundViewModel = SongPlayer.instance!!

        // A missing bundle or key counts as false for both flags.
        isFromPrefs = arguments?.getBoolean("isFragmentFromPrefs") ?: false
        isFromVideoRecording = arguments?.getBoolean("isFragmentFromVideoRecording") ?: false
        if(isFromPrefs){
            val paddingLeftDefualt =
                (resources.getDimension(R.dimen.margin_35).toInt())
            val paddingTopDefualt =
                (resources.getDimension(R.dimen.margin_10).toInt())

            binding?.appbarLayout?.setPadding(paddingLeftDefualt, paddingTopDefualt, 0,0)
        }
        if(isFromVideoRecording)
            // When both flags are set, this zero padding runs last and overrides the preferences
            // padding.
            binding?.appbarLayout?.setPadding(0, 0, 0,0)


        // Clearing first keeps a repeated setupViews from holding stale views. The mixer container
        // itself is not emptied here.
        trackViews.clear()
        // The double bang throws if no song is loaded in the player.
        for (track in soundViewModel.soundPlay!!.tracks()) {
            val mixerView = binding!!.mixer
            val trackView = MixerTrackView(mixerView.context)
            // Lets the mixer stop intercepting touches while a track control is in use
            trackView.draggingLive.observeForever(MixerDisallowInterceptObserver(mixerView))
            mixerView.mixerContainer.addView(trackView)
            val (name, instrument) = track.title() to track.type()
            trackView.titleView.text = name

            trackView.instrumentView.also {
                it.type = instrument
                it.updateAppearance()
            }

            trackView.setIsRecorded(track.isRecordedTrack())
            trackView.setIconImage(track.iconLocalPath())


            trackViews.add(trackView)
        }

        for (trackView in trackViews) {
            // Each view is in the list once, so indexOf returns its position. Channel n must
            // therefore match track n in the order returned by tracks().
            val trackIndex = trackViews.indexOf(trackView)
            if (SongPlayer.instance == null) {
                SongPlayer.instance = SongPlayer(null)
            }
            // A null channel leaves the view unconfigured and unobserved.
            val channel = SongPlayer.instance!!.getChannel(trackIndex)
            channel?.let {
                // This passes effectiveVolume rather than the raw volume, and the volumeLive
                // observer below does the same.
                trackView.setVolume(channel.effectiveVolume(), false)
                trackView.setPan(channel.pan, false)
                // Colours cycle in tens, so track 12 gets colour 2, the same as track 2.
                trackView.setInstrumentColor(trackIndex % 10)
                trackView.setLevel(0f)
                trackView.setLoading(channel.silenced)
                // With false passed to the setters above, the initial values are not echoed back.
                // These four observers run until the fragment itself is destroyed.
                trackView.volumeLive!!.observe(this, ProgressObserver(channel))
                trackView.panLive!!.observe(this, FloatValueObserver(channel))
                trackView.trackSelected!!.observe(this, PlaybackToggleObserver(channel))
                trackView.armedLive!!.observe(this, PlayerEnableObserver(channel))
                channel.levelLive.observe(viewLifecycleOwner, TrackViewProgressObserver(trackView))

                // The observer reads channel.silenced again instead of using the emitted value.
                channel.silencedLive.observe(viewLifecycleOwner, Observer { silenced ->
                    trackView.setLoading(channel.silenced)
                })
                channel.volumeLive.observe(viewLifecycleOwner, Observer { volume ->
                    trackView.setVolume(channel.effectiveVolume(), false)
                })
                channel.panLive.observe(viewLifecycleOwner, Observer { pan ->
                    trackView.setPan(pan, false)
                })
            }
        }

        // Whatever login value arrives, every track container is made visible.
        App.instance?.loginStateData?.observe(
            this,
            Observer { isLoggedIn ->
                for (trackView in trackViews) {
                    (trackView as MixerTrackView).containerView.visibility = View.VISIBLE
                }
            }
        )
        //To view the coachmarks on main track
        if (App.instance?.isAppVisible != true && !isFromPrefs)
            // Index 0 throws if the song has no tracks. Coach marks are skipped when the app is
            // visible or the screen was opened from preferences.
            trackViews[INITIAL_INDEX].showCoachMarks(requireActivity())
        binding?.mixer?.invalidate()

        // Taps on the app bar go to the shared play toggle listener.
        binding?.appbarLayout?.setOnClickListener(PlayToggleClickListener.instance)

    }


    companion object {
        const val INITIAL_INDEX = 0
    }
}
