// Stand-in for com.github.dhaval2404.imagepicker.ImagePickerActivity (ImagePicker library, not served by the
// registry): asks the system camera or gallery for an image, centre-crops it to the requested aspect ratio,
// saves it as a JPEG under the app's external files (DCIM) and returns its path as ImagePicker.EXTRA_FILE_PATH
// (RESULT_ERROR with EXTRA_ERROR when the image cannot be read or saved).
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Unlike the library, this activity shows no camera-or-gallery chooser: any provider but CAMERA
 * opens the gallery. It also offers no crop screen; instead it centre-crops to the requested
 * ratio. For example, a 4000x3000 image with crop(1,1) gives cropWidth min(4000, 3000) = 3000 and
 * cropHeight 3000, offset 500 from the left. A camera capture started without an output URI
 * returns only the small "data" thumbnail bitmap.
 */
public class ImagePickerActivity extends Activity {
    private static final int PICK_REQUEST = 4281;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        ImageProvider provider = (ImageProvider) getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_PROVIDER);
        Intent pick;
        if (provider == ImageProvider.CAMERA) {
            pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        startActivityForResult(pick, PICK_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_REQUEST) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            Bitmap bitmap;
            if (data.getData() != null) {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } else {
                bitmap = (Bitmap) data.getExtras().get("data");
            }
            if (bitmap == null) {
                throw new IOException("No image was returned");
            }
            File file = saveImage(crop(bitmap));
            Intent result = new Intent();
            result.setData(Uri.fromFile(file));
            result.putExtra(ImagePicker.EXTRA_FILE_PATH, file.getAbsolutePath());
            setResult(RESULT_OK, result);
        } catch (IOException | RuntimeException e) {
            setResult(ImagePicker.RESULT_ERROR, new Intent().putExtra(ImagePicker.EXTRA_ERROR, e.getMessage()));
        }
        finish();
    }

    private Bitmap crop(Bitmap bitmap) {
        float x = getIntent().getFloatExtra(ImagePicker.EXTRA_CROP_X, 0f);
        float y = getIntent().getFloatExtra(ImagePicker.EXTRA_CROP_Y, 0f);
        if (x <= 0f || y <= 0f) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = Math.min(width, Math.round(height * x / y));
        int cropHeight = Math.min(height, Math.round(cropWidth * y / x));
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    private File saveImage(Bitmap bitmap) throws IOException {
        File dir = getExternalFilesDir(Environment.DIRECTORY_DCIM);
        if (dir == null) {
            dir = getFilesDir();
        }
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
