/*
 * Declares a class whose only content is an empty companion object.
 */
package app.ui

class StabilityHolder32 {
    companion object
}
