/*
 * Wraps ErrorModel under the "error" key these JSON errors use.
 */
package com.lanlevia.app.model.repository.retrofit

class ErrorResponse {
    var error: ErrorModel? = null
}
