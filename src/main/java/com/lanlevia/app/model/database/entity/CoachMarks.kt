/*
 * Room entity in table SoundCoachMarks with one boolean per screen or control, all starting true,
 * saying whether its coach mark still shows. update sets every flag in one pass, and
 * isShowBottomCoachMarks combines five of them into one answer. Both only change the object in
 * memory, so a caller must save it through Room to keep the result.
 */
package com.lanlevia.app.model.database.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SoundCoachMarks")
class CoachMarks {

    /**
     * Primary key; each distinct id is a separate row of flags.
     */
    @NonNull
    @PrimaryKey
    var id: String = ""

    /**
     * Master flag; only update ties it to the other flags, so later single-flag changes can make
     * them differ.
     */
    var isShowCoachMarks: Boolean = true
    var isFeed: Boolean = true
    var isNotifications: Boolean = true
    var isStore: Boolean = true
    var isMySoundplay: Boolean = true
    var isAssignment: Boolean = true
    var isMyProfile: Boolean = true
    var isWaveform: Boolean = true
    var isTrackMixer: Boolean = true
    var isSheetMusic: Boolean = true
    var isRecorder: Boolean = true
    var isVideo: Boolean = true
    var isStory: Boolean = true
    var isAllOnOff: Boolean = true
    var isAllLoudQuiet: Boolean = true
    var isLoopSegment: Boolean = true
    var isInstantMixPreMix: Boolean = true

    var isReset: Boolean = true
    var isMuteUnmute: Boolean = true
    var isMyWork: Boolean = true
    var isTrackMute: Boolean = true

    var isCalibration: Boolean = true

    var isKaraokeTrackMixer: Boolean = true
    var isKaraokeSheetMusic: Boolean = true
    var isKaraokeLyrics: Boolean = true
    var isKaraokeStartRecording: Boolean = true

    /**
     * True only when all five of these flags are true; e.g. if isLoopSegment alone is false it
     * returns false, and isMuteUnmute plays no part.
     */
    fun isShowBottomCoachMarks(): Boolean =
        isAllOnOff && isAllLoudQuiet && isLoopSegment && isInstantMixPreMix && isReset

    /**
     * Writes one value into the master flag and all 25 others, so update(false) hides every coach
     * mark and update(true) shows them again; id stays as it is.
     */
    fun update(isShowCoachMarks: Boolean) {
        this.isShowCoachMarks = isShowCoachMarks
        this.isFeed = isShowCoachMarks
        this.isNotifications = isShowCoachMarks
        this.isStore = isShowCoachMarks
        this.isMySoundplay = isShowCoachMarks
        this.isAssignment = isShowCoachMarks
        this.isMyProfile = isShowCoachMarks
        this.isWaveform = isShowCoachMarks
        this.isTrackMixer = isShowCoachMarks
        this.isSheetMusic = isShowCoachMarks
        this.isRecorder = isShowCoachMarks
        this.isVideo = isShowCoachMarks
        this.isStory = isShowCoachMarks
        this.isAllOnOff = isShowCoachMarks
        this.isAllLoudQuiet = isShowCoachMarks
        this.isLoopSegment = isShowCoachMarks
        this.isInstantMixPreMix = isShowCoachMarks
        this.isReset = isShowCoachMarks
        this.isMuteUnmute = isShowCoachMarks
        this.isMyWork = isShowCoachMarks
        this.isTrackMute = isShowCoachMarks
        this.isCalibration = isShowCoachMarks
        this.isKaraokeTrackMixer = isShowCoachMarks
        this.isKaraokeSheetMusic = isShowCoachMarks
        this.isKaraokeLyrics = isShowCoachMarks
        this.isKaraokeStartRecording = isShowCoachMarks
    }
}
