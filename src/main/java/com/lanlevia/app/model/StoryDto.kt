/*
 * Plain mutable holder for a story's id, title and uniqId, all nullable.
 */
package com.lanlevia.app.model

class StoryDto {
    var id: Int? = null
    var title: String? = null
    var uniqId: String? = null
}
