package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Sets [state] to whether the current nav state of [context] differs from the default. */
@TypeMarker
class ContextStateUpdater(private val state: MutableState<Boolean>, private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = NavStateReader.currentNavState(context) != NavState.DEFAULT
    }
}
