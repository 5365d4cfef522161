package app.audio.core

/**
 * Read-only: the interface offers no way to change selection or label.
 */
interface SelectableItem {
    fun getLabel(): String // returns name of item
    fun isSelected(): Boolean // returns true when item is selected
}
