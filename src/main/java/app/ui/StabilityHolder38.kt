/*
 * Declares a class with no members whose only content is an empty companion object.
 */
package app.ui

class StabilityHolder38 {
    companion object
}
