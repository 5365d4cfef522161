package app.menu.actions

/**
 * Starts at position 0 with length equal to the array size.
 */
class SectionBarCursor(indexesSectionBars: IntArray) {
    val indexes = indexesSectionBars
    /**
     * Mutable, so length can later differ from indexes.size.
     */
    var length = indexesSectionBars.size
    var position = 0
}
