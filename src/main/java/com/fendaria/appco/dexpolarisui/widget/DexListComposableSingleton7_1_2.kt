/*
 * A no-argument callback object whose invocation does nothing and returns Unit.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexListComposableSingleton7_1_2 : Function0<Unit> {
  @Override
  override operator fun invoke() {
    // Do nothing
  }
}
