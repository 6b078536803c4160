/*
 * Callback holding a MutableState; each invocation sets showStartInsulinCard to true.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StateSetTrueLambda(
        val showStartInsulinCard: MutableState<Boolean>
    ) : () -> Unit {
        override fun invoke() {
            showStartInsulinCard.value = true
        }
    }
