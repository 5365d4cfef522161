/*
 * Click listener on the stories see-all screen that opens SearchMediaLibraryActivity. It passes as
 * extras the filter-hiding flag, media type -2, the fixed title "Stories" and the activity's
 * current status.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.SearchMediaLibraryActivity;
import com.lanlevia.app.view.activity.StoriesSeeAllActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchMediaClickListener implements View.OnClickListener {
    public final StoriesSeeAllActivity activity;

    public SearchMediaClickListener(StoriesSeeAllActivity storiesSeeAllActivity) {
        this.activity = storiesSeeAllActivity;
    }

    @Override
    public final void onClick(View view) {
        StoriesSeeAllActivity storiesSeeAllActivity = this.activity;
        int i = StoriesSeeAllActivity.INVALID_CODE3;
        Intrinsics.checkNotNullParameter(storiesSeeAllActivity, "this$0");
        Intent intent = new Intent(storiesSeeAllActivity, SearchMediaLibraryActivity.class);
        intent.putExtra("isHideFilter", true);
        intent.putExtra("mediaType", -2);
        intent.putExtra("title", "Stories");
        // status is read when the click happens, not when the listener was built, so the search
        // gets the activity's value at that moment.
        intent.putExtra("status", storiesSeeAllActivity.status);
        storiesSeeAllActivity.startActivity(intent);
    }
}
