package com.lanlevia.app.model.repository

import com.lanlevia.app.model.StoryDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

/**
 * This is Responsible for the Api calling
 */
interface ICMSRepository
{
    fun getStories(page: Int, search: String?, typeId: String?, pageSize: Int, executed: OnCallExecuted<List<StoryDto>>)
    fun teacherSearchStory(teacherId:String,typeId:Int,page:Int,executed: OnCallExecuted<List<StoryDto>>)
    // VideoDto is not imported, so it must resolve from this package.
    fun getVideo(videoId: String, executed: OnCallExecuted<VideoDto>)
}
