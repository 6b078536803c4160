/*
 * Launches a GlobalScope job whose block constructs SaveSettingsCoroutine2 with the sound-conflict
 * view model, then suspends until that job completes.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SoundConflictScreenDialogViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SoundConflictLaunchLambda(
    private val model: SoundConflictScreenDialogViewModel
) {
    suspend fun run() {
        // The job belongs to no caller scope, so cancelling the caller during join does not cancel
        // the job.
        GlobalScope.launch(block = { SaveSettingsCoroutine2(model) }).join()
    }
}
