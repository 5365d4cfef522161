/*
 * Six fixed constants; SharedPrefsHelper.save stores any such enum value by its name.
 */
package com.lanlevia.app.model.utils

enum class PlayerOptions {
    VIDEO, KARAOKE, SCORE, MIXER, TRACKS, STORY
}
