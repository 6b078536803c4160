/*
 * A no-argument callback object whose invocation has no effect.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexListComposableSingleton7_1_8 : Function0<Unit> {
  @Override
  override operator fun invoke() {
    // Do nothing
  }
}
