/*
 * Adapts a MutableFloatState into a Float callback; each call overwrites the state's value for its
 * readers.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableFloatState

internal class SliderPositionSetter7(val mutableSliderPosition: MutableFloatState): ((Float) -> Unit) {
  override fun invoke(sliderPosition: Float) {
    mutableSliderPosition.floatValue = sliderPosition
  }
}
