/*
 * Carries a single success flag that starts out false.
 */
package com.lanlevia.app.model

class SuccessModel {
    var success = false
}
