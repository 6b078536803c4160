/*
 * Composable content that renders PreviewImageIcon with no arguments when it is invoked.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.runtime.Composable

private class PreviewImageIconWrapper : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    PreviewImageIcon()
  }
}
