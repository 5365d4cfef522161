/*
 * Runs two blocking steps on the worker's thread. First a multipart upload to the files endpoint
 * of the configured API, whose JSON reply is parsed for a key; then a tenant update that stores
 * that key as photoUrl. A missing input, a reply without a key, an unsuccessful update and any
 * thrown exception all end in Result.failure(); on success the key comes back as UPLOAD_FILE_KEY.
 */
package com.lanlevia.app.view.service

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.lanlevia.app.App
import com.lanlevia.app.model.FileUploadDto
import com.lanlevia.app.model.repository.FileUploadMultipartUtility
import com.lanlevia.app.model.repository.TenantRepository
import org.json.JSONObject
import java.io.File

/**
 * Uploads the picked profile image, then stores its key as the user's photoUrl.
 * Inputs: UPLOAD_FILE_URL (local file path), UPLOAD_TENANT_ID, UPLOAD_USER_ID.
 */
class UploadProfileImageWorkManager(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // The inputs are checked before the try, so missing data fails without any network call.
        val path = inputData.getString("UPLOAD_FILE_URL") ?: return Result.failure()
        val tenantId = inputData.getString("UPLOAD_TENANT_ID") ?: return Result.failure()
        val userId = inputData.getString("UPLOAD_USER_ID") ?: return Result.failure()
        return try {
            val uploader = FileUploadMultipartUtility(App.instance!!.getApiBaseUrl() + "files", "UTF-8", null, null)
            uploader.addFilePart("file", File(path))
            val key = Gson().fromJson(uploader.getResponse(), FileUploadDto::class.java).key ?: return Result.failure()
            val repository = TenantRepository()
            val body = repository.getRequestBody(JSONObject().put("photoUrl", key))
            // execute() is synchronous, which doWork allows because WorkManager already runs it
            // off the main thread.
            val response = repository.restClient!!.updateTenant(tenantId, userId, body).execute()
            if (response.isSuccessful) Result.success(Data.Builder().putString("UPLOAD_FILE_KEY", key).build())
            else Result.failure()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
