package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import app.ui.MarkerAnnotation

/**
 * Shows the card used when there are no events.
 */
@Composable
@MarkerAnnotation
internal fun ComposableSingletonsDexCardComposable2() {
    // Only the no-events text is set here.
    DexNoEventsCard(
        noEventsText = "No Events"
    )
}
