package com.lanlevia.app.view.service

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.lanlevia.app.App
import com.lanlevia.app.model.FileUploadDto
import com.lanlevia.app.model.repository.FileUploadMultipartUtility
import java.io.File

/**
 * Uploads one file of a recording (the take, its artwork or a screen recording) and hands back its key.
 * Inputs: UPLOAD_FILE_URL (local file path), UPLOAD_SONG_ID and UPLOAD_ASSIGNMENT_ID (whose progress is posted).
 * Output: UPLOAD_FILE_KEY.
 */
class UploadFileWorkManager(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val path = inputData.getString("UPLOAD_FILE_URL") ?: return Result.failure()
        return try {
            val uploader = FileUploadMultipartUtility(App.instance!!.getApiBaseUrl() + "files", "UTF-8",
                inputData.getString("UPLOAD_SONG_ID"), inputData.getString("UPLOAD_ASSIGNMENT_ID"))
            uploader.addFilePart("file", File(path))
            val key = Gson().fromJson(uploader.getResponse(), FileUploadDto::class.java).key ?: return Result.failure()
            Result.success(Data.Builder().putString("UPLOAD_FILE_KEY", key).build())
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
