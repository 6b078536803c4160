/*
 * Holds only an empty companion object and no instance state.
 */
package app.ui

class StabilityHolder2 {

    companion object
}
