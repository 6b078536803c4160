/*
 * Composable content that renders PreviewAiButton with no arguments when it is invoked.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.runtime.Composable

private class PreviewAiButtonWrapper : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    PreviewAiButton()
  }
}
