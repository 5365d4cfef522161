/*
 * Callback contract whose only method, songLoaded, takes no arguments and returns nothing.
 */
package com.lanlevia.app.model

interface ISongLoaded {
    fun songLoaded()
}
