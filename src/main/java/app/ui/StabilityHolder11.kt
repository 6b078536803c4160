/*
 * Declares a class with no members other than an empty companion object.
 */
package app.ui

class StabilityHolder11 {
    companion object
}
