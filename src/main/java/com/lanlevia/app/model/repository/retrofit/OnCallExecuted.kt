package com.lanlevia.app.model.repository.retrofit

/**
 * Interface which contains "abstract"methods to be implement whenever callback is needed
 * from server
 * @param T Return type of the response
 */
interface OnCallExecuted<in T> {
    fun onResponse(response: T)

    /**
     * Empty by default, so an implementer that doesn't override this drops errors. The argument is
     * a JSON string.
     */
    fun onError(error: String?) {}
}
