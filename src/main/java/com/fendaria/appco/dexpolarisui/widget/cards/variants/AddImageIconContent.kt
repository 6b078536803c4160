/*
 * Wraps a click callback in an object that can be passed as composable content and renders
 * AddImageIcon with it.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.runtime.Composable

private class AddImageIconContent(private val onClick: () -> Unit) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    AddImageIcon(onClick = onClick)
  }
}
