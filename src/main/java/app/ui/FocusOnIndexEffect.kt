/*
 * Runs as a suspend effect that moves focus to the requester at the current pageIndex.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlin.collections.getOrNull
import kotlinx.coroutines.CoroutineScope

public class FocusOnIndexEffect(
    val state: State<PageListArgs>,
    val requesters: List<FocusRequester>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null pageIndex, or an index past the end of requesters, requests no focus.
        state.value.pageIndex?.let { index ->
            requesters.getOrNull(index.toInt())?.requestFocus()
        }
    }

}
