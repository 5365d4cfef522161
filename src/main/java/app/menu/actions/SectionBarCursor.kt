/*
 * Holds a section-bar index array with its length and a mutable position that starts at 0.
 */
package app.menu.actions

class SectionBarCursor(indexesSectionBars: IntArray) {
    val indexes = indexesSectionBars
    @JvmField var length = indexesSectionBars.size
    @JvmField var position = 0
}
