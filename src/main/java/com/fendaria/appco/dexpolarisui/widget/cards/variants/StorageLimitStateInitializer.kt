/*
 * Creates a new Boolean state whose first value is false, and every call returns a separate state
 * object.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal object StorageLimitStateInitializer : () -> MutableState<Boolean> {
  override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
