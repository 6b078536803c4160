package app.ui

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Requests focus and notifies the caller when the draft is ready.
 */
class RequestFocusSuspendLambda2(
    val draft: EventDraft,
    val focusRequester: FocusRequester,
    val onFocus: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (draft.focusRequested) {
            focusRequester.requestFocus()
            onFocus.invoke()
        }
    }
}
