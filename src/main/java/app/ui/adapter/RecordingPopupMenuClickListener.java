/*
 * Builds and shows the action popup for a recording row. The menu resource is chosen from the
 * bundle's type and from whether it has notes that are not blank. Icons are forced on through
 * reflection, and menu item clicks go to a RecordingMenuListener bound to the same adapter and
 * bundle.
 */
package app.ui.adapter;

import kotlin.text.StringsKt;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.lanlevia.app.R;
import com.lanlevia.app.model.RecordingBundlesDto;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public final class RecordingPopupMenuClickListener implements View.OnClickListener {
    public final RecordingBundlesAdapter adapter;
    public final RecordingBundlesDto bundle;

    public RecordingPopupMenuClickListener(RecordingBundlesAdapter adapter, RecordingBundlesDto bundle) {
        this.adapter = adapter;
        this.bundle = bundle;
    }

    @Override
    public final void onClick(View view) {
        // adapter:  RecordingBundlesAdapter
        RecordingBundlesAdapter adapter = this.adapter;
        // The bundle is dereferenced without a null check, so it must be non-null.
        RecordingBundlesDto ITEM = bundle;

        PopupMenu menuDownload;
        int actionMenu;

        // Only the exact string AUDIO takes the audio branch; any other type, null included, uses
        // the video menus.
        if (Intrinsics.areEqual(ITEM.getType(), "AUDIO")) {
            if (ITEM.getNotes() == null || ((ITEM.getNotes() != null && ITEM.getNotes().length() == 0))) {
                actionMenu = R.menu.menu_my_work_audio;
            } else {

                String notes = ITEM.getNotes();
                // Notes that are not empty but hold only whitespace fall back to the plain menu;
                // for example "  " gives menu_my_work_audio, while "check mic" gives the
                // view-notes menu.
                boolean flag = notes != null && !StringsKt.isBlank(notes);
                if (flag) {
                    actionMenu = R.menu.menu_my_work_audio_view_notes;
                } else {
                    actionMenu = R.menu.menu_my_work_audio;
                }

            }
        } else {
            // video

            if (ITEM.getNotes() == null || (ITEM.getNotes() != null && ITEM.getNotes().length() == 0)) {
                actionMenu = R.menu.menu_my_work_video;
            } else {

                String notes = ITEM.getNotes();
                boolean flag = notes != null && !StringsKt.isBlank(notes);

                if (flag) {
                    actionMenu = R.menu.menu_my_work_video_view_notes;
                } else {
                    actionMenu = R.menu.menu_my_work_video;
                }

            }
        }

        // A null anchor view throws NullPointerException here, before the popup is built.
        Intrinsics.checkNotNull(view);
        menuDownload = new PopupMenu(adapter.context, view);
        // force the popup to show the menu item icons
        try {

            // The loop scans PopupMenu's declared fields for mPopup, reads that object and calls
            // its setForceShowIcon(true) method, stopping at the first match.
            Field[] fields = menuDownload.getClass().getDeclaredFields();
            for (Field field : fields) {
                if (Intrinsics.areEqual("mPopup", field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(menuDownload);
                    Object obj = menuPopupHelper;
                    Intrinsics.checkNotNull(obj);
                    Class classPopupHelper = Class.forName(obj.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", Boolean.TYPE);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            // If any reflection step fails, the stack trace is printed and the menu is still
            // inflated and shown.
            e.printStackTrace();
        }

        MenuInflater inflater = menuDownload.getMenuInflater();
        inflater.inflate(actionMenu, menuDownload.getMenu());
        // Each tap creates a new RecordingMenuListener that carries the same adapter and bundle.
        menuDownload.setOnMenuItemClickListener(new RecordingMenuListener(adapter, ITEM));
        menuDownload.show();
    }
}
