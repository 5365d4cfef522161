/*
 * Media attached to an option: key, link, file name and an integer type.
 */
package com.lanlevia.app.model

class MediaOption {
    var key: String? = null
    var link: String? = null
    var type = 0

    var fileName: String? = null
}
