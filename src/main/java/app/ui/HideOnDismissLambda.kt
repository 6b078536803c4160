/*
 * Dismiss handler that runs the caller's callback first and then clears the visible state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class HideOnDismissLambda 
  (
    val onDismiss: () -> Unit,
    val visible: MutableState<Boolean>
) : () -> Unit { override fun invoke() { onDismiss(); setFlag5(visible,false) } }
