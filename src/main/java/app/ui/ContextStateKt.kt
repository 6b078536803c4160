/*
 * Gives Compose a web error state that starts from a context-derived value and is then replaced by
 * the result of collectWebState.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.ExperimentalCoroutinesApi

@Composable
@ExperimentalCoroutinesApi
fun rememberContextState(): State<WebErrorInfo> {
    val context = LocalContext.current
    // No keys are passed, so the producer runs once while this stays in composition.
    return produceState(initialValue = DoseScreens.initialValue(context)) {
        value = collectWebState(context)
    }
}
