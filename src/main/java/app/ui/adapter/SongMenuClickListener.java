/*
 * Builds and shows the popup menu for a downloaded-song row. It looks up the song's DownloadMedia
 * in the DownloadManager singleton and picks a menu resource from the song's downloaded flag and
 * the media's status. It forces the popup to show icons through reflection, then hands the
 * selection to a DownloadMenuItemClickListener that carries the same media, adapter, song and row
 * binding.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.databinding.UploadBindingBase;

import com.lanlevia.app.R;
import com.lanlevia.app.model.DownloadMedia;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.model.download.DownloadManager;
import com.lanlevia.app.model.download.DownloadMediaStatus;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import s.n.b.h;

public final class SongMenuClickListener implements View.OnClickListener {
    public final DownloadSongAdapter adapter;
    public final Song song;
    public final DownloadSongAdapter.DownloadSongHolder holder;

    public SongMenuClickListener(DownloadSongAdapter downloadSongAdapter, Song song, DownloadSongAdapter.DownloadSongHolder downloadSongHolder) {
        this.adapter = downloadSongAdapter;
        this.song = song;
        this.holder = downloadSongHolder;
    }

    @Override
    public final void onClick(View view) {
        DownloadSongAdapter downloadSongAdapter = this.adapter;
        Song song = this.song;
        DownloadSongAdapter.DownloadSongHolder downloadSongHolder = this.holder;
        h.e(downloadSongAdapter, "this$0");
        h.e(downloadSongHolder, "this$1");
        h.c(song);
        UploadBindingBase binding2 = downloadSongHolder.binding;
        h.e(song, "song");
        h.e(binding2, "binding");
        DownloadManager instance = DownloadManager.Companion.getInstance();
        DownloadMedia downloadMedia = null;
        // The media stays null when the manager has no instance or nothing is tracked for this id;
        // the menu then falls back to retry/cancel.
        if (!(instance == null)) {
            downloadMedia = instance.getSoundMedia(song.getId());
        }
        // A downloaded song gets view/delete. Otherwise, a RUNNING media gets pause/cancel, any
        // other status gets resume/cancel, and no media gets retry/cancel. For example, a song
        // that is not downloaded and whose media is RUNNING gets menu_pause_cancel.
        int i = R.menu.menu_retry_cancel;
        if (!song.isDownloaded()) {
            if (!(downloadMedia == null)) {
                i = downloadMedia.getStatus() == DownloadMediaStatus.RUNNING ? R.menu.menu_pause_cancel : R.menu.menu_resume_cancel;
            }
        } else {
            i = R.menu.menu_viewsong_delete;
        }
        Context context = downloadSongAdapter.context;
        h.c(view);
        PopupMenu popupMenu = new PopupMenu(context, view);
        // Force the popup to show the menu item icons through its internal helper
        try {
            // Scans the popup's declared fields for one named mPopup, then looks up a public
            // setForceShowIcon(boolean) on that field value's runtime class and calls it with
            // true; the scan stops at the first match.
            Field[] declaredFields = popupMenu.getClass().getDeclaredFields();
            h.d(declaredFields, "popup.javaClass.declaredFields");
            int length = declaredFields.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    break;
                }
                Field field = declaredFields[i2];
                i2++;
                if (h.a("mPopup", field.getName())) {
                    field.setAccessible(true);
                    Object obj = field.get(popupMenu);
                    h.c(obj);
                    Method method = Class.forName(obj.getClass().getName()).getMethod("setForceShowIcon", Boolean.TYPE);
                    h.d(method, "classPopupHelper.getMethod(\n                        \"setForceShowIcon\",\n                        Boolean::class.javaPrimitiveType\n                    )");
                    method.invoke(obj, Boolean.TRUE);
                    break;
                }
            }
        } catch (Exception e2) {
            // Any reflection failure is printed and ignored, so the menu is still shown, only
            // without forced icons.
            e2.printStackTrace();
        }
        popupMenu.getMenuInflater().inflate(i, popupMenu.getMenu());
        // The listener receives the media found above, possibly null, and checks it before
        // pausing, resuming or cancelling.
        popupMenu.setOnMenuItemClickListener(new DownloadMenuItemClickListener(downloadMedia, downloadSongAdapter, song, binding2));
        popupMenu.show();
    }
}
