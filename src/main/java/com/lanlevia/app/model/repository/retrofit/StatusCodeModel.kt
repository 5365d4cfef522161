/*
 * Holds a single mutable statusCode value, which is 0 until set.
 */
package com.lanlevia.app.model.repository.retrofit

class StatusCodeModel {
    var statusCode = 0
}
