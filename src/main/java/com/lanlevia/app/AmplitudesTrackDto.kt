/*
 * Wraps the per-track amplitude entries returned for one song.
 */
package com.lanlevia.app

import com.lanlevia.app.model.AmplitudesDataDto

class AmplitudesTrackDto {
    var tracks: List<AmplitudesDataDto>? = null
}
