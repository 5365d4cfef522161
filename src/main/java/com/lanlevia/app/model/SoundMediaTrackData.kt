/*
 * An asset description with a non-null URL and MD5, plus a track type.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class SoundMediaTrackData(downloadUrl: String, downloadSize: Long, md5: String, var trackType: String
): SoundMediaAssetData(downloadUrl, downloadSize, md5) {

}
