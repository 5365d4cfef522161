/*
 * Built from a media data record and a media root directory.
 */
package com.lanlevia.app.model

import java.io.File

class SoundMedia(soundMediaData: SoundMediaData, mediaRoot: File) {
}
