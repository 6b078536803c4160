/*
 * Runs as a suspending effect that looks up the session owner and requests that user's photo path.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class LaunchSetupEffect(
    private val context: Context,
    private val state: State<SessionEntry>,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is read when the effect runs, so it sees the owner current at that moment.
        val currentUserId = state.readUiState().owner
        PhotoFileHelper.getPhotoPathOrDefault(context, currentUserId)
    }
}
