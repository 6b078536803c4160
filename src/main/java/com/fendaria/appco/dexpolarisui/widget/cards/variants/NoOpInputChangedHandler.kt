/*
 * Input-change handler that ignores the new text and never changes the error state.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.runtime.MutableState

internal object NoOpInputChangedHandler : (String, MutableState<String>) -> Unit {
  override fun invoke(text: String, errorState: MutableState<String>) {
    // Do nothing
  }
}
