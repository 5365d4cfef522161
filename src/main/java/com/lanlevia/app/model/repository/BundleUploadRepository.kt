/*
 * Turns requests for recordings, media library items, categories, quizzes and assignments into
 * JSON filter strings or request bodies, then passes each call and the caller's OnCallExecuted
 * callback to RestCall.executeCall, so no method returns a value. The private builders produce the
 * shared filter shapes: ilike text search, newest-first order with a limit of 10, and media type
 * selection. The public methods send these shapes as they are or add more where clauses. Every
 * public method reaches the network through the inherited restClient with a non-null assertion, so
 * the base class must have it set before any call. submitQuizzes also reads the current quiz from
 * App.instance, which must hold the answered quiz first. Where a builder catches JSONException it
 * only prints it, and the request still goes out with whatever part of the filter was built.
 */
package com.lanlevia.app.model.repository

import android.text.TextUtils
import com.lanlevia.app.AmplitudesTrackDto
import com.lanlevia.app.App
import com.lanlevia.app.model.AssignmentSubmitDTO
import com.lanlevia.app.model.Assignments
import com.lanlevia.app.model.AssignmentsUser
import com.lanlevia.app.model.CategoryDto
import com.lanlevia.app.model.CompletedAssignmentDTO
import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.Question
import com.lanlevia.app.model.Quiz
import com.lanlevia.app.model.QuizResultDto
import com.lanlevia.app.model.RecordingBundlesDto
import com.lanlevia.app.model.RecordingOriginalBundlesDto
import com.lanlevia.app.model.RecordingVideoDto
import com.lanlevia.app.model.SharedMediaTokenDto
import com.lanlevia.app.model.SongDetailDto
import com.lanlevia.app.model.TestResultDto
import com.lanlevia.app.model.database.VideoRecordingDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import com.lanlevia.app.model.repository.retrofit.RestCall
import com.lanlevia.app.model.repository.retrofit.RestClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements IBundleUploadRepository on top of BaseRepository. The class declares no fields of its
 * own, so calls are independent of each other and share only the inherited restClient and helpers.
 */
class BundleUploadRepository : BaseRepository(), IBundleUploadRepository {

    /**
     * An empty search returns the page query from getPageQuery unchanged. Otherwise an or-list of
     * ilike clauses is added as where, and each clause carries a media type condition. mediaType 0
     * searches artist and key, any other type except -1 searches description and key, and -1
     * searches all three.
     */
    private fun getJSONQueryMedia(
        search: String,
        offset: Int,
        key: String,
        mediaType: Int
    ): JSONObject {
        val query = getPageQuery(offset)
        if (TextUtils.isEmpty(search)) {
            return query
        }

        val searchQuery = JSONObject()
        try {
            val orArray = JSONArray()
            var objOr: JSONObject

            // mediaType -1 matches every media type below 3
            val objobjMediaTypeLessThan = JSONObject()
            // One JSONObject instance is reused in every clause that needs it. It is not changed
            // after this put, so each of those clauses serializes as the same {lt: 3}.
            objobjMediaTypeLessThan.put("lt", 3)
            //Search in Artist
            if (mediaType == -1 || mediaType == 0) {
                val objSearch = JSONObject()
                objSearch.put("ilike", "%$search%")

                objOr = JSONObject()
                objOr.put("artist", objSearch)

                // Only -1 and 0 reach this point, so the artist clause gets either the less-than-3
                // condition or an exact mediaType 0.
                if (mediaType == -1) {
                    objOr.put("mediaType", objobjMediaTypeLessThan)
                } else if (mediaType == 0) {
                    objOr.put("mediaType", mediaType)
                }
                orArray.put(objOr)
            }

            //Search in Description
            if (mediaType != 0) {
                val objSearch = JSONObject()
                objSearch.put("ilike", "%$search%")

                objOr = JSONObject()
                objOr.put("description", objSearch)
                // The else-if is just the remaining -1 case. Any other value gives an exact match,
                // so the description is searched only within that one type.
                if (mediaType != -1) {
                    objOr.put("mediaType", mediaType)
                } else if (mediaType == -1) {
                    objOr.put("mediaType", objobjMediaTypeLessThan)
                }

                orArray.put(objOr)
            }

            //Search in the given key
            val objSearch = JSONObject()
            objSearch.put("ilike", "%$search%")

            objOr = JSONObject()
            // Both callers in this class pass name as the key. This clause is added for every
            // mediaType, so the or-list always holds at least one entry.
            objOr.put(key, objSearch)
            if (mediaType != -1) {
                objOr.put("mediaType", mediaType)
            } else if (mediaType == -1) {
                objOr.put("mediaType", objobjMediaTypeLessThan)
            }

            orArray.put(objOr)

            // Example: search rock with mediaType 2 gives where = {or: [{description: {ilike:
            // %rock%}, mediaType: 2}, {name: {ilike: %rock%}, mediaType: 2}]}. With -1 the list
            // has three entries, each with mediaType {lt: 3}.
            searchQuery.put("or", orArray)
            // Sets where on the object returned by getPageQuery, replacing any where it might
            // already hold.
            query.put("where", searchQuery)

        } catch (e: JSONException) {
            // A JSONException at or before the where put means where is never set, so the caller
            // gets the unfiltered page query.
            e.printStackTrace()
        }

        return query
    }

    /**
     * Builds the paging filter for the quiz and assignment filter endpoints: newest shared_date
     * first, 10 rows, from the given offset. Unlike the other builders, it returns an empty object
     * on a JSONException, which drops the order and paging entirely.
     */
    private fun getJSONObject(offset: Int): JSONObject {
        val filterJsonObject = JSONObject()
        try {
            val ordered = JSONArray()
            ordered.put("shared_date desc")
            filterJsonObject.put("order", ordered)
            filterJsonObject.put("limit", 10)
            // The offset is written as given, not multiplied by the limit. The caller must pass 20
            // to get the third block of 10 rows.
            filterJsonObject.put("offset", offset)
        } catch (e: JSONException) {
            e.printStackTrace()

            return JSONObject()
        }
        return filterJsonObject
    }

    /**
     * Builds an and-list with a single mediaType match, newest createdOn first, 10 rows from
     * offset. Callers in this class pass 1 for articles and 2 for video.
     */
    private fun getMediaLibraryJSONObject(mediaType: Int, offset: Int): JSONObject {
        val query = JSONObject()
        try {
            val objMediaType = JSONObject()
            objMediaType.put("mediaType", mediaType)
            val objQuery = JSONArray()
            objQuery.put(objMediaType)

            val objWhere = JSONObject()
            objWhere.put("and", objQuery)
            query.put("where", objWhere)

            val order = JSONArray()
            order.put("createdOn DESC")
            query.put("order", order)
            query.put("limit", 10)
            query.put("offset", offset)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return query
    }


    /**
     * Returns null for a null search so callers can skip the clause. Any non-null text becomes
     * {or: [{title: {ilike: %text%}}, {artist: {ilike: %text%}}]}, with one ilike object shared by
     * both entries. Even an empty string produces the clause, with the pattern %%.
     */
    private fun getSearchJSONObject(search: String?): JSONObject? {
        if (search != null) {
            val arrOr = JSONArray()
            val objOr = JSONObject()
            val objArtist = JSONObject()
            val objColumnName = JSONObject()
            val objSearch = JSONObject()
            try {
                objSearch.put("ilike", "%$search%")
                objColumnName.put("title", objSearch)
                arrOr.put(objColumnName)

                objArtist.put("artist", objSearch)
                arrOr.put(objArtist)

                objOr.put("or", arrOr)
                return objOr
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return null
    }

    override fun getRecordingsOriginalBundles(
        userTenantId: String,
        searchQuery: String?,
        pageNumber: Int,
        executed: OnCallExecuted<List<RecordingOriginalBundlesDto>>?
    ) {

        // The base page comes from getRecordingPageQuery. The search object then becomes its whole
        // where, replacing any where already there.
        val page = getRecordingPageQuery(pageNumber)

        val searchJSONObject = getSearchJSONObject(searchQuery)
        if (searchJSONObject != null) {
            // This put is outside any try, so a JSONException here propagates to the caller
            // instead of being printed.
            page.put("where", searchJSONObject)
        }

        val call = restClient!!.getRecordingsOriginalBundles(userTenantId, page.toString())
        RestCall<List<RecordingOriginalBundlesDto>>().executeCall(executed, call)
    }

    override fun getRecordings(
        bundleId: String,
        searchQuery: String?,
        pageNumber: Int,
        recordingType: String?,
        executed: OnCallExecuted<List<RecordingBundlesDto>>?
    ) {

        // Collects every condition in one and-list. mediaType 0 is always added, the title/artist
        // or-object only for a non-null searchQuery, and the type match only for a non-null
        // recordingType.
        val page = getRecordingDetailPageQuery(pageNumber)

        val objQuery = JSONArray()
        val objWhere = JSONObject()


        val objMediaType = JSONObject()
        objMediaType.put("mediaType", 0)

        objQuery.put(objMediaType)

        val searchJSONObject = getSearchJSONObject(searchQuery)
        if (searchJSONObject != null) {
            objQuery.put(searchJSONObject)
        }

        if (recordingType != null) {
            val typeFilter = JSONObject()
            try {
                typeFilter.put("type", recordingType)
                objQuery.put(typeFilter)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // Example: search piano with a null recordingType gives where = {and: [{mediaType: 0},
        // {or: [title..., artist...]}]}. A row must be mediaType 0 and also match title or artist.
        objWhere.put("and", objQuery)
        // Overwrites any where already set by getRecordingDetailPageQuery.
        page.put("where", objWhere)

        val call = restClient!!.getRecordings(bundleId, page.toString())
        RestCall<List<RecordingBundlesDto>>().executeCall(executed, call)
    }


    override fun getSearchMediaLibrary(
        studentId: String,
        search: String,
        pageNumber: Int,
        mediaType: Int,
        executed: OnCallExecuted<List<MediaLibraryDto>>?
    ) {

        // pageNumber becomes the offset argument of getJSONQueryMedia, which hands it to
        // getPageQuery. Besides artist or description, only the name column is searched.
        val query = getJSONQueryMedia(search, pageNumber, "name", mediaType)
        val call = restClient!!.mediaLibrary(studentId, query.toString())
        RestCall<List<MediaLibraryDto>>().executeCall(executed, call)
    }

    override fun getUploadedTracks(recordingKey: String, executed: OnCallExecuted<SongDetailDto>?) {
        val page = JSONObject()
        try {
            val objQuery = JSONArray()
            // Matches tracks whose key equals recordingKey and whose recorded flag is true. Both
            // conditions sit in one and-list.
            val objKey = JSONObject()
            objKey.put("key", recordingKey)
            objQuery.put(objKey)
            val objRecorded = JSONObject()
            objRecorded.put("recorded", true)
            objQuery.put(objRecorded)
            val objWhere = JSONObject()
            objWhere.put("and", objQuery)
            page.put("where", objWhere)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val call = restClient!!.getUploadedTracks(page.toString())
        RestCall<SongDetailDto>().executeCall(executed, call)
    }

    override fun trackAmplitudes(contentId: String, executed: OnCallExecuted<AmplitudesTrackDto>?) {
        val call = restClient!!.trackAmplitudes(contentId)
        RestCall<AmplitudesTrackDto>().executeCall(executed, call)
    }

    override fun getSearchTeacherMediaLibrary(
        search: String,
        offset: Int,
        mediaType: Int,
        pageNumber: Int,
        executed: OnCallExecuted<List<MediaLibraryDto>>?
    ) {
        // offset goes into the JSON page query, while pageNumber goes to teacherSearchMediaLibrary
        // as its own argument. The two values are not linked anywhere in this method.
        val query = getJSONQueryMedia(search, offset, "name", mediaType)
        val call =
            restClient!!.teacherSearchMediaLibrary(query.toString(), pageNumber)
        RestCall<List<MediaLibraryDto>>().executeCall(executed, call)
    }


    override fun getCategory(page: Int, executed: OnCallExecuted<List<CategoryDto>>?) {
        // Sends only the page query from getPageQuery, with no where clause.
        val query = getPageQuery(page)
        val call = restClient!!.getCategory(query.toString())
        RestCall<List<CategoryDto>>().executeCall(executed, call)
    }

    override fun getCategoryDetail(
        studentId: String,
        categoryId: String,
        page: Int,
        executed: OnCallExecuted<List<MediaLibraryDto>>?
    ) {
        val query = JSONObject()
        try {
            val idArray = JSONArray()
            // inq with a one-element array matches only this categoryId.
            idArray.put(categoryId)
            val inq = JSONObject()
            inq.put("inq", idArray)
            val where = JSONObject()
            where.put("mediaCategoryId", inq)
            query.put("where", where)

            val order = JSONArray()
            order.put("createdOn DESC")
            query.put("order", order)
            query.put("limit", 10)
            // page is written unchanged as offset, as in the other builders.
            query.put("offset", page)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val call = restClient!!.mediaLibrary(studentId, query.toString())
        RestCall<List<MediaLibraryDto>>().executeCall(executed, call)
    }

    override fun mediaLibrary(
        studentId: String,
        isFeatured: Boolean,
        offset: Int,
        executed: OnCallExecuted<List<MediaLibraryDto>>?
    ) {
        val query = JSONObject()
        try {
            // Featured mode filters only on isFeatured and sets no mediaType, so featured items of
            // any type match. Otherwise only mediaType 0 items are listed.
            if (isFeatured) {
                val objFeatured = JSONObject()
                objFeatured.put("isFeatured", true)

                val objQuery = JSONArray()
                objQuery.put(objFeatured)

                val objWhere = JSONObject()
                objWhere.put("and", objQuery)
                query.put("where", objWhere)
            } else {
                val objMediaType = JSONObject()
                objMediaType.put("mediaType", 0)

                val objQuery = JSONArray()
                objQuery.put(objMediaType)

                val objWhere = JSONObject()
                objWhere.put("and", objQuery)
                query.put("where", objWhere)
            }

            val order = JSONArray()
            order.put("createdOn DESC")
            query.put("order", order)
            query.put("limit", 10)
            query.put("offset", offset)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val call = restClient!!.mediaLibrary(studentId, query.toString())
        RestCall<List<MediaLibraryDto>>().executeCall(executed, call)
    }

    override fun mediaLibraryArticles(
        studentId: String,
        offset: Int,
        executed: OnCallExecuted<List<MediaLibraryDto>>?
    ) {
        val query = getMediaLibraryJSONObject(1, offset)
        val call = restClient!!.mediaLibrary(studentId, query.toString())
        RestCall<List<MediaLibraryDto>>().executeCall(executed, call)
    }

    override fun mediaLibraryVideo(
        studentId: String,
        offset: Int,
        executed: OnCallExecuted<List<MediaLibraryDto>>?
    ) {
        val query = getMediaLibraryJSONObject(2, offset)
        val call = restClient!!.mediaLibrary(studentId, query.toString())
        RestCall<List<MediaLibraryDto>>().executeCall(executed, call)
    }

    override fun getVideoRecording(videoId: String, executed: OnCallExecuted<RecordingVideoDto>?) {
        val call = restClient!!.getVideoRecordings(videoId)
        RestCall<RecordingVideoDto>().executeCall(executed, call)
    }

    override fun getSharedMediaToken(
        mediaId: String,
        mediaType: Int,
        data: OnCallExecuted<SharedMediaTokenDto>
    ) {
        val json = JSONObject()
        try {
            json.put("mediaId", mediaId)
            json.put("mediaType", mediaType)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // mediaId and mediaType are sent as a JSON body through getRequestBody, not as a filter
        // string.
        val call = restClient!!.getSharedMediaToken(getRequestBody(json))
        RestCall<SharedMediaTokenDto>().executeCall(data, call)
    }

    override fun getAssignmentsList(
        studentId: String,
        pageNumber: Int,
        executed: OnCallExecuted<ArrayList<Assignments>>?
    ) {

        // There is no where clause: studentId goes into the call, and the filter holds only
        // sharedDate desc order, limit 10 and offset.
        val query = JSONObject()
        try {
            val order = JSONArray()
            order.put("sharedDate desc")
            query.put("order", order)
            query.put("limit", 10)
            query.put("offset", pageNumber)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val call = restClient!!.getAssignmentsList(studentId, query.toString())
        RestCall<ArrayList<Assignments>>().executeCall(executed, call)

    }

    override fun getAssignmentDetail(
        userTenantId: String,
        assignmentId: String, data: OnCallExecuted<List<CompletedAssignmentDTO>>
    ) {

        val page = JSONObject()
        try {
            // Both keys sit in one object inside the and-list, so a row must match both the
            // submitter and the assignment.
            val objColumnName = JSONObject()
            objColumnName.put("submittedBy", userTenantId)
            objColumnName.put("assignmentId", assignmentId)
            val arrOr = JSONArray()
            arrOr.put(objColumnName)
            val objOr = JSONObject()
            objOr.put("and", arrOr)
            page.put("where", objOr)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val call = restClient!!.getCompletedAssignment(page.toString())
        RestCall<List<CompletedAssignmentDTO>>().executeCall(data, call)
    }

    override fun getQuizzes(
        studentId: String,
        pageNumber: Int,
        executed: OnCallExecuted<ArrayList<Quiz>>?
    ) {

        val query = JSONObject()
        try {
            val order = JSONArray()
            order.put("sharedDate desc")
            query.put("order", order)
            query.put("limit", 10)
            query.put("offset", pageNumber)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val call = restClient!!.getQuizList(studentId, query.toString())
        RestCall<ArrayList<Quiz>>().executeCall(executed, call)
    }

    override fun getQuizzesById(id: String, executed: OnCallExecuted<Quiz>?) {
        val call = restClient!!.getQuizzesById(id)
        RestCall<Quiz>().executeCall(executed, call)
    }

    override fun getQuizzesResult(
        userTenantId: String,
        quizId: String, executed: OnCallExecuted<java.util.ArrayList<QuizResultDto>>?
    ) {

        val page = JSONObject()
        try {
            // As in getAssignmentDetail, both keys share one object, so only results for this user
            // on this quiz match.
            val objColumnName = JSONObject()
            objColumnName.put("userTenantId", userTenantId)
            objColumnName.put("quizId", quizId)
            val arrOr = JSONArray()
            arrOr.put(objColumnName)
            val objOr = JSONObject()
            objOr.put("and", arrOr)
            page.put("where", objOr)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val call = restClient!!.getQuizzesResult(page.toString())
        RestCall<java.util.ArrayList<QuizResultDto>>().executeCall(executed, call)
    }

    override fun getQuizzesResultReport(
        quizId: String,
        userTenantId: String, executed: OnCallExecuted<TestResultDto>?
    ) {
        val call = restClient!!.getQuizzesResultReport(quizId, userTenantId)
        RestCall<TestResultDto>().executeCall(executed, call)
    }

    override fun getQuizzesResultQuestions(
        quizId: String,
        userTenantId: String, executed: OnCallExecuted<java.util.ArrayList<Question>>?
    ) {
        val call = restClient!!.getQuizzesResultQuestions(quizId, userTenantId)
        RestCall<java.util.ArrayList<Question>>().executeCall(executed, call)
    }

    override fun submitQuizzes(userTenantId: String, executed: OnCallExecuted<Any>?) {
        // Reads the quiz being answered from the App singleton. If App.instance or its quiz is
        // null, JSONObject.put with a null quizId removes that key, and quizResponses is sent as
        // an empty array.
        val quizzes = App.instance?.quiz
        val json = JSONObject()
        try {
            json.put("userTenantId", userTenantId)
            json.put("quizId", quizzes?.id)
            val quesArray = JSONArray()
            val questions = quizzes?.questions
            if (questions != null) {
                for (que in questions) {
                    val quesObj = JSONObject()
                    quesObj.put("questionId", que.id)
                    // An answered question sends status 1 with its answer id and text. An
                    // unanswered one sends status 0 and no answer keys.
                    if (que.selectedAnswer != null) {
                        // These !! assertions throw a NullPointerException if the selected answer
                        // has no id or text. The catch below handles only JSONException, so that
                        // exception leaves the method before any request is made.
                        quesObj.put("answerId", que.selectedAnswer!!.id!!)
                        quesObj.put("answerValue", que.selectedAnswer!!.text!!)
                        quesObj.put("status", 1)
                    } else {
                        quesObj.put("status", 0)
                    }
                    // Example: three questions with the second unanswered give quizResponses =
                    // [{questionId, answerId, answerValue, status: 1}, {questionId, status: 0},
                    // {questionId, answerId, answerValue, status: 1}].
                    quesArray.put(quesObj)
                }
            }
            json.put("quizResponses", quesArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val o = getRequestBody(json)
        val call = restClient!!.submitQuizzes(o)
        RestCall<Any>().executeCall(executed, call)
    }

    override fun submitQuizzesResults(quizId: String, userTenantId: String, executed: OnCallExecuted<Any>?) {

        // Sends only the user and quiz IDs. Unlike submitQuizzes, it reads nothing from
        // App.instance.
        val json = JSONObject()
        try {
            json.put("userTenantId", userTenantId)
            json.put("quizId", quizId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val o = getRequestBody(json)
        val call = restClient!!.submitQuizzesResults(o)
        RestCall<Any>().executeCall(executed, call)
    }

    override fun teacherQuiz(
        offset: Int, userTenantId: String, userId: String,
        searchQuery: String?, status: Int, data: OnCallExecuted<List<Quiz>>
    ) {

        val query = JSONObject()
        try {
            val order = JSONArray()
            order.put("createdOn DESC")
            query.put("order", order)
            query.put("limit", 10)
            // The status goes to the call as a separate argument.
            query.put("offset", offset)

            // createdBy and the optional name match are sibling keys of the where object, so a row
            // must satisfy both.
            val objQuery = JSONObject()
            val arrCreatedBy = JSONArray()
            // createdBy inq [userTenantId, userId] matches rows created under either ID.
            arrCreatedBy.put(userTenantId)
            arrCreatedBy.put(userId)

            val objCreatedBy = JSONObject()
            objCreatedBy.put("inq", arrCreatedBy)
            objQuery.put("createdBy", objCreatedBy)

            // A null searchQuery adds no name filter. An empty one still adds name ilike %%.
            searchQuery?.let {
                val searchText = JSONObject()
                searchText.put("ilike", "%$it%")
                objQuery.put("name", searchText)
            }
            query.put("where", objQuery)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val call = restClient!!.teacherQuiz(query.toString(), status)
        RestCall<List<Quiz>>().executeCall(data, call)
    }


    override fun searchQuiz(
        userTenantId: String,
        searchText: String,
        data: OnCallExecuted<List<Quiz>>
    ) {
        // searchAssignment uses the same helper; only the REST method and the result type differ.
        val call =
            restClient!!.searchQuizzes(userTenantId, getSearchJsonObjectForQuizOrAssignment(searchText).toString())
        RestCall<List<Quiz>>().executeCall(data, call)
    }

    override fun searchAssignment(
        userTenantId: String,
        searchText: String,
        data: OnCallExecuted<List<Assignments>>
    ) {
        val call =
            restClient!!.searchAssignments(userTenantId, getSearchJsonObjectForQuizOrAssignment(searchText).toString())
        RestCall<List<Assignments>>().executeCall(data, call)
    }


    /**
     * Builds {where: {name: {ilike: %text%}}, order: [createdOn DESC]} with no limit or offset. On
     * a JSONException it returns an empty object, so the search is sent with no filter at all.
     */
    private fun getSearchJsonObjectForQuizOrAssignment(searchText: String?): JSONObject {
        val objQuery = JSONObject()
        val objWhere = JSONObject()
        val objAilkeValue = JSONObject()
        val objc = JSONArray()
        try {
            objAilkeValue.put("ilike", "%$searchText%")
            objWhere.put("name", objAilkeValue)
            objc.put("createdOn DESC")
            objQuery.put("where", objWhere)
            objQuery.put("order", objc)
        } catch (e: JSONException) {
            e.printStackTrace()
            return JSONObject()
        }
        return objQuery
    }

    override fun getQuizWithFilter(
        userTenantIdValue: String, pageNumber: Int, groupListValue: ArrayList<String>,
        mediaStatusValue: String, data: OnCallExecuted<List<Quiz>>
    ) {
        // query carries only order, limit and offset. The group IDs and the status go to the
        // client methods as separate arguments.
        val query = getJSONObject(pageNumber)
        // Picks the endpoint from which filters are set. Groups only goes to the group filter,
        // status only goes to the media filter, and anything else goes to the all-filter method,
        // whether both are set or both are empty. Example: groups [g1] with an empty status calls
        // getGroupFilterForQuiz, while an empty list with an empty status calls
        // getAllFilterForQuiz.
        val call = if (groupListValue.isNotEmpty() && mediaStatusValue.isEmpty()) {
            restClient!!.getGroupFilterForQuiz(userTenantIdValue, query.toString(), groupListValue)
        } else if (!groupListValue.isNotEmpty() && mediaStatusValue.isNotEmpty()) {
            restClient!!.getMediaFilterForQuiz(userTenantIdValue, query.toString(), mediaStatusValue)
        } else {
            restClient!!.getAllFilterForQuiz(
                userTenantIdValue,
                query.toString(),
                groupListValue,
                mediaStatusValue
            )
        }
        RestCall<List<Quiz>>().executeCall(data, call)
    }


    override fun teacherMediaLibrary(
        mediaType: Int,
        isFeatured: Boolean,
        offset: Int,
        filterDropDown: String?,
        userTenantId: String,
        userId: String,
        authorName: String?,
        genreId: Int,
        executed: OnCallExecuted<List<MediaLibraryDto>>?
    ) {

        val query = JSONObject()
        try {

            // Featured mode ignores mediaType and filterDropDown and filters only on isFeatured.
            if (isFeatured) {

                val objFeatured = JSONObject()
                objFeatured.put("isFeatured", true)

                val objQuery = JSONArray()
                objQuery.put(objFeatured)

                val objWhere = JSONObject()
                objWhere.put("and", objQuery)
                query.put("where", objWhere)

            } else {

                val objMediaType = JSONObject()
                objMediaType.put("mediaType", mediaType)

                val objQuery = JSONArray()
                objQuery.put(objMediaType)

                val objWhere = JSONObject()
                // The dropdown conditions go directly on the where object next to the and-list, so
                // they apply together with the mediaType match.
                objWhere.put("and", objQuery)

                filterDropDown?.let {

                    // A filterDropDown value other than these three adds no condition, and neither
                    // does a null one.
                    when (filterDropDown) {
                        "PublishedByUniversity" -> {
                            objWhere.put("isSuperAdminBundle", false)
                        }

                        "PublishedByMe" -> {
                            val arrCreatedBy = JSONArray()
                            arrCreatedBy.put(userTenantId)
                            arrCreatedBy.put(userId)

                            val objCreatedBy = JSONObject()
                            objCreatedBy.put("inq", arrCreatedBy)

                            objWhere.put("createdBy", objCreatedBy)
                        }

                        "PublishedBySoundPlay" -> {
                            objWhere.put("isSuperAdminBundle", true)
                        }
                    }

                }
                query.put("where", objWhere)
            }

            val order = JSONArray()
            order.put("createdOn DESC")
            query.put("order", order)
            query.put("limit", 10)
            query.put("offset", offset)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // genreId is passed to teacherMediaLibrary beside the JSON filter, not inside it.
        val call = restClient!!.teacherMediaLibrary(query.toString(), genreId)
        RestCall<List<MediaLibraryDto>>().executeCall(executed, call)

    }


    override fun editAudioNotes(
        id: String,
        reportBug: String?,
        data: OnCallExecuted<Any>
    ) {
        val json = JSONObject()
        try {
            // The reportBug argument is sent under the notes key. A null value removes that key
            // from the body.
            json.put("notes", reportBug)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body = getRequestBody(json)


        val call = restClient!!.editAudioNotes(id, body)
        RestCall<Any>().executeCall(data, call)
    }

    override fun editVideoNotes(id: String, notes: String?, data: OnCallExecuted<Any>) {
        val json = JSONObject()
        try {
            json.put("notes", notes)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body = getRequestBody(json)


        val call = restClient!!.editVideoNotes(id, body)
        RestCall<Any>().executeCall(data, call)
    }

    override fun editVideoRecording(
        id: String,
        title: String,
        userTenantId: String,
        mediaType: Int,
        data: OnCallExecuted<Any>
    ) {
        val json = JSONObject()
        try {
            // Only mediaType, userTenantId and title go in the body; the recording is addressed by
            // id in the call.
            json.put("mediaType", mediaType)
            json.put("userTenantId", userTenantId)
            json.put("title", title)


        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val call = restClient!!.editVideoRecording(id, getRequestBody(json))
        RestCall<Any>().executeCall(data, call)
    }

    override fun deleteRecording(id: String, data: OnCallExecuted<Any>) {
        val call = restClient!!.deleteRecording(id)
        RestCall<Any>().executeCall(data, call)
    }

    override fun deleteVideoRecording(id: String, data: OnCallExecuted<Any>) {
        val call = restClient!!.deleteVideoRecording(id)
        RestCall<Any>().executeCall(data, call)
    }

    override fun submitRemarks(id: String, remarks: String, data: OnCallExecuted<Any>) {
        val json = JSONObject()
        try {
            json.put("remarks", remarks)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val call = restClient!!.submitRemarks(id, getRequestBody(json))
        RestCall<Any>().executeCall(data, call)

    }


    override fun bundleConfs(
        contentId: String,
        executed: OnCallExecuted<SongDetailDto>?
    ) {
        val call = restClient!!.bundleConfs(contentId)
        RestCall<SongDetailDto>().executeCall(executed, call)
    }

    override fun bundleConfsAssignment(
        contentId: String,
        assignmentId: Int,
        executed: OnCallExecuted<SongDetailDto>?
    ) {
        // assignmentId is an Int here and goes straight to bundleConfsAssignment alongside
        // contentId.
        val call = restClient!!.bundleConfsAssignment(contentId, assignmentId)
        RestCall<SongDetailDto>().executeCall(executed, call)

    }

    override fun getAssignmentUserWithFilter(
        assignmentId: String,
        reviewStatus: Int,
        data: OnCallExecuted<List<AssignmentsUser>>
    ) {
        val jsonObject = JSONObject()
        val objWhere = JSONObject()
        try {
            val arrAndWhere = JSONArray()
            // Both conditions share one object in the and-list, so only users of this assignment
            // with this reviewStatus match.
            val objAndWhere = JSONObject()
            objAndWhere.put("assignmentId", assignmentId)
            objAndWhere.put("reviewStatus", reviewStatus)
            arrAndWhere.put(objAndWhere)

            objWhere.put("and", arrAndWhere)

            jsonObject.put("where", objWhere)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val call = restClient!!.getAssignmentUserWithFilter(jsonObject.toString())
        RestCall<List<AssignmentsUser>>().executeCall(data, call)
    }

    override fun getAssignmentDetailWithId(id: String, data: OnCallExecuted<Assignments>) {
        val call = restClient!!.getAssignmentDetail(id)
        RestCall<Assignments>().executeCall(data, call)
    }

    override fun getAssignmentUser(
        assignmentId: String,
        data: OnCallExecuted<List<AssignmentsUser>>
    ) {
        val jsonObject = JSONObject()
        val objWhere = JSONObject()
        try {

            // Unlike getAssignmentUserWithFilter, no reviewStatus is applied, so every row for the
            // assignment matches.
            objWhere.put("assignmentId", assignmentId)
            jsonObject.put("where", objWhere)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val call = restClient!!.getAssignmentUser(jsonObject.toString())
        RestCall<List<AssignmentsUser>>().executeCall(data, call)
    }


    override fun submitVideoRecordings(
        jsonObject: JSONObject,
        data: OnCallExecuted<VideoRecordingDto>
    ) {
        // The caller builds the whole body; this method adds nothing to it before getRequestBody.
        val call = restClient!!.submitVideoRecordings(getRequestBody(jsonObject))
        RestCall<VideoRecordingDto>().executeCall(data, call)
    }


    override fun uploadRecordedSong(
        id: String,
        jsonObject: JSONObject,
        executed: OnCallExecuted<SongDetailDto>?
    ) {
        val call = restClient!!.uploadRecordedSong(id, getRequestBody(jsonObject))
        RestCall<SongDetailDto>().executeCall(executed, call)

    }

    /**
     * This method is declared without override, so it is not part of IBundleUploadRepository and
     * is reachable only through a BundleUploadRepository reference.
     */
    fun submitAssignment(
        userTenantId: String,
        assignmentId: String,
        bundleId: String,
        data: OnCallExecuted<AssignmentSubmitDTO>
    ) {

        val getObjForSubmitAssignment = JSONObject()
        try {
            getObjForSubmitAssignment.apply {
                put("submittedBy", userTenantId)
                put("assignmentId", assignmentId)
                put("bundleId", bundleId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val getCall = restClient!!.submitAssignment(getRequestBody(getObjForSubmitAssignment))
        RestCall<AssignmentSubmitDTO>().executeCall(data, getCall)
    }

    override fun getAssignmentWithFilter(
        userTenantId: String, pageNumber: Int,
        groupList: ArrayList<String>, mediaStatus: String,
        data: OnCallExecuted<List<Assignments>>
    ) {

        val query = getJSONObject(pageNumber)
        // Same choice as getQuizWithFilter: groups only, status only, or the all-filter call when
        // both are set or both are empty.
        val call = if (groupList.isNotEmpty() && mediaStatus.isEmpty()) {
            restClient!!.getGroupFilterForAssignment(userTenantId, query.toString(), groupList)
        } else if (!groupList.isNotEmpty() && mediaStatus.isNotEmpty()) {
            restClient!!.getMediaFilterForAssignment(userTenantId, query.toString(), mediaStatus)
        } else {
            restClient!!.getAllFilterForAssignment(userTenantId, query.toString(), groupList, mediaStatus)
        }
        RestCall<List<Assignments>>().executeCall(data, call)
    }

    override fun getAssignmentListForTeacher(
        userTenantId: String,
        userId: String,
        pageNumber: Int,
        selectionDropDownValue: Int,
        searchQuery: String?,
        data: OnCallExecuted<List<Assignments>>
    ) {

        val query = JSONObject()
        try {

            val order = JSONArray()
            order.put("createdOn DESC")

            query.put("limit", 10)
            // pageNumber goes straight into offset, as in the other builders.
            query.put("offset", pageNumber)
            query.put("order", order)

            val objQuery = JSONObject()

            val arrCreatedBy = JSONArray()
            arrCreatedBy.put(userTenantId)
            arrCreatedBy.put(userId)

            val objCreatedBy = JSONObject()
            objCreatedBy.put("inq", arrCreatedBy)
            // Matches rows created under either ID. For a non-null searchQuery the name must also
            // match, since both keys share the where object.
            objQuery.put("createdBy", objCreatedBy)

            searchQuery?.let {
                val searchText = JSONObject()
                searchText.put("ilike", "%$it%")
                objQuery.put("name", searchText)
            }

            query.put("where", objQuery)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // selectionDropDownValue is passed as its own argument, not inside the filter.
        val call = restClient!!.getAssignmentsListForTeacher(query.toString(), selectionDropDownValue)
        RestCall<List<Assignments>>().executeCall(data, call)
    }

}
