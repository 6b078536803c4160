/*
 * Declares a class whose only member is an empty companion object.
 */
package app.ui

class StabilityHolder45 {
    companion object
}
