/*
 * Declares a class with no members beyond an empty companion.
 */
package app.ui

class StabilityHolder5 {
    companion object
}
