/*
 * Turns a font name into its assets path; for example, "title" becomes "fonts/title.ttf".
 */
package app.audio.mixer.view.support

val String.fontFileName: String
    get() = "fonts/$this.ttf"
