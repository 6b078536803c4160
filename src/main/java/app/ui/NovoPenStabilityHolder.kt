/*
 * An empty class with an empty companion object and no state.
 */
package app.ui

class NovoPenStabilityHolder {
    companion object
}
