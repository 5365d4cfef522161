/*
 * Holds one feed entry: its creator, group id and media details.
 */
package com.lanlevia.app.model

class FeedDto {
    var creator: CreatorDto? = null
    var groupId: String? = null
    var media: FeedMediaDto? = null
}
