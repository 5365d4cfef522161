/*
 * Mirrors the statusCode, name and message fields of RestCall's JSON error strings.
 */
package com.lanlevia.app.model.repository.retrofit

class ErrorModel {
    var statusCode: Int = 0
    var name: String? = null
    var message: String? = null
}
