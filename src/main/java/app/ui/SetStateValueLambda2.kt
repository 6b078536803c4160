/*
 * A suspending action that sets the Compose state to the enabled flag fixed at construction.
 */
package app.ui

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

class SetStateValueLambda2(val state: MutableState<Boolean>, val enabled: Boolean) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        state.value = enabled
    }
}
