/*
 * Composable content that renders PreviewAICards with no arguments when it is invoked.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.runtime.Composable

private class PreviewAiCardsWrapper : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    PreviewAICards()
  }
}
