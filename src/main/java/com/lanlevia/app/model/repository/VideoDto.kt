/*
 * Holds a video's title, description and media, kept intact by ProGuard's keep annotations.
 */
package com.lanlevia.app.model.repository

import com.lanlevia.app.model.VideoMediaDto

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class VideoDto {
    var title: String? = null
    var description: String? = null
    var media: VideoMediaDto? = null
}
