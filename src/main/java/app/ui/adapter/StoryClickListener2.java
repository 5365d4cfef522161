/*
 * Opens BrowserActivity for a story row of StoryAdapter2, passing the story's uniq id as
 * CONTENT_ID, its title, and the fixed type "story". Clicks are ignored while the App singleton
 * reports that a coach mark is showing.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.model.StoryDto;
import com.lanlevia.app.view.activity.BrowserActivity;

import s.n.b.h;

public final class StoryClickListener2 implements View.OnClickListener {
    public final StoryAdapter2 adapter;
    public final StoryDto story;

    public StoryClickListener2(StoryAdapter2 storyAdapter2, StoryDto storyDto) {
        this.adapter = storyAdapter2;
        this.story = storyDto;
    }

    @Override
    public final void onClick(View view) {
        StoryAdapter2 storyAdapter2 = this.adapter;
        StoryDto storyDto = this.story;
        h.e(storyAdapter2, "this$0");
        App app = App.instance;
        // If App.instance is null, the flag counts as false and the click goes ahead.
        if (!(app == null ? false : app.isCoachMarkShowing)) {
            Intent intent = new Intent(storyAdapter2.context, BrowserActivity.class);
            // A null story still opens the browser, with null id and title extras.
            intent.putExtra("CONTENT_ID", storyDto == null ? null : storyDto.getUniqId());
            intent.putExtra("title", storyDto == null ? null : storyDto.getTitle());
            intent.putExtra("type", "story");
            storyAdapter2.context.startActivity(intent);
        }
    }
}
