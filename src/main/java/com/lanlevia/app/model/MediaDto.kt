/*
 * Groups asset lists by kind (cover art, background art, video, share image, score and story),
 * each a nullable BlobDto list starting null.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class MediaDto {
    var coverArt: MutableList<BlobDto>? = null
    var backgroundArt: MutableList<BlobDto>? = null
    var video: MutableList<BlobDto>? = null
    var shareImage: MutableList<BlobDto>? = null
    var score:  MutableList<BlobDto>? = null
    var story: MutableList<BlobDto>? = null
}
