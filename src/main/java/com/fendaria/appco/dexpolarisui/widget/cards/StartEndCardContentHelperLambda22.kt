/*
 * Renders start-end card content with only a default start card headlined "Headline", passing
 * nothing for the end side.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal object StartEndCardContentHelperLambda22 {
  @MarkerAnnotation
  @Composable
  operator fun invoke() {
    // The column in StartEndCardContentHelperLambda24 shows this inside a full-width DexCard that
    // keeps its padding.
    StartEndCardContentHelper(startCardData = StartCardData.DefaultCard(headline = "Headline"))
  }
}
