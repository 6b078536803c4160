/*
 * Forwards each UI state change to WarmupStateChecker and flags a tick update when the state
 * leaves ElapsingState. The previous state is stored on the checker, and each update blocks the
 * calling thread.
 */
package app.ui

import androidx.lifecycle.Observer
import com.fendaria.phoenix.ui.uiutils.WarmupStateChecker
import kotlinx.coroutines.runBlocking

class WarmupStateObserver(private val checker: WarmupStateChecker) : Observer<UiStateBase?> {
    override fun onChanged(displayState: UiStateBase?) {
        runBlocking {
            val isDisplayStateElapsing = displayState is UiStateBase.ElapsingState
            val isPrevDisplayStateElapsing = checker.prevDisplayState is UiStateBase.ElapsingState
            val isTickUpdate = isPrevDisplayStateElapsing && !isDisplayStateElapsing

            // This must come after the flag is computed, because the flag reads the old value.
            checker.prevDisplayState = displayState
            checker.updateWarmupState(isDisplayStateElapsing, displayState, isTickUpdate)
        }
    }
}
