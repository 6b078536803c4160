/*
 * Base for a closed set of navigation routes, each carrying its route string in value.
 */
package app.ui

sealed class ScreenRoute(val value: String) {
    companion object
}
