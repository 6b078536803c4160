/*
 * Click callback for the second AI preview card, and it does nothing.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import app.ui.MarkerAnnotation

@MarkerAnnotation
private object PreviewAiSecondCardClick : () -> Unit {
  override fun invoke() {
    // Do nothing
  }
}
