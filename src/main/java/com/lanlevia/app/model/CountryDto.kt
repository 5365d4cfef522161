package com.lanlevia.app.model

/**
 * All fields are optional and null until set.
 */
class CountryDto {
    var id: String? = null

    /**
     * Name of the Country
     */
    var name: String? = null

    /**
     * ISO 3 code of the Country
     */
    var iso3Code: String? = null

}
