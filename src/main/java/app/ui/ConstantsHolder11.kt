/*
 * An empty class with only an empty companion object and no state.
 */
package app.ui

class ConstantsHolder11 {
    companion object
}
