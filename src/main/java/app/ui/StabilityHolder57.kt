/*
 * Empty class with only an empty companion object and no state.
 */
package app.ui

class StabilityHolder57 {
    companion object
}
