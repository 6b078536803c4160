/*
 * Shows two InputCard samples without AI options in a padded column, and both cards share one
 * TextFieldStringCollection.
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
private class PreviewNonAiColumnContent(
  private val textFieldStringCollection: TextFieldStringCollection
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Uses the same spacing as the AI preview: 14 dp of padding, 8 dp gaps and start alignment.
    Column(
      modifier = Modifier.padding(14.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp),
      horizontalAlignment = Alignment.Start
    ) {
      // The first card passes only the text, the collection and a click callback that does
      // nothing, so every other setting comes from InputCard's defaults.
      InputCard(
        initialText = "Label",
        textFieldStringCollection = textFieldStringCollection,
        onAiButtonClick = PreviewNonAiFirstCardClick
      )
      // The second card is explicitly enabled and sets placeholderKey, and its click callback also
      // does nothing.
      InputCard(
        initialText = "Label",
        textFieldStringCollection = textFieldStringCollection,
        enabled = true,
        onAiButtonClick = PreviewNonAiSecondCardClick,
        placeholderKey = true
      )
    }
  }
}
