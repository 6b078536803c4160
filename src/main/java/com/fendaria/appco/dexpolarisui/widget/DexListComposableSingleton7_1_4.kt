/*
 * A no-argument callback object that performs no action when invoked.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexListComposableSingleton7_1_4 : Function0<Unit> {
  @Override
  override operator fun invoke() {
    // Do nothing
  }
}
