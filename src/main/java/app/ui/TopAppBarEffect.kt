/*
 * Suspend block, given a coroutine scope, that passes the state's current entry's pinned flag to
 * PhotoFileHelper.applyPinned.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class TopAppBarEffect(
    private val context: Context,
    private val state: State<ScheduleEntry>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // State is read at each invocation, so the latest entry is used.
        PhotoFileHelper.applyPinned(context, AllowNotificationsScreenKt.currentEntry(state).pinned)
    }
}
