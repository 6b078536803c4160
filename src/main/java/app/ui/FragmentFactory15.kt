/*
 * An empty class with an empty companion object and no state.
 */
package app.ui

class FragmentFactory15 {
    companion object {}
}
