/*
 * Click callback for the first AI preview card, and it does nothing.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import app.ui.MarkerAnnotation

@MarkerAnnotation
private object PreviewAiFirstCardClick : () -> Unit {
  override fun invoke() {
    // Do nothing
  }
}
