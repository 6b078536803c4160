/*
 * Singleton one-argument callback that accepts a Boolean and ignores it entirely.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation
import kotlin.jvm.internal.Lambda

@MarkerAnnotation object DexListLambda9_1_8 : Lambda<Unit>(1), Function1<Boolean, Unit> {
  override fun invoke(p1: Boolean) {
  }
}
