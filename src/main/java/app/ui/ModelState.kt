/*
 * Carries one EventsCardSlot as a ScreenContract, compared by content.
 */
package app.ui

data class ModelState(
    val config: EventsCardSlot,
) : ScreenContract
