/*
 * Declares a class with no members apart from an empty companion object.
 */
package app.ui

class StabilityHolder54 {
    companion object
}
