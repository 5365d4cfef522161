/*
 * IOException that RestCall's failure callback turns into a NoInternetConnection error.
 */
package com.lanlevia.app.model.repository.retrofit

import java.io.IOException

class NoConnectivityException : IOException() {
    val errorMessage: String
        get() = " Please check your internet connection and try again"
}
