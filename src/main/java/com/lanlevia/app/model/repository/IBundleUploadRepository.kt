/*
 * Declares the recordings, media-library, assignment and quiz calls as methods that all return
 * Unit. Each one takes an OnCallExecuted parameterized by the type of result it is meant to
 * deliver, so callers cannot use a return value. Every callback named executed is nullable, and so
 * is the one in teacherMediaLibrary, while every one named data is not. Paging goes by page,
 * pageNumber or offset, and each method keeps its own.
 */
package com.lanlevia.app.model.repository

import com.lanlevia.app.AmplitudesTrackDto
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

import org.json.JSONObject

import java.util.ArrayList

interface IBundleUploadRepository
{
    fun submitRemarks(id: String, remarks: String, data: OnCallExecuted<Any>)
    fun bundleConfs(contentId: String, executed: OnCallExecuted<SongDetailDto>?)
    // Delivers the same SongDetailDto as bundleConfs. assignmentId is an Int here, though
    // getAssignmentDetail, getAssignmentUser and getAssignmentUserWithFilter take it as a String.
    fun bundleConfsAssignment(contentId: String, assignmentId: Int, executed: OnCallExecuted<SongDetailDto>?)
    fun deleteRecording(id: String, data: OnCallExecuted<Any>)
    // reportBug is nullable; editVideoNotes has the same id, nullable text and non-null callback
    // shape.
    fun editAudioNotes(id: String, reportBug: String?, data: OnCallExecuted<Any>)
    // searchQuery and recordingType may be null; bundleId and pageNumber may not.
    fun getRecordings(bundleId: String, searchQuery: String?, pageNumber: Int, recordingType: String?, executed: OnCallExecuted<List<RecordingBundlesDto>>?)
    // The body has the same type as the body of submitVideoRecordings.
    fun uploadRecordedSong(id: String, jsonObject: JSONObject, executed: OnCallExecuted<SongDetailDto>?)
    fun trackAmplitudes(contentId: String, executed: OnCallExecuted<AmplitudesTrackDto>?)
    // Keyed by recordingKey but delivers the same SongDetailDto as bundleConfs.
    fun getUploadedTracks(recordingKey: String, executed: OnCallExecuted<SongDetailDto>?)
    // Paged by offset. mediaLibraryVideo and mediaLibraryArticles take the same studentId and
    // offset without isFeatured and deliver the same List<MediaLibraryDto>.
    fun mediaLibrary(studentId: String, isFeatured: Boolean, offset: Int, executed: OnCallExecuted<List<MediaLibraryDto>>?)
    fun getCategory(page: Int, executed: OnCallExecuted<List<CategoryDto>>?)
    fun getCategoryDetail(studentId: String, categoryId: String, page: Int, executed: OnCallExecuted<List<MediaLibraryDto>>?)
    fun searchAssignment(userTenantId: String, searchText: String, data: OnCallExecuted<List<Assignments>>)
    // Delivers an ArrayList rather than a List, as getAssignmentsList does. The imported
    // java.util.ArrayList is the same type that getQuizzesResultQuestions and getQuizzesResult
    // spell out in full.
    fun getQuizzes(studentId: String, pageNumber: Int, executed: OnCallExecuted<ArrayList<Quiz>>?)
    fun searchQuiz(userTenantId: String, searchText: String, data: OnCallExecuted<List<Quiz>>)
    fun getAssignmentDetail(userTenantId: String, assignmentId: String, data: OnCallExecuted<List<CompletedAssignmentDTO>>)
    fun getAssignmentUser(assignmentId: String, data: OnCallExecuted<List<AssignmentsUser>>)
    fun getAssignmentsList(studentId: String, pageNumber: Int, executed: OnCallExecuted<ArrayList<Assignments>>?)
    fun getQuizzesResultReport(quizId: String, userTenantId: String, executed: OnCallExecuted<TestResultDto>?)
    fun getQuizzesResultQuestions(quizId: String, userTenantId: String, executed: OnCallExecuted<java.util.ArrayList<Question>>?)
    // userTenantId comes before quizId here, but after it in getQuizzesResultReport and
    // getQuizzesResultQuestions. Both are Strings, so a call with the two swapped still compiles.
    fun getQuizzesResult(userTenantId: String, quizId: String, executed: OnCallExecuted<java.util.ArrayList<QuizResultDto>>?)
    // offset pages the list; searchQuery is the only nullable argument.
    fun teacherQuiz(offset: Int, userTenantId: String, userId: String, searchQuery: String?, status: Int, data: OnCallExecuted<List<Quiz>>)
    // Defaults exist for shouldLoadShared, page, searchKey and authorName only; overrides inherit
    // them and cannot redeclare them. Parameters without defaults follow them, so a caller that
    // omits a defaulted one must name the later arguments.
    fun teacherMediaLibrary(type: Int, shouldLoadShared: Boolean = false, page: Int = 0, searchKey: String? = null, userTenantId: String, userId: String, authorName: String? = null, status: Int, callback: OnCallExecuted<List<MediaLibraryDto>>?)
    fun getSharedMediaToken(mediaId: String, mediaType: Int, data: OnCallExecuted<SharedMediaTokenDto>)
    // The argument order differs from getSearchMediaLibrary: here offset, mediaType and pageNumber
    // are three Ints in that order. A positional call copied between the two compiles but fills
    // the wrong parameters.
    fun getSearchTeacherMediaLibrary(search: String, offset: Int, mediaType: Int, pageNumber: Int, executed: OnCallExecuted<List<MediaLibraryDto>>?)
    fun getSearchMediaLibrary(studentId: String, search: String, pageNumber: Int, mediaType: Int, executed: OnCallExecuted<List<MediaLibraryDto>>?)
    // selectionDropDownValue is an Int and searchQuery may be null.
    fun getAssignmentListForTeacher(userTenantId: String, userId: String, pageNumber: Int, selectionDropDownValue: Int, searchQuery: String?, data: OnCallExecuted<List<Assignments>>)
    // groupList must be an ArrayList, not just any List, and mediaStatus is a String.
    fun getAssignmentWithFilter(userTenantId: String, pageNumber: Int, groupList: ArrayList<String>, mediaStatus: String, data: OnCallExecuted<List<Assignments>>)
    fun getAssignmentUserWithFilter(assignmentId: String, reviewStatus: Int, data: OnCallExecuted<List<AssignmentsUser>>)
    fun getAssignmentDetailWithId(id: String, data: OnCallExecuted<Assignments>)
    // Same shape as getAssignmentWithFilter.
    fun getQuizWithFilter(userTenantIdValue: String, pageNumber: Int, groupListValue: ArrayList<String>, mediaStatusValue: String, data: OnCallExecuted<List<Quiz>>)
    fun getQuizzesById(id: String, executed: OnCallExecuted<Quiz>?)
    // Takes only userTenantId, while submitQuizzesResults also takes quizId. Both deliver Any, so
    // callers get no typed result.
    fun submitQuizzes(userTenantId: String, executed: OnCallExecuted<Any>?)
    fun submitQuizzesResults(quizId: String, userTenantId: String, executed: OnCallExecuted<Any>?)
    fun getRecordingsOriginalBundles(userTenantId: String, searchQuery: String?, pageNumber: Int, executed: OnCallExecuted<List<RecordingOriginalBundlesDto>>?)
    fun mediaLibraryVideo(studentId: String, offset: Int, executed: OnCallExecuted<List<MediaLibraryDto>>?)
    fun mediaLibraryArticles(studentId: String, offset: Int, executed: OnCallExecuted<List<MediaLibraryDto>>?)
    // Unlike uploadRecordedSong, it takes no id, and its callback is non-null and typed
    // VideoRecordingDto.
    fun submitVideoRecordings(jsonObject: JSONObject, data: OnCallExecuted<VideoRecordingDto>)
    fun getVideoRecording(videoId: String, executed: OnCallExecuted<RecordingVideoDto>?)
    fun deleteVideoRecording(id: String, data: OnCallExecuted<Any>)
    // title, userTenantId and mediaType are all required; editVideoNotes takes only id and
    // nullable notes.
    fun editVideoRecording(id: String, title: String, userTenantId: String, mediaType: Int, data: OnCallExecuted<Any>)
    fun editVideoNotes(id: String, notes: String?, data: OnCallExecuted<Any>)
}
