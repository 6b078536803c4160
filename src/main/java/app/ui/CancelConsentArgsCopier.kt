/*
 * Returns a copy of any ReportsState with expanded set to the held slot.
 */
package app.ui

class CancelConsentArgsCopier(
    @JvmField val state: EventsCardSlot,
) : (ReportsState) -> ReportsState {

    override fun invoke(current: ReportsState): ReportsState {
        return current.copy(expanded = state)
    }
}
