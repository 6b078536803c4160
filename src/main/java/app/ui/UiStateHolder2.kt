/*
 * Wraps a ConfigHolder as a SettingScreenTagOne; equality compares that state.
 */
package app.ui

data class UiStateHolder2(
    val state: ConfigHolder,
) : SettingScreenTagOne
