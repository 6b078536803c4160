/*
 * Coroutine effect that shows the current message of the activity form state.
 */
package app.ui

import android.content.Context

import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope

internal class ShowMessageEffect(private val context: Context?, private val state: State<ActivityFormState>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is read when the effect runs, not when it is created.
        PhotoFileHelper.showMessage(context, state.value.message)
    }
}
