/*
 * Builds the ClarityCard's starting state from five day-range options, an empty metric list and
 * the shared default glucose strings.
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard.models

import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.SelectableItem
import com.fendaria.appco.dexpolarisui.widget.claritycard.ClarityCardUIState
import com.fendaria.appco.dexpolarisui.widget.claritycard.defaultClarityCardGlucoseStrings

/**
 * Default UI state for ClarityCard component
 */
fun defaultClarityCardUIState(): ClarityCardUIState {
    val glucoseStrings = defaultClarityCardGlucoseStrings
    return ClarityCardUIState(
        allSelectableDaysItems = listOf(3, 7, 14, 30, 90).map {
            SelectableItem(
                value = it,
                title = "$it Days"
            )
        },
        allSelectableAGPMetrics = listOf(),
        selectedDaysItemIndex = 7,
        false,
        glucoseStrings = glucoseStrings
    )
}
