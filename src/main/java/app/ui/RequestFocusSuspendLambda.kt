package app.ui

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/** Requests focus on [focusRequester] when the entry's flag is set. */
class RequestFocusSuspendLambda(val entry: ScheduleEntry, private val focusRequester: FocusRequester) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (entry.isDisabled) {
      focusRequester.requestFocus()
    }
  }
}
