/*
 * Declares an empty class that holds only an empty companion object.
 */
package app.ui

class StabilityHolder39 {
    companion object
}
