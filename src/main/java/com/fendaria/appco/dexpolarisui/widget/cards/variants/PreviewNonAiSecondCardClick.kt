/*
 * Click callback for the second non-AI preview card, and it does nothing.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import app.ui.MarkerAnnotation

@MarkerAnnotation
private object PreviewNonAiSecondCardClick : () -> Unit {
  override fun invoke() {
    // Do nothing
  }
}
