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

import java.util.ArrayList

import v.b.b

/**
 * Every method returns nothing and takes its callback last; results reach the caller only through
 * executed.
 */
interface IBundleUploadRepository
{
    fun submitRemarks(recordingId: String ,remarks :String, executed: OnCallExecuted<Any>)
    fun bundleConfs(token: String , executed: OnCallExecuted<SongDetailDto>)
    fun bundleConfsAssignment(token: String,songVersionId: Int, executed: OnCallExecuted<SongDetailDto>)
    fun deleteRecording(deleteId: String,executed: OnCallExecuted<Any>)
    fun editAudioNotes(recordingId: String, songVersionId: String, executed: OnCallExecuted<Any>)
    // pageSize is a nullable String while page is an Int, so callers may leave the page size out.
    fun getRecordings(songId: String,userId: String, page: Int, pageSize: String?, executed: OnCallExecuted<List<RecordingBundlesDto>>)
    // recordedSong has the same type b as the body of submitVideoRecordings.
    fun uploadRecordedSong(userId: String,recordedSong: b, executed: OnCallExecuted<SongDetailDto>)
    fun trackAmplitudes(id: String, executed: OnCallExecuted<AmplitudesTrackDto>)
    fun getUploadedTracks(id: String, executed: OnCallExecuted<SongDetailDto>)
    fun mediaLibrary(userId: String, isRemix: Boolean, page: Int, executed: OnCallExecuted<List<MediaLibraryDto>>)
    fun getCategory(typeId: Int, executed: OnCallExecuted<List<CategoryDto>>)
    fun getCategoryDetail(categoryId: String,search: String?, page: Int, executed: OnCallExecuted<List<MediaLibraryDto>>)
    fun searchAssignment(userId: String, search: String, executed: OnCallExecuted<List<Assignments>>)
    // Typed as java.util.ArrayList rather than List, so implementations must deliver that concrete
    // mutable type; the same holds for the other ArrayList results below.
    fun getQuizzes(userId: String, page: Int, executed: OnCallExecuted<ArrayList<Quiz>>)
    fun searchQuiz(userId: String, search: String, executed: OnCallExecuted<List<Quiz>>)
    fun getAssignmentDetail(assignmentId: String, statusId: String, executed: OnCallExecuted<List<CompletedAssignmentDTO>>)
    fun getAssignmentUser(assignmentId: String, executed: OnCallExecuted<List<AssignmentsUser>>)
    fun getAssignmentsList(userId: String, page: Int, executed: OnCallExecuted<ArrayList<Assignments>>)
    fun getQuizzesResultReport(quizId: String, userId: String, executed: OnCallExecuted<TestResultDto>)
    fun getQuizzesResultQuestions(quizId: String, userId: String, executed: OnCallExecuted<ArrayList<Question>>)
    fun getQuizzesResult(quizId: String, userId: String, executed: OnCallExecuted<ArrayList<QuizResultDto>>)
    // skip is a String here while top is an Int, unlike getSearchMediaLibrary, where both are Int.
    fun teacherQuiz(teacherId: Int, quizTypeId: String, search: String, skip: String, top: Int, executed: OnCallExecuted<List<Quiz>>)
    // Defaults exist for isRemix, search and typeId only; overrides inherit them and cannot
    // redeclare them. Parameters without defaults follow them, so a caller that omits a defaulted
    // one must name the later arguments.
    fun teacherMediaLibrary(teacherId: Int, isRemix: Boolean = false, groupId: Int, search: String? = null, mediaType: String, sortId: String, typeId: String? = null, skip: Int, executed: OnCallExecuted<List<MediaLibraryDto>>)
    fun getSharedMediaToken(userId: String, mediaId: Int, executed: OnCallExecuted<SharedMediaTokenDto>)
    fun getSearchTeacherMediaLibrary(teacherId: String, skip: Int, top: Int, contentType: Int, executed: OnCallExecuted<List<MediaLibraryDto>>)
    fun getSearchMediaLibrary(userId: String, search: String, skip: Int, top: Int, executed: OnCallExecuted<List<MediaLibraryDto>>)
    fun getAssignmentListForTeacher(teacherId: String, status: String, skip: Int, top: Int, type: String, executed: OnCallExecuted<List<Assignments>>)
    // classIds and expiryby are nullable, so callers may pass null for either.
    fun getAssignmentWithFilter(teacherId: String, statusId: Int, classIds: ArrayList<String>?, expiryby: String?, executed: OnCallExecuted<List<Assignments>>)
    fun getAssignmentUserWithFilter(assignmentId: String, groupId: Int, executed: OnCallExecuted<List<AssignmentsUser>>)
    fun getAssignmentDetailWithId(assignmentId: String, executed: OnCallExecuted<Assignments>)
    // Same shape as getAssignmentWithFilter, with subjects in place of expiryby.
    fun getQuizWithFilter(teacherId: String, statusId: Int, classIds: ArrayList<String>?, subjects: String?, executed: OnCallExecuted<List<Quiz>>)
    fun getQuizzesById(quizId: String, executed: OnCallExecuted<Quiz>)
    fun submitQuizzes(values: String, executed: OnCallExecuted<Any>)
    fun submitQuizzesResults(values: String, userId: String, executed: OnCallExecuted<Any>)
    fun getRecordingsOriginalBundles(songId: String,userId: String, page: Int, executed: OnCallExecuted<List<RecordingOriginalBundlesDto>>)
    fun mediaLibraryVideo(userId: String, page: Int, executed: OnCallExecuted<List<MediaLibraryDto>>)
    fun mediaLibraryArticles(userId: String, page: Int, executed: OnCallExecuted<List<MediaLibraryDto>>)
    fun submitVideoRecordings(body: b, executed: OnCallExecuted<VideoRecordingDto>)
    fun getVideoRecording(songId: String, executed: OnCallExecuted<RecordingVideoDto>)
    fun deleteVideoRecording(deleteId: String, executed: OnCallExecuted<Any>)
    fun editVideoRecording(id: String, name: String, description: String, versionNo: Int, executed: OnCallExecuted<Any>)
    fun editVideoNotes(recordingId: String, songVersionId: String, executed: OnCallExecuted<Any>)
}
