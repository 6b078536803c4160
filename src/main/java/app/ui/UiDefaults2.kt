/*
 * Declares UiDefaults with an empty companion object, which extension functions can target.
 */
package app.ui

class UiDefaults {
    companion object
}
