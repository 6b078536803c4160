/*
 * Decoration box for a text field. It draws the collection's placeholder while the text is empty,
 * then draws the inner field, and anchors both at the top-start of a full-width box.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.TextFieldStringCollection
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

/**
 * Internal text field decoration
 */
@MarkerAnnotation
private class TextFieldDecoration(
  private val textFieldStringCollection: TextFieldStringCollection,
  private val testTag: String
) : @Composable (@Composable () -> Unit) -> Unit {
  @Composable
  override fun invoke(innerTextField: @Composable () -> Unit) {
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .padding(0.dp),
      contentAlignment = Alignment.TopStart
    ) {
      // The placeholder shows only when one is set and the current text is empty. The text is read
      // from state, so typing a character hides the placeholder on the next recomposition.
      if (textFieldStringCollection.placeholder.isNotEmpty() &&
        textFieldStringCollection.text.value.text == ""
      ) {
        // The tag is built from the given test tag, so "card" becomes "card_label_text".
        Text(
          text = textFieldStringCollection.placeholder,
          modifier = Modifier.setTagAndId("${testTag}_label_text"),
          style = DexPolarisUITheme.typography.body2.regular.textSecondary
        )
      }
      // The inner field is drawn after the placeholder, so the editable field sits on top of it
      // inside the Box.
      innerTextField()
    }
  }
}
