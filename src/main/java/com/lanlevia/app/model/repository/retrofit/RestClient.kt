/*
 * Declares the app's REST endpoints for Retrofit. Each method pairs an HTTP verb and a relative
 * route with the model type the reply body is parsed into, and returns a Call that has not started
 * yet. @Path arguments fill the braces in the route, @Query arguments are appended to the URL, and
 * @Body sends a RequestBody the caller built. A Call can be handed to RestCall.executeCall, which
 * enqueues it and reports to an OnCallExecuted listener in one of three ways: the parsed body, a
 * StatusCodeModel for empty successes, or a JSON error string. The companion values are
 * compile-time constants so the annotations can use them.
 */
package com.lanlevia.app.model.repository.retrofit

import com.lanlevia.app.AmplitudesTrackDto
import com.lanlevia.app.model.AppVersionDTO
import com.lanlevia.app.model.AssignmentSubmitDTO
import com.lanlevia.app.model.Assignments
import com.lanlevia.app.model.AssignmentsUser
import com.lanlevia.app.model.CategoryDto
import com.lanlevia.app.model.ChangePasswordModel
import com.lanlevia.app.model.CompletedAssignmentDTO
import com.lanlevia.app.model.CountryDto
import com.lanlevia.app.model.FeedDto
import com.lanlevia.app.model.GroupDto
import com.lanlevia.app.model.InstituteDto
import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.NotificationCountDto
import com.lanlevia.app.model.NotificationDetailDto
import com.lanlevia.app.model.Question
import com.lanlevia.app.model.Quiz
import com.lanlevia.app.model.QuizResultDto
import com.lanlevia.app.model.RecordingBundlesDto
import com.lanlevia.app.model.RecordingOriginalBundlesDto
import com.lanlevia.app.model.RecordingVideoDto
import com.lanlevia.app.model.RegionDto
import com.lanlevia.app.model.SharedMediaTokenDto
import com.lanlevia.app.model.SocialLoginResponseDto
import com.lanlevia.app.model.SongDetailDto
import com.lanlevia.app.model.StoryDto
import com.lanlevia.app.model.SuccessModel
import com.lanlevia.app.model.TestResultDto
import com.lanlevia.app.model.TokenModel
import com.lanlevia.app.model.UserTenantDto
import com.lanlevia.app.model.database.VideoRecordingDto
import com.lanlevia.app.model.database.entity.User
import com.lanlevia.app.model.repository.VideoDto
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.ArrayList

interface RestClient {
    /**
     * The filter text is URL-encoded into one query parameter, so braces, quotes or spaces in it
     * reach the server percent-encoded.
     */
    @GET("bundle-upload-facade/student/{studentId}/media-library/assignments")
    fun getAssignmentsList(
        @Path("studentId") studentId: String,
        @Query("filter") filter: String
    ): Call<ArrayList<Assignments>>

    /**
     * The id is URL-encoded into its path segment, so characters such as ? or # in it cannot start
     * a query or fragment.
     */
    @GET("bundle-upload-facade/assignments/{id}")
    fun getAssignmentDetail(
        @Path("id") id: String
    ): Call<Assignments>

    /**
     * Sends the same GET route and filter as getAssignmentsList; only the declared return type
     * differs, List instead of ArrayList.
     */
    @GET("bundle-upload-facade/student/{studentId}/media-library/assignments")
    fun searchAssignments(
        @Path("studentId") studentId: String,
        @Query("filter") filter: String
    ): Call<List<Assignments>>

    @GET("bundle-upload-facade/categories")
    fun getCategory(
        @Query("filter") filter: String
    ): Call<List<CategoryDto>>

    /**
     * Quiz counterpart of getAssignmentsList, with the same student media-library prefix ending in
     * quizzes.
     */
    @GET("bundle-upload-facade/student/{studentId}/media-library/quizzes")
    fun getQuizList(
        @Path("studentId") studentId: String,
        @Query("filter") filter: String
    ): Call<ArrayList<Quiz>>

    @GET("bundle-upload-facade/quizzes/{id}")
    fun getQuizzesById(
        @Path("id") id: String
    ): Call<Quiz>

    /**
     * The route carries no user id, so only the filter query narrows which results come back.
     */
    @GET("bundle-upload-facade/quiz-results")
    fun getQuizzesResult(
        @Query("filter") filter: String
    ): Call<ArrayList<QuizResultDto>>

    /**
     * Two path values, quiz id first and then user tenant id; swapped arguments still build a
     * valid URL, so callers must keep this order.
     */
    @GET("bundle-upload-facade/quizzes/{id}/questions/{userTenantId}")
    fun getQuizzesResultQuestions(
        @Path("id") id: String,
        @Path("userTenantId") userTenantId: String
    ): Call<ArrayList<Question>>

    /**
     * Takes the same id and userTenantId pair as getQuizzesResultQuestions, but returns one report
     * object instead of a question list.
     */
    @GET("bundle-upload-facade/quizzes/{id}/results-report/users/{userTenantId}")
    fun getQuizzesResultReport(
        @Path("id") id: String,
        @Path("userTenantId") userTenantId: String
    ): Call<TestResultDto>

    /**
     * Same route as getQuizList, declared as a List.
     */
    @GET("bundle-upload-facade/student/{studentId}/media-library/quizzes")
    fun searchQuizzes(
        @Path("studentId") studentId: String,
        @Query("filter") filter: String
    ): Call<List<Quiz>>

    /**
     * Call<Any> leaves the reply shape open. Retrofit gives a 204 reply no body, so RestCall hands
     * the listener a StatusCodeModel in that case.
     */
    @POST("bundle-upload-facade/quiz-responses")
    fun submitQuizzes(
        @Body body: RequestBody
    ): Call<Any>

    /**
     * Posts to quiz-results, the same route that getQuizzesResult reads from.
     */
    @POST("bundle-upload-facade/quiz-results")
    fun submitQuizzesResults(
        @Body body: RequestBody
    ): Call<Any>

    /**
     * All three assignment-results GETs send one filter query; they differ only in the model the
     * list is parsed into.
     */
    @GET("bundle-upload-facade/assignment-results")
    fun getCompletedAssignment(
        @Query("filter") filter: String
    ): Call<List<CompletedAssignmentDTO>>

    @GET("bundle-upload-facade/assignment-results")
    fun getAssignmentUser(
        @Query("filter") filter: String
    ): Call<List<AssignmentsUser>>

    /**
     * Builds exactly the same request as getAssignmentUser.
     */
    @GET("bundle-upload-facade/assignment-results")
    fun getAssignmentUserWithFilter(
        @Query("filter") filter: String
    ): Call<List<AssignmentsUser>>

    /**
     * Student-scoped media library; teacherMediaLibrary reads the unscoped media-library route
     * instead.
     */
    @GET("bundle-upload-facade/student/{studentId}/media-library")
    fun mediaLibrary(
        @Path("studentId") studentId: String,
        @Query("filter") filter: String
    ): Call<List<MediaLibraryDto>>

    /**
     * Takes no arguments, so every call requests the same URL.
     */
    @GET("tenant-user-facade/countries")
    fun countries(
    ): Call<List<CountryDto>>

    /**
     * {tenantId} and {userId} are filled by name; updateTenant and deleteUserPhoto send PUTs to
     * this same resource.
     */
    @GET("tenant-user-facade/tenants/{tenantId}/users/{userId}")
    fun getTenant(
        @Path("tenantId") tenantId: String,
        @Path("userId") userId: String
    ): Call<UserTenantDto>

    @GET("tenant-user-facade/region-configs/{regionId}")
    fun getRegion(
        @Path("regionId") regionId: String
    ): Call<RegionDto>

    @GET("tenant-user-facade/app-versions")
    fun getAppVersion(
        @Query("filter") filter: String
    ): Call<List<AppVersionDTO>>

    /**
     * Credentials travel in the caller's RequestBody, and the reply is parsed into the same
     * TokenModel that refreshToken returns.
     */
    @POST("auth-facade/auth/login-token")
    fun login(
        @Body body: RequestBody
    ): Call<TokenModel>

    @POST("auth-facade/auth/social/token")
    fun socialToken(
        @Body body: RequestBody
    ): Call<TokenModel>

    /**
     * Returns a SocialLoginResponseDto rather than the TokenModel that socialToken returns.
     */
    @POST("auth-facade/auth/fb-login")
    fun fbLogin(
        @Body body: RequestBody
    ): Call<SocialLoginResponseDto>

    @POST("auth-facade/auth/google-login")
    fun googleLogin(
        @Body body: RequestBody
    ): Call<SocialLoginResponseDto>

    /**
     * Takes no parameters, so the user is identified only by request headers, such as the bearer
     * token HeaderInterceptor adds when an access token is set.
     */
    @GET("auth-facade/auth/me")
    fun me(): Call<User>

    @PUT("auth-facade/auth/change-password")
    fun changePassword(
        @Body body: RequestBody
    ): Call<ChangePasswordModel>

    @POST("tenant-user-facade/auth/forget-password")
    fun forgetPassword(
        @Body body: RequestBody
    ): Call<SuccessModel>

    @POST("tenant-user-facade/auth/verify-reset-password-link")
    fun verifyResetPasswordLink(
        @Body body: RequestBody
    ): Call<SuccessModel>

    /**
     * The leading slash makes Retrofit resolve this route from the host root, dropping any path in
     * the base URL. With Call<Void> the body is null, so RestCall delivers a StatusCodeModel on a
     * 200, 201 or 204 reply.
     */
    @PUT("/tenant-user-facade/auth/reset-password")
    fun resetPassword(
        @Body body: RequestBody
    ): Call<Void>

    @POST("auth-facade/auth/logout")
    fun logout(
        @Body body: RequestBody
    ): Call<SuccessModel>

    @Headers("Content-Type:application/json")
    @POST("auth-facade/auth/token-refresh")
    fun refreshToken(
        @Body body: RequestBody
    ): Call<TokenModel>

    /**
     * groupFilter is nullable; when it is null, Retrofit leaves the groupFilter parameter out of
     * the URL entirely.
     */
    @GET("tenant-user-facade/student/{studentId}/feed")
    fun feed(
        @Path("studentId") studentId: String,
        @Query("filter") filter: String,
        @Query("groupFilter") groupFilter: String?
    ): Call<List<FeedDto>>

    @GET("tenant-user-facade/spl-user-feeds")
    fun splUserFeeds(
        @Query("filter") filter: String
    ): Call<List<FeedDto>>

    /**
     * The leading slash resolves this route from the host root too, and the Int argument named
     * publish is sent under the query name status.
     */
    @GET("/cms-facade/stories")
    fun getStories(
        @Query("where") where: String,
        @Query("status") publish: Int
    ): Call<List<StoryDto>>

    /**
     * Sends both a filter and a where parameter, each percent-encoded on its own.
     */
    @GET("tenant-user-facade/student/{studentId}/groups")
    fun groups(
        @Path("studentId") studentId: String,
        @Query("filter") filter: String,
        @Query("where") where: String
    ): Call<List<GroupDto>>

    //teach...Start region***********************************************************************************************

    @GET("bundle-upload-facade/media-library")
    fun teacherMediaLibrary(
        @Query("filter") filter: String,
        @Query("status") status: Int?
    ): Call<List<MediaLibraryDto>>

    /**
     * Same route as teacherMediaLibrary, whose nullable status is dropped from the URL when null;
     * here status is non-null and always sent.
     */
    @GET("bundle-upload-facade/media-library")
    fun teacherSearchMediaLibrary(
        @Query("filter") filter: String,
        @Query("status") status: Int
    ): Call<List<MediaLibraryDto>>

    /**
     * status is nullable, so passing null requests quizzes with no status parameter at all.
     */
    @GET("bundle-upload-facade/quizzes")
    fun teacherQuiz(
        @Query("filter") filter: String,
        @Query("status") status: Int?
    ): Call<List<Quiz>>


    @GET("bundle-upload-facade/assignments")
    fun getAssignmentsListForTeacher(
        @Query("filter") filter: String,
        @Query("status") status: Int
    ): Call<List<Assignments>>

    /**
     * Same route as getAssignmentsListForTeacher, but it never sends a status parameter.
     */
    @GET("bundle-upload-facade/assignments")
    fun searchTeacherAssignment(
        @Query("filter") filter: String
    ): Call<List<Assignments>>


    /**
     * Updates one assignment-results record by id; the body holds whatever the caller serialized
     * into it.
     */
    @PUT("bundle-upload-facade/assignment-results/{id}")
    fun submitRemarks(
        @Path("id") id: String,
        @Body body: RequestBody
    ): Call<Any>

    /**
     * mediaStatus goes out under the name in CONSTANT_MEDIA_STATUS, so renaming that constant
     * changes the parameter name for every method that uses it.
     */
    @GET("bundle-upload-facade/student/{studentId}/media-library/assignments")
    fun getMediaFilterForAssignment(
        @Path("studentId") studentId: String,
        @Query("filter") filter: String,
        @Query(CONSTANT_MEDIA_STATUS) mediaStatus: String
    ): Call<List<Assignments>>

    //Student...Start region***********************************************************************************************

    @GET("tenant-user-facade/master/tenants")
    fun getInstitutes(
        @Query("filter") filter: String
    ): Call<List<InstituteDto>>


    /**
     * Quiz counterpart of getMediaFilterForAssignment.
     */
    @GET("bundle-upload-facade/student/{studentId}/media-library/quizzes")
    fun getMediaFilterForQuiz(
        @Path("studentId") studentId: String,
        @Query("filter") filter: String,
        @Query(CONSTANT_MEDIA_STATUS) mediaStatus: String
    ): Call<List<Quiz>>

    /**
     * Each element of groupIds becomes its own groupIds[] parameter, so two ids give two
     * parameters and an empty list gives none.
     */
    @GET("bundle-upload-facade/student/{studentId}/media-library/assignments")
    fun getGroupFilterForAssignment(
        @Path("studentId") studentId: String,
        @Query("filter") filter: String,
        @Query(CONSTANT_GROUP_IDS) groupIds: List<String>
    ): Call<List<Assignments>>


    @GET("bundle-upload-facade/student/{studentId}/media-library/quizzes")
    fun getGroupFilterForQuiz(
        @Path("studentId") studentId: String,
        @Query("filter") filter: String,
        @Query(CONSTANT_GROUP_IDS) groupIds: List<String>
    ): Call<List<Quiz>>


    /**
     * Combines both filters: one groupIds[] entry per id plus a single mediaStatus value.
     */
    @GET("bundle-upload-facade/student/{studentId}/media-library/assignments")
    fun getAllFilterForAssignment(
        @Path("studentId") studentId: String,
        @Query("filter") filter: String,
        @Query(CONSTANT_GROUP_IDS) groupIds: List<String>,
        @Query(CONSTANT_MEDIA_STATUS) mediaStatus: String
    ): Call<List<Assignments>>


    /**
     * Quiz counterpart of getAllFilterForAssignment.
     */
    @GET("bundle-upload-facade/student/{studentId}/media-library/quizzes")
    fun getAllFilterForQuiz(
        @Path("studentId") studentId: String,
        @Query("filter") filter: String,
        @Query(CONSTANT_GROUP_IDS) groupIds: List<String>,
        @Query(CONSTANT_MEDIA_STATUS) mediaStatus: String
    ): Call<List<Quiz>>

    @GET("bundle-upload-facade/bundle-confs/{contentId}")
    fun bundleConfs(@Path("contentId") contentId: String): Call<SongDetailDto>

    /**
     * Parses its reply into the same SongDetailDto type as bundleConfs.
     */
    @GET("bundle-upload-facade/bundle-confs/tracks")
    fun getUploadedTracks(@Query("filter") filter: String): Call<SongDetailDto>


    /**
     * {id} is filled from the argument named contentId, because Retrofit binds by the annotation
     * name, not the Kotlin name.
     */
    @POST("bundle-upload-facade/bundle-confs/{id}/recordings")
    fun uploadRecordedSong(@Path("id") contentId: String, @Body body: RequestBody): Call<SongDetailDto>

    @GET("bundle-upload-facade/bundle-confs/{bundleId}/recordings")
    fun getRecordings(@Path("bundleId") bundleId: String, @Query("filter") filter: String): Call<List<RecordingBundlesDto>>

    /**
     * {userTenantId} takes its value from the argument named bundleId.
     */
    @GET("bundle-upload-facade/bundle-confs/{userTenantId}/original-bundles")
    fun getRecordingsOriginalBundles(@Path("userTenantId") bundleId: String, @Query("filter") filter: String): Call<List<RecordingOriginalBundlesDto>>

    @PUT("bundle-upload-facade/bundle-confs/{id}")
    fun editAudioNotes(@Path("id") contentId: String, @Body body: RequestBody): Call<Any>

    /**
     * Same verb and route as editVideoNotes.
     */
    @PUT("bundle-upload-facade/video-recordings/{id}")
    fun editVideoRecording(@Path("id") id: String, @Body body: RequestBody): Call<Any>

    /**
     * A DELETE on one bundle-conf's recordings; it sends no body and no query.
     */
    @DELETE("bundle-upload-facade/bundle-confs/{id}/recordings")
    fun deleteRecording(@Path("id") contentId: String): Call<Any>

    /**
     * The reply is parsed into a VideoRecordingDto, while getVideoRecordings reads a
     * RecordingVideoDto from the same resource family.
     */
    @POST("bundle-upload-facade/video-recordings")
    fun submitVideoRecordings(@Body body: RequestBody): Call<VideoRecordingDto>

    @DELETE("bundle-upload-facade/video-recordings/{id}")
    fun deleteVideoRecording(@Path("id") id: String): Call<Any>

    /**
     * The Int mediaType is turned into text for its path segment, so 2 becomes the segment 2.
     */
    @GET("bundle-upload-facade/bundle-confs/media-library/{contentId}/{mediaType}")
    fun bundleConfsAssignment(@Path("contentId") contentId: String, @Path("mediaType") mediaType: Int): Call<SongDetailDto>

    @GET("tenant-user-facade/notifications")
    fun notificationListing(@Query("filter") filter: String): Call<List<NotificationDetailDto>>

    /**
     * The argument named filter is sent as the where query.
     */
    @GET("tenant-user-facade/notifications/count")
    fun notificationCount(@Query("where") filter: String): Call<NotificationCountDto>

    @PUT("tenant-user-facade/notifications/read")
    fun notificationAllRead(): Call<Any>

    /**
     * Marks a single notification read, unlike notificationAllRead, which takes no id.
     */
    @PUT("tenant-user-facade/notifications/{id}/read")
    fun notificationRead(@Path("id") contentId: String): Call<Any>

    @POST("bundle-upload-facade/shared-media")
    @Headers("Content-Type:application/json")
    fun getSharedMediaToken(@Body body: RequestBody): Call<SharedMediaTokenDto>

    @POST("bundle-upload-facade/assignment-results")
    fun submitAssignment(
        @Body body: RequestBody
    ): Call<AssignmentSubmitDTO>

    @GET("bundle-upload-facade/video-recordings/{id}")
    fun getVideoRecordings(
        @Path("id") id: String
    ): Call<RecordingVideoDto>

    /**
     * Same verb and route as editVideoRecording.
     */
    @PUT("bundle-upload-facade/video-recordings/{id}")
    fun editVideoNotes(
        @Path("id") id: String, @Body body: RequestBody
    ): Call<Any>

    /**
     * The reply is parsed as a StatusCodeModel, the same type RestCall substitutes when a success
     * reply has no body.
     */
    @PUT("tenant-user-facade/tenants/{tenantId}/users/{userId}")
    fun updateTenant(
        @Path("tenantId") tenantId: String,
        @Path("userId") userId: String,
        @Body body: RequestBody
    ): Call<StatusCodeModel>

    @PUT(CONSTANT_TENANT_USER_FACADE)
    fun deleteUserPhoto(
        @Path("tenantId") tenantId: String,
        @Path("userId") userId: String,
        @Body body: RequestBody
    ): Call<Any>

    /**
     * Has no leading slash, unlike getStories, so it resolves under the base URL's own path.
     */
    @GET("cms-facade/videos/{id}")
    fun getVideo(
        @Path("id") id: String
    ): Call<VideoDto>

    @GET("bundle-upload-facade/bundle-confs/{contentId}/track-amplitudes")
    fun trackAmplitudes(@Path("contentId") contentId: String): Call<AmplitudesTrackDto>

    /**
     * pubnubToken is added as a header for this call only, alongside any headers the interceptors
     * add.
     */
    @POST("tenant-user-facade/notifications/access/{id}")
    fun notificationAccess(
        @Header("pubnubToken") pubnubToken: String,
        @Path("id") id: String,
        @Body body: RequestBody
    ): Call<SuccessModel>

    /**
     * These values must be compile-time constants because annotation arguments cannot be computed
     * at runtime.
     */
    companion object {
        // Used as the @Query name for list arguments, so every element is sent under this exact
        // name, brackets included.
        const val CONSTANT_GROUP_IDS = "groupIds[]"
        const val CONSTANT_MEDIA_STATUS = "mediaStatus"
        // Same text as the quiz route literal used by getQuizList and its filter variants.
        const val CONSTANT_BUNDLE_UPLOAD_FACADE_FOR_QUIZ = "bundle-upload-facade/student/{studentId}/media-library/quizzes"
        // Same text as the assignment route literal used by getAssignmentsList and its filter
        // variants.
        const val CONSTANT_BUNDLE_UPLOAD_FACADE_FOR_ASSIGNMENT = "bundle-upload-facade/student/{studentId}/media-library/assignments"
        // Matches the assignment-results route used by getCompletedAssignment and
        // submitAssignment.
        const val CONSTANT_BUNDLE_UPLOAD_FACADE_FOR_ASSIGNMENT_RESULT = "bundle-upload-facade/assignment-results"
        // Matches editVideoRecording's route; any method using it still needs a @Path("id")
        // argument.
        const val CONSTANT_BUNDLE_UPLOAD_FACADE_FOR_VIDEO_RECORDING = "bundle-upload-facade/video-recordings/{id}"
        // Used by deleteUserPhoto; its braces require tenantId and userId @Path arguments.
        const val CONSTANT_TENANT_USER_FACADE = "tenant-user-facade/tenants/{tenantId}/users/{userId}"
    }


}
