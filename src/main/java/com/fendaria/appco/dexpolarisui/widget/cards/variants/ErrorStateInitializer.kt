/*
 * Creates a new String state whose first value is an empty string, and every call returns a
 * separate state object.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal object ErrorStateInitializer : () -> MutableState<String> {
  override fun invoke(): MutableState<String> = mutableStateOf("")
}
