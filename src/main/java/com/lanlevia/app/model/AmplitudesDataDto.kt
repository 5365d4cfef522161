/*
 * Pairs a track id with its amplitude samples.
 */
package com.lanlevia.app.model

class AmplitudesDataDto {
    var id: String? = null
    var amplitudes: AmplitudeDto? = null
}
