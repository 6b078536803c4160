/*
 * An empty class whose only member is an empty companion object, which extension functions can
 * target.
 */
package app.ui

class StabilityMarkerA {
    companion object
}
