/*
 * Contract with one method, startPlayerScreen, which takes no arguments and returns nothing.
 */
package com.lanlevia.app.model

interface IPlayerLoader {
    fun startPlayerScreen()
}
