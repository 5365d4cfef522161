/*
 * Mutable holder for a feed item's media fields: every reference field starts null, isFeatured
 * starts false and mediaType starts at zero.
 */
package com.lanlevia.app.model

class FeedMediaDto {
    var artist: String? = null
    var contentId: String? = null
    var coverArtUrl: String? = null
    var description: String? = null
    var id: String? = null
    var isFeatured = false
    var mediaType = 0
    var name: String? = null
    var tenantId: String? = null
}
