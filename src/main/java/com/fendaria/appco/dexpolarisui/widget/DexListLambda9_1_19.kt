/*
 * Singleton one-argument callback that accepts a Float and ignores it entirely.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation
import kotlin.jvm.internal.Lambda

@MarkerAnnotation object DexListLambda9_1_19 : Lambda<Unit>(1), Function1<Float, Unit> {
  override fun invoke(p1: Float) {
  }
}
