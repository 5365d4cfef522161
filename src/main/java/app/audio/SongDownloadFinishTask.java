/*
 * Completes the switch from a local song to the version the server returned. run adds the server
 * detail as a new song, sets the old song's upload progress to 100, links the old song to the new
 * id and stores track amplitudes. Then, holding the app lock, it copies to the new song the
 * parent's amplitudes and art paths and the old song's track files, reporting progress from 92 to
 * 100 as it goes. Finally the new song is saved as downloaded, the old song is deleted and
 * uploadCompletedData is set to true.
 */
package app.audio;

import com.lanlevia.app.App;
import com.lanlevia.app.model.AmplitudeDto;
import com.lanlevia.app.model.ArtData;
import com.lanlevia.app.model.SongDetailDto;
import com.lanlevia.app.model.SongListLibrary;
import com.lanlevia.app.model.SongTrackData;
import com.lanlevia.app.model.TrackAmplitudesLibrary;
import com.lanlevia.app.model.TrackDto;
import com.lanlevia.app.model.database.entity.Song;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SongDownloadFinishTask implements Runnable {
    public final App app;
    public final SongDetailDto response;
    public final Song song;

    public final void run() {
        App app = this.app;
        SongDetailDto songDetailDto = this.response;
        Song song = this.song;
        App app2 = App.instance;
        SongListLibrary songListLibrary = app.songLibrary;
        // addSong is called only when songLibrary exists. A null library or a null result leaves
        // addedSong null.
        Song addedSong = songListLibrary == null ? null : songListLibrary.addSong(songDetailDto);
        song.setUploadProgress(100);
        // The old song stores the new song's id, or null if none was added, and is saved before
        // the new song is changed.
        song.setNewSongBundleId(addedSong == null ? null : addedSong.getId());
        SongListLibrary songListLibrary2 = app.songLibrary;
        if (songListLibrary2 != null) {
            songListLibrary2.updateSong(song);
        }
        List<TrackDto> tracks = songDetailDto.getTracks();
        if (tracks != null) {
            for (TrackDto trackDto : tracks) {
                AmplitudeDto trackAmplitudes = trackDto.getAmplitudes();
                // Only tracks whose amplitude data array is present are stored, each under the
                // server song's id rather than the old local id.
                if ((trackAmplitudes == null ? null : trackAmplitudes.getData()) != null) {
                    // This loop reads App.instance rather than the app field, so a track is
                    // skipped when the static instance or its library is not set.
                    App currentApp = App.instance;
                    if (currentApp == null) {
                        continue;
                    }
                    TrackAmplitudesLibrary trackAmplitudesLibrary = currentApp.trackAmplitudesLibrary;
                    if (trackAmplitudesLibrary == null) {
                        continue;
                    }
                    String key = trackDto.getKey();
                    // A missing key or missing server song id throws NullPointerException here and
                    // stops run before the locked section.
                    Intrinsics.checkNotNull(key);
                    AmplitudeDto amplitudes = trackDto.getAmplitudes();
                    Intrinsics.checkNotNull(amplitudes);
                    int[] data = amplitudes.getData();
                    Intrinsics.checkNotNull(data);
                    String id2 = songDetailDto.getId();
                    Intrinsics.checkNotNull(id2);
                    trackAmplitudesLibrary.checkMediaAsset(key, data, id2);
                }
            }
        }
        // Throws NullPointerException when no song was added, after the old song has already been
        // updated and amplitudes stored.
        Intrinsics.checkNotNull(addedSong);
        // Locking on app keeps this block from interleaving with any other code synchronized on
        // the same App object.
        synchronized (app) {
            // Progress is reported in fixed steps: 92 here, then 94, 95 and 96, and 100 once the
            // old song is deleted.
            app.postUploadProgressIfValid(song.getId(), 92, song.getAssignmentId());
            SongListLibrary songListLibrary3 = app.songLibrary;
            Song parentSong;
            if (songListLibrary3 == null) {
                parentSong = null;
            } else {
                String parentBundleId = addedSong.getParentBundleId();
                // The parent is looked up by the new song's parent bundle id before that field is
                // overwritten from the old song. A null id throws NullPointerException.
                Intrinsics.checkNotNull(parentBundleId);
                parentSong = songListLibrary3.getSong(parentBundleId);
            }
            // After the lookup, the new song takes the old song's assignment id and parent bundle
            // id.
            addedSong.setAssignmentId(song.getAssignmentId());
            addedSong.setParentBundleId(song.getParentBundleId());
            // Parent amplitudes replace the new song's amplitudes only when those are null or an
            // empty array. For example, a length 0 array is replaced and a length 5 array is kept.
            // With no parent, the replacement is null.
            if (addedSong.getAmplitudes() != null) {
                int[] amplitudes2 = addedSong.getAmplitudes();
                Intrinsics.checkNotNull(amplitudes2);
                if (amplitudes2.length < 1) {
                    addedSong.setAmplitudes(parentSong == null ? null : parentSong.getAmplitudes());
                }
            } else {
                addedSong.setAmplitudes(parentSong == null ? null : parentSong.getAmplitudes());
            }
            // Each art item follows the same pattern. The new song's item takes the parent item's
            // local path, or null when there is no parent or parent item. The parent's asset is
            // then registered under the new song id.
            ArtData video = addedSong.getVideo();
            if (video != null) {
                ArtData video2;
                String localPath;
                if (parentSong == null || (video2 = parentSong.getVideo()) == null) {
                    localPath = null;
                } else {
                    localPath = video2.getLocalPath();
                }
                video.setLocalPath(localPath);
            }
            if (parentSong != null) {
                ArtData video3 = parentSong.getVideo();
                if (video3 != null) {
                    app.checkMediaAsset(video3.getKey(), video3.getLocalPath(), addedSong.getId());
                }
            }
            ArtData score = addedSong.getScore();
            if (score != null) {
                ArtData score2;
                String localPath;
                if (parentSong == null || (score2 = parentSong.getScore()) == null) {
                    localPath = null;
                } else {
                    localPath = score2.getLocalPath();
                }
                score.setLocalPath(localPath);
            }
            if (parentSong != null) {
                ArtData score3 = parentSong.getScore();
                if (score3 != null) {
                    app.checkMediaAsset(score3.getKey(), score3.getLocalPath(), addedSong.getId());
                }
            }
            app.postUploadProgressIfValid(song.getId(), 94, song.getAssignmentId());
            ArtData coverArt = addedSong.getCoverArt();
            if (coverArt != null) {
                ArtData coverArt2;
                String localPath;
                if (parentSong == null || (coverArt2 = parentSong.getCoverArt()) == null) {
                    localPath = null;
                } else {
                    localPath = coverArt2.getLocalPath();
                }
                coverArt.setLocalPath(localPath);
            }
            if (parentSong != null) {
                ArtData coverArt3 = parentSong.getCoverArt();
                if (coverArt3 != null) {
                    app.checkMediaAsset(coverArt3.getKey(), coverArt3.getLocalPath(), addedSong.getId());
                }
            }
            ArtData bgArt = addedSong.getBgArt();
            if (bgArt != null) {
                ArtData bgArt2;
                String localPath;
                if (parentSong == null || (bgArt2 = parentSong.getBgArt()) == null) {
                    localPath = null;
                } else {
                    localPath = bgArt2.getLocalPath();
                }
                bgArt.setLocalPath(localPath);
            }
            if (parentSong != null) {
                ArtData bgArt3 = parentSong.getBgArt();
                if (bgArt3 != null) {
                    app.checkMediaAsset(bgArt3.getKey(), bgArt3.getLocalPath(), addedSong.getId());
                }
            }
            app.postUploadProgressIfValid(song.getId(), 95, song.getAssignmentId());
            ArtData shareImage = addedSong.getShareImage();
            if (shareImage != null) {
                ArtData shareImage2;
                String localPath;
                if (parentSong == null || (shareImage2 = parentSong.getShareImage()) == null) {
                    localPath = null;
                } else {
                    localPath = shareImage2.getLocalPath();
                }
                shareImage.setLocalPath(localPath);
            }
            if (parentSong != null) {
                ArtData shareImage3 = parentSong.getShareImage();
                // Unlike the other art items, the share image is registered only when its local
                // path is not null.
                if (!(shareImage3 == null || shareImage3.getLocalPath() == null)) {
                    app.checkMediaAsset(shareImage3.getKey(), shareImage3.getLocalPath(), addedSong.getId());
                }
            }
            // Any exception while copying track files is printed and ends the track loop early.
            // The song is still marked downloaded and saved below.
            try {
                app.postUploadProgressIfValid(song.getId(), 96, song.getAssignmentId());
                List<SongTrackData> tracks2 = addedSong.getTracks();
                if (tracks2 != null) {
                    // trackIndex follows newTrack's position so the same entry of addedSong's
                    // track list can be updated. For example, the third new track uses index 2.
                    int trackIndex = 0;
                    for (SongTrackData newTrack : tracks2) {
                        int nextTrackIndex = trackIndex + 1;
                        List<SongTrackData> oldTracks = song.getTracks();
                        if (oldTracks != null) {
                            // Every old track is compared with the new one; if several match, the
                            // paths from the last match remain.
                            for (SongTrackData oldTrack : oldTracks) {
                                // On a matching key, the new track reuses the old file and icon
                                // paths, and both assets are registered under the new song id.
                                if (Intrinsics.areEqual(newTrack.getKey(), oldTrack.getKey())) {
                                    List<SongTrackData> tracks3 = addedSong.getTracks();
                                    Intrinsics.checkNotNull(tracks3);
                                    tracks3.get(trackIndex).setLocalPath(oldTrack.getLocalPath());
                                    List<SongTrackData> tracks4 = addedSong.getTracks();
                                    Intrinsics.checkNotNull(tracks4);
                                    tracks4.get(trackIndex).setIconKeyLocalPath(oldTrack.getIconKeyLocalPath());
                                    List<SongTrackData> tracks5 = addedSong.getTracks();
                                    Intrinsics.checkNotNull(tracks5);
                                    SongTrackData targetTrack = tracks5.get(trackIndex);
                                    String iconKeyLocalPath = oldTrack.getIconKeyLocalPath();
                                    boolean iconDownloaded;
                                    // Not downloaded when the icon path is empty or blank
                                    if (iconKeyLocalPath == null || iconKeyLocalPath.length() != 0) {
                                        String iconKeyLocalPath1 = oldTrack.getIconKeyLocalPath();
                                        // A null, empty or blank icon path gives false.
                                        iconDownloaded = iconKeyLocalPath1 != null && !StringsKt.isBlank(iconKeyLocalPath1);
                                    } else {
                                        iconDownloaded = false;
                                    }
                                    targetTrack.setIconDownloaded(iconDownloaded);
                                    List<SongTrackData> tracks6 = addedSong.getTracks();
                                    Intrinsics.checkNotNull(tracks6);
                                    String iconKey = tracks6.get(trackIndex).getIconKey();
                                    List<SongTrackData> tracks7 = addedSong.getTracks();
                                    Intrinsics.checkNotNull(tracks7);
                                    app.checkMediaAsset(iconKey, tracks7.get(trackIndex).getIconKeyLocalPath(), addedSong.getId());
                                    app.checkMediaAsset(oldTrack.getKey(), oldTrack.getLocalPath(), addedSong.getId());
                                } else if (newTrack.isRecorded() & oldTrack.getRecordedTrack()
                                        & Intrinsics.areEqual(newTrack.getType(), oldTrack.getType())) {
                                    // Recorded track: rename the local file after the new track key
                                    String localPath = oldTrack.getLocalPath();
                                    // new File throws NullPointerException when the old track has
                                    // no local path, which falls into the catch below.
                                    File file = new File(localPath);
                                    String parent = file.getParent();
                                    String key = newTrack.getKey();
                                    Intrinsics.checkNotNull(key);
                                    // The file keeps its parent folder and takes the name
                                    // app.sanitizeFileName returns for the new key.
                                    String fileName = app.sanitizeFileName(key);
                                    File file2 = new File(parent, fileName);
                                    // The new path below is stored whatever renameTo returns.
                                    file.renameTo(file2);
                                    List<SongTrackData> tracks3 = addedSong.getTracks();
                                    Intrinsics.checkNotNull(tracks3);
                                    tracks3.get(trackIndex).setLocalPath(file2.getAbsolutePath());
                                    List<SongTrackData> tracks4 = addedSong.getTracks();
                                    Intrinsics.checkNotNull(tracks4);
                                    tracks4.get(trackIndex).setIconKeyLocalPath(oldTrack.getIconKeyLocalPath());
                                    List<SongTrackData> tracks5 = addedSong.getTracks();
                                    Intrinsics.checkNotNull(tracks5);
                                    // A renamed recorded track is marked as having its icon
                                    // downloaded without checking its icon path.
                                    tracks5.get(trackIndex).setIconDownloaded(true);
                                    List<SongTrackData> tracks6 = addedSong.getTracks();
                                    Intrinsics.checkNotNull(tracks6);
                                    String trackKey = tracks6.get(trackIndex).getKey();
                                    List<SongTrackData> tracks7 = addedSong.getTracks();
                                    Intrinsics.checkNotNull(tracks7);
                                    app.checkMediaAsset(trackKey, tracks7.get(trackIndex).getLocalPath(), addedSong.getId());
                                    List<SongTrackData> tracks8 = addedSong.getTracks();
                                    Intrinsics.checkNotNull(tracks8);
                                    String iconKey = tracks8.get(trackIndex).getIconKey();
                                    List<SongTrackData> tracks9 = addedSong.getTracks();
                                    Intrinsics.checkNotNull(tracks9);
                                    app.checkMediaAsset(iconKey, tracks9.get(trackIndex).getIconKeyLocalPath(), addedSong.getId());
                                }
                            }
                        }
                        trackIndex = nextTrackIndex;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The new song is saved before the old song is deleted.
            addedSong.setDownloaded(true);
            SongListLibrary songListLibrary5 = app.songLibrary;
            if (songListLibrary5 != null) {
                songListLibrary5.updateSong(addedSong);
            }
            songListLibrary2 = app.songLibrary;
            if (songListLibrary2 != null) {
                songListLibrary2.deleteSong(song);
            }
            app.postUploadProgressIfValid(song.getId(), 100, song.getAssignmentId());
            // postValue lets this be called off the main thread; observers receive true
            // afterwards.
            app.uploadCompletedData.postValue(Boolean.TRUE);
        }
    }

    public SongDownloadFinishTask(App app, SongDetailDto songDetailDto, Song song) {
        this.app = app;
        this.response = songDetailDto;
        this.song = song;
    }
}
