/*
 * Dismiss action that calls onDismiss with true, then resets the shared float state to zero.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState

class ResetProgressOnDismissLambda(val onDismiss: (Boolean) -> Unit, val str: MutableFloatState) : () -> Unit {
    override fun invoke() {
        onDismiss(true)
        str.floatValue = 0.0f
    }
}
