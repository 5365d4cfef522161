package com.lanlevia.app.model.repository

import com.lanlevia.app.model.StoryDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import com.lanlevia.app.model.repository.retrofit.RestCall

import org.json.JSONException

import v.b.a
import v.b.b

import w.d

class CMSRepository : BaseRepository(), ICMSRepository {
    /**
     * All conditions go into one array under "and". createdBy is added only when filter is exactly
     * "PublishedByMe", so any other filter value is ignored. start is a record offset; page is
     * passed to getStories separately.
     */
    override fun getStories(start: Int, filter: String?, createdBy: String?, page: Int, onCallExecuted: OnCallExecuted<List<StoryDto>>) {

        val root = b()
        try {
            val orJsonArray = a()

            orJsonArray.p(b().w("_sort", "created_at:DESC"))
            orJsonArray.p(b().w("_limit", PAGE_LIMIT))
            orJsonArray.p(b().w("_start", start))
            if (filter != null) {
                if (filter == "PublishedByMe") {
                    orJsonArray.p(b().w("createdBy", createdBy))
                }
            }

            root.w("and", orJsonArray)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // restClient comes from App.instance in BaseRepository. The !! throws if that was null.
        val call: d<List<StoryDto>> = restClient!!.getStories(root.toString(), page)
        RestCall<List<StoryDto>>().executeCall(onCallExecuted, call)
    }

    override fun getVideo(contentId: String, onCallExecuted: OnCallExecuted<VideoDto>) {
        val call: d<VideoDto> = restClient!!.getVideo(contentId)
        RestCall<VideoDto>().executeCall(onCallExecuted, call)
    }

    /**
     * Same query shape as getStories, with a title_contains condition in place of createdBy.
     * search is sent as given, so an empty string still adds the condition.
     */
    override fun teacherSearchStory(search: String, start: Int, page: Int, onCallExecuted: OnCallExecuted<List<StoryDto>>) {
        val reqBody = b()
        try
        {
            val orJsonArray = a()

            val limit = b()
            limit.w("_limit", PAGE_LIMIT)
            orJsonArray.p(limit)

            val includes = b()
            includes.w("_sort", "created_at:DESC")
            orJsonArray.p(includes)

            val offset = b()
            offset.w("_start", start)
            orJsonArray.p(offset)

            val title = b()
            title.w("title_contains", search)
            orJsonArray.p(title)

            reqBody.w("and", orJsonArray)


        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val call: d<List<StoryDto>> = restClient!!.getStories(reqBody.toString(), page)
        RestCall<List<StoryDto>>().executeCall(onCallExecuted, call)
    }
}
