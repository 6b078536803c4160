/*
 * Data class wrapping one EventsCardSlot as a ScreenContract, with value-based equality.
 */
package app.ui

internal data class SettingsValueHolder(val state: EventsCardSlot) : ScreenContract
