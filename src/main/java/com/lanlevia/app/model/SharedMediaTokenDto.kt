/*
 * Holds one nullable code string, which is null until it is assigned.
 */
package com.lanlevia.app.model

class SharedMediaTokenDto {
    var code: String? = null
}
