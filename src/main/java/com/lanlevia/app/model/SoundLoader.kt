/*
 * Builds a SoundPlay from a stored song. Each song track becomes a SoundTrack whose amplitudes are
 * looked up by key in the app's amplitude library. All tracks then get one shared amplitude max
 * size, and lyrics and chords are wrapped when present. song must be non-null, and so must each
 * track's title, type and key.
 */
package com.lanlevia.app.model

import com.google.common.collect.ImmutableList
import com.lanlevia.app.App
import com.lanlevia.app.model.database.entity.Song

class SoundLoader {

    fun loadSound(song: Song?): SoundPlay {
        val rawSections = ImmutableList.copyOf(song!!.sections?.toMutableList() ?: mutableListOf())

        // totalDurationTrack is the latest section timeStamp, or 0 when there are no sections.
        var totalDurationTrack = 0
        for (sa in rawSections) {
            if (totalDurationTrack < sa.timeStamp) totalDurationTrack = sa.timeStamp
        }

        var tracks = song.tracks!!.map{SoundTrack(it.title!!, it.type!!, it.iconKeyLocalPath, App.instance?.trackAmplitudesLibrary?.getTrackAmplitude(it.key!!)?.amplitudes, totalDurationTrack, it.isRecorded)}
        var highestLength = 0

        for (t in tracks) {
            if (highestLength < t.amplitudes().amplitudeSong.size) highestLength = t.amplitudes().amplitudeSong.size
        }

        // Each track gets the greatest length, e.g. 120 for lengths 80 and 120.
        for (t in tracks) {
            t.amplitudes().setMaxSize(highestLength)
        }

        val lyricList = song.lyrics?.data?.let {
            if(song!=null && song.lyrics!=null && song.lyrics!!.data!=null && song.lyrics!!.data!!.size>0) {
                ArrayList(it.map { SoundLyrics(it) })
            } else {
                null
            }
        }

        val amp = song.amplitudes
        val chords = song.chords?.let{SoundChords(it)}

        return SoundPlay(
            song,
            amp,
            lyricList,
            chords,
            ImmutableList.copyOf(tracks),
            ImmutableList.copyOf(song.sections?.toMutableList() ?: mutableListOf())
        )
    }
}
