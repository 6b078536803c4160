/*
 * An empty class holding only an empty companion object, usable as a receiver for companion
 * extensions.
 */
package app.ui

class StabilityMarkerC {
    companion object
}
