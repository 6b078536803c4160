/*
 * Renders the empty-state DexNoEventsCard with the text "No Events". It takes no arguments and
 * holds no state.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexNoEventsCard
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal object StartEndCardContentHelperLambda25 {
  @MarkerAnnotation
  @Composable
  operator fun invoke() {
    DexNoEventsCard(noEventsText = "No Events")
  }
}
