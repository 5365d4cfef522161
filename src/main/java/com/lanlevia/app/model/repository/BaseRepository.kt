package com.lanlevia.app.model.repository

import com.lanlevia.app.App
import com.lanlevia.app.model.repository.retrofit.RestClient
import com.lanlevia.app.model.repository.retrofit.RetrofitInstance

import java.nio.charset.Charset

import org.json.JSONException

import t.b0
import t.h0
import t.i0
import t.n0.c

import v.b.a
import v.b.b

open class BaseRepository {
    @JvmField
    var restClient: RestClient? = null

    @JvmField
    var restClientSuperAdmin: RestClient? = null

    init {
        restClient = App.instance?.restClient
        // the super admin client is created once and cached on the application
        val app = App.instance
        var client: RestClient? = null
        if (app != null) {
            if (app.superAdminRestClient == null) {
                app.superAdminRestClient = RetrofitInstance("https://superadmin-api.example/", null, null).retrofitInstance
                        .b(RestClient::class.java)
            }
            client = app.superAdminRestClient
        }
        restClientSuperAdmin = client
    }

    /**
     * The offset counts records, not pages: with PAGE_LIMIT 10, offset 20 asks for the third page.
     * Here the order is a one-element array, while the two queries below pass it as a plain
     * string.
     */
    fun getPageQuery(offset: Int): b {
        val jsonObject = b()
        try {
            val jsonArray = a()
            jsonArray.p("createdOn DESC")
            jsonObject.w("order", jsonArray)
            jsonObject.w("limit", PAGE_LIMIT)
            jsonObject.w("offset", offset)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    fun getRecordingDetailPageQuery(offset: Int): b {
        val jsonObject = b()
        try {
            jsonObject.w("order", "createdOn Desc")
            jsonObject.w("limit", PAGE_LIMIT)
            jsonObject.w("offset", offset)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Same paging as getRecordingDetailPageQuery, but the sort is on recCreatedOn.
     */
    fun getRecordingPageQuery(offset: Int): b {
        val jsonObject = b()
        try {
            jsonObject.w("order", "recCreatedOn Desc")
            jsonObject.w("limit", PAGE_LIMIT)
            jsonObject.w("offset", offset)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * This overload passes null where the other overload passes a media type. The body is the
     * array text as UTF-8 bytes, starting at offset 0.
     */
    fun getRequestBody(jsonArray: a): i0 {
        val content = jsonArray.toString()
        val bytes = content.toByteArray(Charsets.UTF_8)
        val length = bytes.size
        c.c(bytes.size.toLong(), 0L, length.toLong())
        return h0(bytes, null, length, 0)
    }

    /**
     * The same charset encodes the bytes and is named in the media type, so the declared encoding
     * and the actual one agree. If mediaType is null, the text is still encoded as UTF-8.
     */
    fun getRequestBody(jsonObject: b): i0 {
        val content = jsonObject.toString()
        var mediaType: b0? = b0.a.b(MEDIA_TYPE)
        var charset: Charset = Charsets.UTF_8
        if (mediaType != null) {
            val mediaCharset = mediaType.a(null)
            if (mediaCharset == null) {
                // no charset in the media type: fall back to UTF-8 and state it
                mediaType = b0.a.b("$mediaType; charset=utf-8")
            } else {
                charset = mediaCharset
            }
        }
        val bytes = content.toByteArray(charset)
        val length = bytes.size
        c.c(bytes.size.toLong(), 0L, length.toLong())
        return h0(bytes, mediaType, length, 0)
    }

    companion object {
        private const val MEDIA_TYPE = "application/json; charset=utf-8"
        /**
         * CMSRepository uses this too. Changing it changes the page size and the offset step every
         * paged query uses.
         */
        const val PAGE_LIMIT = 10
    }
}
