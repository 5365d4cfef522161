/*
 * Holds a mutable integer status code, starting at zero, and a nullable message, each read and set
 * through its own accessor pair.
 */
package com.lanlevia.app.model.repository.retrofit.errorhandler

class APIError {
    private var statusCode = 0
    private var message: String? = null

    fun status(): Int {
        return statusCode
    }

    fun message(): String? {
        return message
    }

    fun setStatusCode(statusCode: Int) {
        this.statusCode = statusCode
    }

    fun setMessage(message: String?) {
        this.message = message
    }
}
