package com.fendaria.appco.dexpolarisui.widget.claritycard.models

import app.ui.MarkerAnnotation

/**
 * How the Clarity card shows its resistor items: none, the two-item form or the five-item form
 * (ClarityCardUIState.updateResistorList picks it from the list's size).
 */
@MarkerAnnotation
enum class ClarityInfoModeDisplayMode {
    DisplayNone,
    Display2,
    Display5
}
