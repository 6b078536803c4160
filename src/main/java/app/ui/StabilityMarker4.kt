/*
 * Empty class with an empty companion object; it holds no state or behavior.
 */
package app.ui

class StabilityMarker4 {
    companion object
}
