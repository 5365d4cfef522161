/*
 * Pairs an integer progress value, zero by default, with a nullable id.
 */
package com.lanlevia.app.model

class UpdatedProgress {
    var progress = 0
    var id: String? = null
}
