/*
 * Closes the image viewer screen when clicked by finishing the stored activity.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.ImageViewActivity;

/**
 * Implementation of ClickListener interface for finishing activity
 */
public final class ImageViewCloseClickListener implements View.OnClickListener {

    public final ImageViewActivity imageViewActivity;

    public ImageViewCloseClickListener(ImageViewActivity imageViewActivity) {
        this.imageViewActivity = imageViewActivity;
    }

    @Override
    public final void onClick(View v) {
        ImageViewActivity activity = imageViewActivity;
        // The clicked view is not used; finishing removes this screen from the back stack.
        activity.finish();
    }
}
