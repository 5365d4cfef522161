/*
 * Acts on the item chosen in a downloaded-song popup menu, picked by item id: pause, resume, view
 * song, retry, or delete/cancel. It holds the media, the adapter, the song and the row binding
 * that SongMenuClickListener captured when it built the menu; the media may be null there, so each
 * branch that uses it checks first. Retry and delete do not act on the download themselves but
 * post the song to the adapter's downloadStateLiveData or errorLiveData for observers.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.databinding.UploadBindingBase;

import com.lanlevia.app.R;
import com.lanlevia.app.model.DownloadMedia;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.model.download.DownloadManager;
import com.lanlevia.app.view.activity.SongDetailActivity;
import com.lanlevia.app.view.service.DownloadService;

import s.n.b.h;

public final class DownloadMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final DownloadMedia media;
    public final DownloadSongAdapter adapter;
    public final Song song;
    public final UploadBindingBase binding;

    public DownloadMenuItemClickListener(DownloadMedia downloadMedia, DownloadSongAdapter downloadSongAdapter, Song song, UploadBindingBase uploadBindingBase) {
        this.media = downloadMedia;
        this.adapter = downloadSongAdapter;
        this.song = song;
        this.binding = uploadBindingBase;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DownloadMedia downloadMedia = this.media;
        DownloadSongAdapter downloadSongAdapter = this.adapter;
        Song song = this.song;
        UploadBindingBase uploadBindingBase = this.binding;
        h.e(downloadSongAdapter, "this$0");
        h.e(song, "$song");
        h.e(uploadBindingBase, "$binding");
        // A null menu item gives a null id, which matches no branch and falls through to return
        // false.
        Integer valueOf = menuItem == null ? null : Integer.valueOf(menuItem.getItemId());
        if (valueOf != null && valueOf.intValue() == R.id.menu_pause_download) {
            if (downloadMedia != null) {
                downloadMedia.pauseDownload(true);
            }
        } else if (valueOf != null && valueOf.intValue() == R.id.menu_resume_download) {
            if (downloadMedia != null) {
                downloadMedia.resumeDownload();
                // After the media is marked resumed, the download service is started for this
                // song's id.
                DownloadService.startDownload(downloadSongAdapter.context, downloadMedia.getSong().getId());
            }
        } else if (valueOf != null && valueOf.intValue() == R.id.menu_view_song) {
            // Uses the same ContentId, SongName and SongArtist extras as the row's own detail
            // click, read from the captured song.
            Intent intent = new Intent(downloadSongAdapter.context, SongDetailActivity.class);
            intent.putExtra("ContentId", song.getId());
            intent.putExtra("SongName", song.getTitle());
            intent.putExtra("SongArtist", song.getArtist());
            downloadSongAdapter.context.startActivity(intent);
        } else if (valueOf != null && valueOf.intValue() == R.id.menu_retry_download) {
            // The row switches to its progress views at once, before any observer of
            // downloadStateLiveData handles the posted song.
            uploadBindingBase.flRight.setVisibility(View.VISIBLE);
            uploadBindingBase.flLeft.setVisibility(View.GONE);
            uploadBindingBase.progressFirst.setVisibility(View.VISIBLE);
            downloadSongAdapter.downloadStateLiveData.postValue(song);
        } else if ((valueOf != null && valueOf.intValue() == R.id.menu_delete_download) || (valueOf != null && valueOf.intValue() == R.id.menu_cancel)) {
            if (downloadMedia != null) {
                downloadMedia.cancelAllRequest();
                DownloadManager instance = DownloadManager.Companion.getInstance();
                if (instance != null) {
                    instance.removeDownload(downloadMedia);
                }
            }
            downloadSongAdapter.errorLiveData.postValue(song);
        } else {
            // Returning false for any other id tells PopupMenu that this listener did not consume
            // the click.
            return false;
        }
        return true;
    }
}
