/*
 * Holds an id, a name and a region id, each null until it is set.
 */
package com.lanlevia.app.model

class InstituteDto {
    var id: String? = null
    var name: String? = null
    var regionId: String? = null
}
