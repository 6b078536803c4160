/*
 * Sets the state to "error" when the input holds any ASCII letter, and to an empty string
 * otherwise.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
public object LetterErrorCheck :
  Function2<String, MutableState<String>, Unit> {
  public override fun invoke(s: String, errorState: MutableState<String>) {
    val regex: Regex = Regex("[A-Za-z]")
    // For example, "12a" sets "error", while "12.5" sets an empty string.
    errorState.value = if(regex.containsMatchIn(input = s))"error" else
        ""
  }
}
