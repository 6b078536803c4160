/*
 * A callback object that accepts a Boolean, ignores it and does nothing.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexListComposableSingleton7_1_1 : Function1<Boolean, Unit> {
  @Override
  override operator fun invoke(it: Boolean) {
    // Do nothing
  }
}
