/*
 * Deletes the temporary files for the event looked up from the meal-entry state, running as a
 * suspend body.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class EventDetailCoroutine(val context: Context,
                           val state: State<MealEntry>) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        FileUtils.removeTempFiles(context, HealthEventHelper.lookup(state).keyTwo)
    }
}
