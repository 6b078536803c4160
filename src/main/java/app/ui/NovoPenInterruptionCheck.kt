/*
 * Waits a fixed interruption-check delay, then moves the view model to an interruption state if
 * the scope is still active and the view model's ten-second error job is absent or finished.
 * invoke builds a fresh instance holding the scope and runs invokeSuspend. That call starts at
 * label 0 and, when the delay suspends, resumes on the same instance at label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.app.Activity
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensReadyToScanNovoPenViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class NovoPenInterruptionCheck(@JvmField val viewModel: G7PensReadyToScanNovoPenViewModel, @JvmField val activity: Activity, continuation: Continuation<Any?>?)
    : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    // 0 = not started, 1 = resumed after the delay suspended
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    public override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return NovoPenInterruptionCheck(viewModel, activity, continuation as Continuation<Any?>).apply {
            scope = value
        }
    }

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        // Casts p1 to CoroutineScope, so any other argument throws ClassCastException before the
        // body runs.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as NovoPenInterruptionCheck).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val scope: CoroutineScope
        when (this.label) {
            0 -> {
                result.getOrThrow()
                scope = this.scope as CoroutineScope
                // Set before the delay starts so that the resumption takes branch 1 instead of
                // starting the delay again.
                this.label = 1
                val delayResult = suspend { delay(TimeoutDurations.interruptionCheckDelay) }
                    .startCoroutineUninterceptedOrReturn(this)
                if (delayResult === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                scope = this.scope as CoroutineScope
                result.getOrThrow()
            }
            else -> throw IllegalStateException("")
        }
        if (!scope.isActive) return Unit

        val tenSecJob = viewModel.tenSecondsErrorJob
        // Reports only when there is no ten-second error job or it has completed; a job still
        // running leaves the state unchanged.
        if ((tenSecJob != null && tenSecJob.isCompleted) || viewModel.tenSecondsErrorJob == null) {
            if (viewModel.g7PenOnBoardingConfig.isSyncDoses) {
                viewModel.interruptedWhileDoseSync = true
                viewModel.updateProcessState(ScanState.INTERRUPTION_ON_SYNC_DOSES, activity)
            } else {
                viewModel.updateProcessState(ScanState.INTERRUPTION, activity)
            }
        }
        return Unit
    }
}
