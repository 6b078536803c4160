/*
 * Runs after web login. It caches the state on the IO dispatcher, then either finishes the
 * activity on relogin or syncs target ranges in the background and opens the next activity.
 */
package app.ui

import com.fendaria.phoenix.ui.G7WebLoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class G7WebLoginRoutine(
    private val activity: G7WebLoginActivity,
    private val state: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            activity.saveAgeToCache(state)
        }
        if (activity.isRelogin) {
            activity.finish()
        } else {
            // Launched in a separate scope, so navigation does not wait for the sync to finish.
            CoroutineScope(Dispatchers.IO).launch {
                activity.settingsService.syncTargetRangeSettings()
            }
            activity.nextActivityLauncher.launchNextActivity(activity, state, false, activity.uri)
        }
    }
}
