/*
 * Opens a story in BrowserActivity when tapped, with no coach mark check.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.model.StoryDto;
import com.lanlevia.app.view.activity.BrowserActivity;

public final class StoryClickListener implements View.OnClickListener {
    public final StoryAdapter owner;
    public final StoryDto story;

    @Override
    public final void onClick(View view) {
        StoryAdapter owner = this.owner;
        StoryDto story = this.story;
        s.n.b.h.e(owner, "this$0");
        Intent intent = new Intent(owner.context, BrowserActivity.class);
        // The story's uniqId, not a content id, is sent as CONTENT_ID, and the type is "story"
        // rather than "Articles". All extras are null when story is null.
        intent.putExtra("CONTENT_ID", story == null ? null : story.getUniqId());
        intent.putExtra("title", story != null ? story.getTitle() : null);
        intent.putExtra("type", "story");
        owner.context.startActivity(intent);
    }

    public StoryClickListener(final StoryAdapter storyAdapter, final StoryDto storyDto) {
        this.owner = storyAdapter;
        this.story = storyDto;
    }
}
