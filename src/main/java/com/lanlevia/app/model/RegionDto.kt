/*
 * Describes one region by an id, a name, API and UI URLs, an sslPinning string and a
 * pubnubSubscribeKey, all nullable.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class RegionDto {
    var id:String? = null
    var name: String? = null
    var apiUrl:String? = null
    var uiUrl:String? = null
    var sslPinning: String? = null
    var pubnubSubscribeKey: String? = null
}
