/*
 * An empty class with an empty companion object, holding no state.
 */
package app.ui

class EditDateRangeDefaults {
    companion object
}
