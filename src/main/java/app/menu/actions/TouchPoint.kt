/*
 * Mutable holder for one pointer's x and y coordinates and its pointer id, all starting at zero.
 */
package app.menu.actions

internal class TouchPoint {
    var x: Float = 0.0f;
    var y: Float = 0.0f;
    var pointerId: Int = 0;
}
