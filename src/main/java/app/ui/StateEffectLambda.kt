/*
 * On each call, reads the payload of the current UI state and hands it, with the context, to
 * ContextHandler.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class StateEffectLambda(
    private val context: Context,
    private val state: State<UiState>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        ContextHandler.handle(context, StateAccess.read(state).payload)
    }
}
