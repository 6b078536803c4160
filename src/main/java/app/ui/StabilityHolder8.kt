/*
 * Declares an empty class with an empty companion object.
 */
package app.ui

class StabilityHolder8 {
    companion object
}
