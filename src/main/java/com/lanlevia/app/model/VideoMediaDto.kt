/*
 * Holds one nullable url string, which is null until it is assigned.
 */
package com.lanlevia.app.model

class VideoMediaDto {
    var url: String? = null
}
