/*
 * Holds the raw amplitude samples of one track as integers.
 */
package com.lanlevia.app.model

class AmplitudeDto {
    var data: IntArray? = null
}
