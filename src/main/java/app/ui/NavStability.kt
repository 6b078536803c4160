/*
 * Declares an empty class carrying only an empty companion object.
 */
package app.ui

class NavStability {
    companion object
}
