/*
 * Composable content that renders PreviewNonAICards with no arguments when it is invoked.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.runtime.Composable

private class PreviewNonAiCardsWrapper : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    PreviewNonAICards()
  }
}
