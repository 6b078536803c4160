/*
 * A callback that does nothing, for parameters that require a function.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

internal object ImagePlaceholderNoOp : () -> Unit {
  override fun invoke() {
    // Do nothing
  }
}
