/*
 * Wraps one AlertSetting2 as a BindingMarker, compared by value.
 */
package app.ui

data class SettingsHolder(val value: AlertSetting2) : BindingMarker
