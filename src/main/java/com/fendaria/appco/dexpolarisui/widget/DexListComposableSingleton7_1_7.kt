/*
 * A Boolean-accepting callback object that leaves its argument unused and does nothing.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexListComposableSingleton7_1_7 : Function1<Boolean, Unit> {
  @Override
  override operator fun invoke(it: Boolean) {
    // Do nothing
  }
}
