/*
 * Lays out two AI-enabled InputCard samples in a padded column. Both cards share one
 * TextFieldStringCollection and use callbacks that do nothing.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.widget.TextFieldStringCollection

import app.ui.MarkerAnnotation

@MarkerAnnotation
private class PreviewAiColumnContent(
  private val textFieldStringCollection: TextFieldStringCollection
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Adds 14 dp of padding around the column and 8 dp of space between the cards, and aligns the
    // cards to the start edge.
    Column(
      modifier = Modifier.padding(14.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp),
      horizontalAlignment = Alignment.Start
    ) {
      // The first card is explicitly enabled and sends input changes to a handler that ignores
      // them.
      InputCard(
        initialText = "Label",
        textFieldStringCollection = textFieldStringCollection,
        aiEnabled = true,
        enabled = true,
        onInputChanged = PreviewAiInputChangedHandler,
        onAiButtonClick = PreviewAiFirstCardClick,
        aiButtonTitle = "Button"
      )
      // The second card leaves enabled and onInputChanged to InputCard's defaults and sets
      // placeholderKey.
      InputCard(
        initialText = "Label",
        textFieldStringCollection = textFieldStringCollection,
        aiEnabled = true,
        onAiButtonClick = PreviewAiSecondCardClick,
        aiButtonTitle = "Button",
        placeholderKey = true
      )
    }
  }
}
