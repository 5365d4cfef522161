package app.media.image

import android.os.Environment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Utility singleton used to generate camera image files
 */
object CameraFileFactory {
    /**
     * Creates an image file
     * @param storageDirectory Location to store the image. If not specified, will store in the Camera folder of DCIM
     * @param extension Image file extension
     */
    fun createImageFile(storageDirectory: File? = null, extension: String? = null): File? {
        var file: File? = null
        try {
            // Extension is expected with its leading dot, as getFileExtension returns it.
            val tempImageFileExtension = extension ?: ".jpg"
            // Millisecond timestamps keep names distinct unless two calls land in the same
            // millisecond.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmssSSS",
                Locale.getDefault()).format(Date())
            val imageFileName = "IMG_$timeStamp$tempImageFileExtension"
            val cameraDirectory = storageDirectory
                ?: File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                    "Camera")

            // A failed mkdirs surfaces as an IOException from createNewFile.
            if (!cameraDirectory.exists()) {
                cameraDirectory.mkdirs()
            }
            file = File(cameraDirectory, imageFileName)
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            // Callers get null on I/O failure; other exceptions propagate.
            return null
        }
        return file
    }
}
