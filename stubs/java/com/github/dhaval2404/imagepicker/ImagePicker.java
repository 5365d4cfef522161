// Stand-in for com.github.dhaval2404.imagepicker.ImagePicker (ImagePicker library, not served by the registry):
// Builder(activity).crop(x, y).provider(...).start() opens ImagePickerActivity for result; the result intent
// carries the picked image's file path under EXTRA_FILE_PATH.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

/**
 * Builder keeps only the provider, which defaults to BOTH, and the crop ratio, which stays 0
 * unless crop is called. start() passes them as extras to ImagePickerActivity under REQUEST_CODE.
 */
public class ImagePicker {
    public static final int REQUEST_CODE = 2404;
    public static final String EXTRA_FILE_PATH = "extra.file_path";
    public static final int RESULT_ERROR = 64;
    public static final String EXTRA_ERROR = "extra.error";
    static final String EXTRA_IMAGE_PROVIDER = "extra.image_provider";
    static final String EXTRA_CROP_X = "extra.crop_x";
    static final String EXTRA_CROP_Y = "extra.crop_y";

    public static class Builder {
        private final Activity activity;
        private ImageProvider imageProvider = ImageProvider.BOTH;
        private float cropX;
        private float cropY;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder provider(ImageProvider imageProvider) {
            this.imageProvider = imageProvider;
            return this;
        }

        public Builder crop(float x, float y) {
            this.cropX = x;
            this.cropY = y;
            return this;
        }

        public void start() {
            Intent intent = new Intent(activity, ImagePickerActivity.class);
            intent.putExtra(EXTRA_IMAGE_PROVIDER, imageProvider);
            intent.putExtra(EXTRA_CROP_X, cropX);
            intent.putExtra(EXTRA_CROP_Y, cropY);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
