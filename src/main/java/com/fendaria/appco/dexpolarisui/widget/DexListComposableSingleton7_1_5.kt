/*
 * A callback object that takes a Boolean value and ignores it.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexListComposableSingleton7_1_5 : Function1<Boolean, Unit> {
  @Override
  override operator fun invoke(it: Boolean) {
    // Do nothing
  }
}
