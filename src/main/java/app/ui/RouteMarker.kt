/*
 * Defines a single SettingScreenTagOne instance with data-object equality and its own string form.
 */
package app.ui

internal data object RouteMarker : SettingScreenTagOne {
    override fun toString(): String = ""
}
