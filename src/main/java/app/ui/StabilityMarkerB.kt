/*
 * An empty class with just an empty companion object, so extensions can attach to its Companion.
 */
package app.ui

class StabilityMarkerB {
    companion object
}
