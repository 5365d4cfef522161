/*
 * Carries an app version string.
 */
package com.lanlevia.app.model

class AppVersionDTO {
    var version: String? = null
}
