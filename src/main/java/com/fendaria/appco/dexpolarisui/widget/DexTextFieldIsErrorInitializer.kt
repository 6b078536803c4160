/*
 * Supplies a fresh Compose string state that starts empty, which the trailing icon slot reads as
 * no error.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal object DexTextFieldIsErrorInitializer : () -> MutableState<String> {
  override operator fun invoke() = mutableStateOf("")
}
