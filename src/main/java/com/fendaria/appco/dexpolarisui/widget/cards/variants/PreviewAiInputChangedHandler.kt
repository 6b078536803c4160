/*
 * Input handler for the AI preview card that ignores the new text and never writes to the error
 * state.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.runtime.MutableState

import app.ui.MarkerAnnotation

@MarkerAnnotation
private object PreviewAiInputChangedHandler : (String, MutableState<String>) -> Unit {
  override fun invoke(s: String, errorState: MutableState<String>) {
    // Do nothing
  }
}
