/*
 * Extension helpers that read or write a Boolean MutableState's value; all four setters do the
 * same plain assignment under different names.
 */
package app.ui

import androidx.compose.runtime.MutableState

fun MutableState<Boolean>.setVisible(value: Boolean) {
  this.value = value
}

fun MutableState<Boolean>.setEnabled(value: Boolean) {
  this.value = value
}

fun MutableState<Boolean>.setChecked(value: Boolean) {
  this.value = value
}

fun MutableState<Boolean>.setBooleanState(value: Boolean) {
  this.value = value
}

fun MutableState<Boolean>.isChecked() = this.value
