/*
 * Writes a Boolean into a Compose MutableState, so composables reading it recompose.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal fun setStateValue(data: MutableState<Boolean>, value: Boolean) {
  data.value = value
}
