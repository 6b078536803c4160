/*
 * A no-argument callback object whose invoke returns Unit without doing anything.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexListComposableSingleton7_1_6 : Function0<Unit> {
  @Override
  override operator fun invoke() {
    // Do nothing
  }
}
