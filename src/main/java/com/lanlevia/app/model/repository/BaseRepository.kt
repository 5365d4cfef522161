/*
 * Base class for repositories. The constructor takes the App's shared REST client and a
 * super-admin client that is built once and cached on the App. Helpers build paging JSON with an
 * order, a limit of PAGE_LIMIT and an offset, and turn JSON into OkHttp request bodies. Subclasses
 * call these helpers before invoking RestClient.
 */
package com.lanlevia.app.model.repository

import com.lanlevia.app.App
import com.lanlevia.app.model.repository.retrofit.RestClient
import com.lanlevia.app.model.repository.retrofit.RetrofitInstance

import java.nio.charset.Charset

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class BaseRepository {
    @JvmField
    var restClient: RestClient? = null

    @JvmField
    var restClientSuperAdmin: RestClient? = null

    /**
     * If App.instance is null, both clients stay null, and later uses of restClient!! throw.
     */
    init {
        restClient = App.instance?.restClient
        // the super admin client is created once and cached on the application
        val app = App.instance
        var client: RestClient? = null
        if (app != null) {
            if (app.superAdminRestClient == null) {
                // The base URL comes from the "app.superAdminUrl" system property, and the default
                // is used when the property is unset.
                app.superAdminRestClient = RetrofitInstance(System.getProperty("app.superAdminUrl", "https://superadmin-api.example/"), null, null).getRetrofitInstance()
                        .create(RestClient::class.java)
            }
            client = app.superAdminRestClient
        }
        restClientSuperAdmin = client
    }

    /**
     * The order is a one-element array; offset 20 gives {"order":["createdOn
     * DESC"],"limit":10,"offset":20}. If a JSONException is thrown, the partly filled object is
     * still returned.
     */
    fun getPageQuery(offset: Int): JSONObject {
        val jsonObject = JSONObject()
        try {
            val jsonArray = JSONArray()
            jsonArray.put("createdOn DESC")
            jsonObject.put("order", jsonArray)
            jsonObject.put("limit", PAGE_LIMIT)
            jsonObject.put("offset", offset)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Unlike getPageQuery, the order here is a plain string, not an array.
     */
    fun getRecordingDetailPageQuery(offset: Int): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("order", "createdOn Desc")
            jsonObject.put("limit", PAGE_LIMIT)
            jsonObject.put("offset", offset)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Same shape, sorted on recCreatedOn.
     */
    fun getRecordingPageQuery(offset: Int): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("order", "recCreatedOn Desc")
            jsonObject.put("limit", PAGE_LIMIT)
            jsonObject.put("offset", offset)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * The array body carries no media type; its bytes are always UTF-8.
     */
    fun getRequestBody(jsonArray: JSONArray): RequestBody {
        val content = jsonArray.toString()
        val bytes = content.toByteArray(Charsets.UTF_8)
        val length = bytes.size
        return bytes.toRequestBody(null, 0, length)
    }

    fun getRequestBody(jsonObject: JSONObject): RequestBody {
        val content = jsonObject.toString()
        // MEDIA_TYPE already names utf-8, so the charset branch yields UTF-8. If parsing failed,
        // the body is sent without a content type but still as UTF-8 bytes.
        var mediaType: MediaType? = MEDIA_TYPE.toMediaTypeOrNull()
        var charset: Charset = Charsets.UTF_8
        if (mediaType != null) {
            val mediaCharset = mediaType.charset()
            if (mediaCharset == null) {
                // no charset in the media type: fall back to UTF-8 and state it
                mediaType = "$mediaType; charset=utf-8".toMediaTypeOrNull()
            } else {
                charset = mediaCharset
            }
        }
        val bytes = content.toByteArray(charset)
        val length = bytes.size
        return bytes.toRequestBody(mediaType, 0, length)
    }

    companion object {
        private const val MEDIA_TYPE = "application/json; charset=utf-8"
        /**
         * Page size shared by every paging helper here and by CMSRepository.
         */
        const val PAGE_LIMIT = 10
    }
}
