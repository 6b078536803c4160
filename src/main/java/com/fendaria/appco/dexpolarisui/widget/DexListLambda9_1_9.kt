/*
 * Singleton no-argument callback; calling invoke has no effect at all.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation
import kotlin.jvm.internal.Lambda

@MarkerAnnotation object DexListLambda9_1_9 : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
  }
}
