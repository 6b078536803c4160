/*
 * Declares an empty class with only an empty companion object.
 */
package app.ui

class ScreenStabilityHolder2 {
    companion object
}
