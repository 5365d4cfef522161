/*
 * Holds a bundle's configuration record, including a nested cover art key pair; every field is
 * nullable and starts as null.
 */
package com.lanlevia.app.model

class BundleConfDTO {
    var originalBundleId: String? = null
    var title: String? = null
    var description: String? = null
    var artist: String? = null
    var filename: String? = null
    var coverArt: CoverArtClass? = null
    var parentBundleId: String? = null
    var createdOn: String? = null
    var duration: String? = null
    var id: String? = null

    class CoverArtClass {
        var key: String? = null
        var urlKey: String? = null

    }
}
