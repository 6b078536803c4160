/*
 * An action that takes no arguments and has no effect when invoked.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

internal object NoOpAction : () -> Unit {
  override fun invoke() {
    //No Op
  }
}
