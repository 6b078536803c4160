/*
 * Optionally starts the checker's warmup countdown, then optionally cancels its timer and resets
 * the warmup flags.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.WarmupStateChecker

import kotlinx.coroutines.CoroutineScope

internal class WarmupStartLambda(
    private val startWarmup: Boolean,
    private val state: UiStateBase,
    private val checker: WarmupStateChecker,
    private val resetWarmup: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (startWarmup) {
            // Falls back to 30 seconds when the state has no date range or no warmup length.
            checker.startWarmupCountDownTimer(state.dateRange?.warmupSeconds ?: 30L)
        }
        if (!resetWarmup) {
            return
        }
        // Any existing timer is cancelled and dropped; with no timer, only the flags below change.
        checker.warmupCountdownTimer?.also {
            it.cancel()
            checker.warmupCountdownTimer = null
        }
        checker.setWarmupInit(false)
        checker.setWarmupInProgress(true)
    }
}
