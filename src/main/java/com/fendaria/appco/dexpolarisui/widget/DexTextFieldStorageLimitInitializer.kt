/*
 * Supplies a fresh Compose Boolean state that starts as false, read by the trailing icon slot as
 * limit not reached.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal object DexTextFieldStorageLimitInitializer : () -> MutableState<Boolean> {
  override operator fun invoke() = mutableStateOf(false)
}
