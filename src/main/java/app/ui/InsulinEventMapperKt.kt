/*
 * Builds InsulinEventData from the UI state, turning comma decimals into dots; the passed unit
 * goes first, the state's own unit third.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation.InsulinEventData

/**
 * Extension function to map InsulinUiState to InsulinEventData.
 */
fun InsulinUiState.toInsulinEventData(unit: String?): InsulinEventData {
    return InsulinEventData(
        unit,
        value.replace(',', '.'),
        this.unit,
        date,
        time
    )
}
