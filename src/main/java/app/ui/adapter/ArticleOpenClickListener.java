/*
 * Opens BrowserActivity for an article tapped in a MediaLibraryLoadMoreAdapter row, using that
 * adapter's Context to start it.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.model.MediaLibraryDto;
import com.lanlevia.app.view.activity.BrowserActivity;

public final class ArticleOpenClickListener implements View.OnClickListener {
    public final MediaLibraryLoadMoreAdapter holder;
    public final MediaLibraryDto media;

    public ArticleOpenClickListener(MediaLibraryLoadMoreAdapter holder, MediaLibraryDto media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MediaLibraryLoadMoreAdapter _this = holder;
        MediaLibraryDto ITEM = media;

        // There is no coach-mark gate here, so every tap starts the activity.
        Intent mIntent = new Intent(_this.context, BrowserActivity.class);
        // A null item yields null CONTENT_ID and title extras rather than an error, and the
        // activity still starts.
        mIntent.putExtra("CONTENT_ID", ITEM == null ? null : ITEM.getContentId());
        mIntent.putExtra("title", ITEM == null ? null : ITEM.getName());
        mIntent.putExtra("type", "Articles");
        _this.context.startActivity(mIntent);
    }
}
