/*
 * Supplies a fresh Compose Boolean state that starts as false on each call.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal object FendariaFormFieldErrorInitializer : () -> MutableState<Boolean> {
  override operator fun invoke() = mutableStateOf(false)
}
