/*
 * Describes a downloadable asset by URL, size and MD5 checksum, kept by ProGuard.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
open class SoundMediaAssetData(var downloadUrl: String?, var downloadSize: Long, var md5: String?) {

}
