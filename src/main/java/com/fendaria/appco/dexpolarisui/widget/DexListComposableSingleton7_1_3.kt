/*
 * A Boolean-taking callback object that discards its argument and has no effect.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexListComposableSingleton7_1_3 : Function1<Boolean, Unit> {
  @Override
  override operator fun invoke(it: Boolean) {
    // Do nothing
  }
}
