/*
 * Opens BrowserActivity for one media library article when its row is tapped, unless the app's
 * coach mark is showing. The adapter supplies the Context, and the DTO supplies the id and name
 * extras.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.model.MediaLibraryDto;
import com.lanlevia.app.view.activity.BrowserActivity;

public final class ArticleBrowseClickListener implements View.OnClickListener {
    public final MediaLibraryAdapter holder;
    public final MediaLibraryDto media;

    public ArticleBrowseClickListener(MediaLibraryAdapter holder, MediaLibraryDto media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MediaLibraryAdapter _this = holder;
        MediaLibraryDto ITEM = media;
        App instance = App.instance;
        // A null App.instance counts as no coach mark, so the tap goes through; while
        // isCoachMarkShowing is true the tap is ignored.
        if (!(instance == null ? false : instance.isCoachMarkShowing)) {
            Intent mIntent = new Intent(_this.context, BrowserActivity.class);
            // A null item sends null id and title extras instead of failing; the type extra is
            // always Articles.
            mIntent.putExtra("CONTENT_ID", ITEM == null ? null : ITEM.getContentId());
            mIntent.putExtra("title", ITEM == null ? null : ITEM.getName());
            mIntent.putExtra("type", "Articles");
            _this.context.startActivity(mIntent);
        }
    }
}
