/*
 * Fetches CMS stories and videos through the shared restClient. Story queries are an "and" array
 * of single-key JSON objects (sort, limit, start and optional conditions), serialized to a string
 * and sent with a page number. RestCall runs each Retrofit call and reports the result to the
 * caller's OnCallExecuted.
 */
package com.lanlevia.app.model.repository

import com.lanlevia.app.model.StoryDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import com.lanlevia.app.model.repository.retrofit.RestCall

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call

class CMSRepository : BaseRepository(), ICMSRepository {
    override fun getStories(start: Int, filter: String?, createdBy: String?, page: Int, onCallExecuted: OnCallExecuted<List<StoryDto>>) {

        val root = JSONObject()
        try {
            val orJsonArray = JSONArray()

            orJsonArray.put(JSONObject().put("_sort", "created_at:DESC"))
            orJsonArray.put(JSONObject().put("_limit", PAGE_LIMIT))
            orJsonArray.put(JSONObject().put("_start", start))
            // Only the filter "PublishedByMe" adds a createdBy condition; any other or null filter
            // lists all stories. With a null createdBy, org.json drops the key and leaves an empty
            // object in the array.
            if (filter != null) {
                if (filter == "PublishedByMe") {
                    orJsonArray.put(JSONObject().put("createdBy", createdBy))
                }
            }

            root.put("and", orJsonArray)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Throws NullPointerException if the App had no REST client when this repository was
        // built.
        val call: Call<List<StoryDto>> = restClient!!.getStories(root.toString(), page)
        RestCall<List<StoryDto>>().executeCall(onCallExecuted, call)
    }

    override fun getVideo(contentId: String, onCallExecuted: OnCallExecuted<VideoDto>) {
        val call: Call<VideoDto> = restClient!!.getVideo(contentId)
        RestCall<VideoDto>().executeCall(onCallExecuted, call)
    }

    /**
     * For search "cat" and start 10 the query is
     * {"and":[{"_limit":10},{"_sort":"created_at:DESC"},{"_start":10},{"title_contains":"cat"}]}.
     */
    override fun teacherSearchStory(search: String, start: Int, page: Int, onCallExecuted: OnCallExecuted<List<StoryDto>>) {
        val reqBody = JSONObject()
        try
        {
            val orJsonArray = JSONArray()

            val limit = JSONObject()
            limit.put("_limit", PAGE_LIMIT)
            orJsonArray.put(limit)

            val includes = JSONObject()
            includes.put("_sort", "created_at:DESC")
            orJsonArray.put(includes)

            val offset = JSONObject()
            offset.put("_start", start)
            orJsonArray.put(offset)

            val title = JSONObject()
            title.put("title_contains", search)
            orJsonArray.put(title)

            reqBody.put("and", orJsonArray)


        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Same endpoint as getStories; only the conditions in the query differ.
        val call: Call<List<StoryDto>> = restClient!!.getStories(reqBody.toString(), page)
        RestCall<List<StoryDto>>().executeCall(onCallExecuted, call)
    }
}
