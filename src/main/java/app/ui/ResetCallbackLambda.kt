/*
 * Reports true to the change callback first, then sets the progress value to zero.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState

class ResetCallbackLambda(private val onChange: (Boolean) -> Unit,
                          private val progress: MutableFloatState) : () -> Unit {
  override fun invoke() {
    onChange(true)
    progress.floatValue = 0.0f
  }
}
