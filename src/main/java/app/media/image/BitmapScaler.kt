/*
 * Decodes an image file to fit a width-by-height box with its aspect ratio kept, then applies the
 * EXIF rotation. A bounds pass sizes the target, a power-of-two sample size reduces the decode,
 * the sampled bitmap is drawn stretched into an exact ARGB_8888 bitmap, and that is rotated into a
 * copy.
 */
package app.media.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.IOException

@Throws(IOException::class)
fun decodeScaledBitmap(f: File, width: Float, height: Float): Bitmap {
    // Decode image size
    val o = BitmapFactory.Options()
    o.inJustDecodeBounds = true
    // Bounds-only pass: fills outWidth and outHeight without decoding pixels.
    var b: Bitmap? = BitmapFactory.decodeFile(f.absolutePath, o)
    val scaledHeight: Int
    val scaledWidth: Int
    val actualHeight = o.outHeight
    val actualWidth = o.outWidth
    val actualRatio = actualWidth.toFloat() / actualHeight
    val targetRatio = width / height
    if (actualHeight > height || actualWidth > width) {
        // A narrower image is fitted to the height, a wider one to the width. Example: 4000x3000
        // into 1000x1000 has ratio 1.33 > 1, giving 1000x750.
        if (actualRatio < targetRatio) {
            scaledWidth = (height / actualHeight.toFloat() * actualWidth).toInt()
            scaledHeight = height.toInt()
        } else if (actualRatio > targetRatio) {
            scaledHeight = (width / actualWidth.toFloat() * actualHeight).toInt()
            scaledWidth = width.toInt()
        } else {
            scaledHeight = height.toInt()
            scaledWidth = width.toInt()
        }
    } else {
        scaledHeight = actualHeight
        scaledWidth = actualWidth
    }

    // Largest power-of-two sample size that keeps both half dimensions at or above the target
    var scale = 1
    if (actualHeight > scaledHeight || actualWidth > scaledWidth) {
        val halfHeight = actualHeight / 2
        val halfWidth = actualWidth / 2
        scale = 1
        // Trace for 4000x3000 to 1000x750: halves 2000x1500 pass at scale 1 and 2, so scale
        // reaches 4 and the decode is 1000x750.
        while (halfHeight / scale >= scaledHeight &&
            halfWidth / scale >= scaledWidth
        ) {
            scale *= 2
        }
    }
    o.inSampleSize = scale
    o.inJustDecodeBounds = false

    // Reuse the bounds bitmap as decode target when it is large enough
    if (b != null) {
        // Byte estimate of the sampled bitmap: pixels times bytes per pixel; other configs count
        // one byte.
        var bitmapGBSize = o.outWidth / scale * (o.outHeight / scale)
        @Suppress("DEPRECATION")
        when (b.getConfig()) {
            Bitmap.Config.ARGB_8888 -> {
                bitmapGBSize *= 4
            }

            Bitmap.Config.ARGB_4444, Bitmap.Config.RGB_565 -> {
                bitmapGBSize *= 2
            }

            else -> {
            }
        }

        // Reuse needs the estimate to fit the old allocation; inBitmap targets must be mutable.
        if (bitmapGBSize <= b.allocationByteCount) {
            o.inMutable = true
            o.inBitmap = b
        }
    }
    o.inTempStorage = ByteArray(16 * 1024)
    try {
        // An OutOfMemoryError is logged and rethrown.
        b = BitmapFactory.decodeFile(f.absolutePath, o)
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        throw e
    }

    var output: Bitmap? = null
    try {
        output = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        throw e
    }

    // After the real decode, outWidth and outHeight hold the sampled size, so these ratios stretch
    // it exactly to the target, scaled about the centre.
    val ratioX = scaledWidth / o.outWidth.toFloat()
    val ratioY = scaledHeight / o.outHeight.toFloat()
    val middleX = scaledWidth / 2.0f
    val middleY = scaledHeight / 2.0f

    val scaleMatrix = Matrix()
    scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)

    val canvas = Canvas(output!!)
    canvas.setMatrix(scaleMatrix)
    canvas.drawBitmap(
        b!!,
        middleX - b.width / 2,
        middleY - b.height / 2,
        Paint(Paint.FILTER_BITMAP_FLAG)
    )
    b.recycle()

    try {
        // check the rotation of the image and display it properly
        val matrix = Matrix()
        val exif = ExifInterface(f.absolutePath)
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
        // EXIF values 6, 3 and 8 map to rotations of 90, 180 and 270 degrees; others leave the
        // matrix identity.
        if (orientation == 6) {
            matrix.postRotate(90f)
        } else if (orientation == 3) {
            matrix.postRotate(180f)
        } else if (orientation == 8) {
            matrix.postRotate(270f)
        }

        return Bitmap.createBitmap(output, 0, 0, output.width, output.height, matrix, true)
    } catch (e: IOException) {
        e.printStackTrace()
    }
    // Reached only when reading EXIF throws IOException.
    return output
}
