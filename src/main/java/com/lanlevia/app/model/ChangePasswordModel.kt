/*
 * Holds the success flag of a password change, false until set.
 */
package com.lanlevia.app.model

class ChangePasswordModel {
    var success: Boolean = false
}
