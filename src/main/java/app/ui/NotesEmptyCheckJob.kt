package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** Sets the captured flag to whether no entry of the page list is null. */
class NotesEmptyCheckJob(
    private val outState: MutableState<Boolean>,
    private val pageListState: State<PageListArgs>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        outState.value = !pageListState.value.pages.any { it == null }
    }
}
