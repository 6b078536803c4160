/*
 * A Compose restart lambda that either skips its group or calls ComposeHelper5.AnalyticsScreen
 * with OnboardingLambdas.onboardingLambda, then registers a new instance holding the updated flags
 * so that the runtime can restart the group again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

/**
 * A restart lambda that re-composes the screen when invoked.
 *
 * @property $$changed Bitwise mask of the input arguments used for change detection.
 */
class RecomposeLambda5(private val `$$changed`: Int) :
    (Composer, Int) -> Unit {

    override fun invoke(c: Composer, i: Int) {
        // The low bit is set, so the flags passed on are non-zero and the group is not skipped on
        // this restart.
        val i2 = updateChangedFlags(`$$changed` or 1)
        val composer = c.startRestartGroup(-1270540044)
        if (i2 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1270540044, i2, -1, "")
            }
            ComposeHelper5.AnalyticsScreen(
                OnboardingLambdas.onboardingLambda,
                composer,
                6
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when the group read no state, and then no restart lambda is
        // registered.
        composer.endRestartGroup()?.updateScope(RecomposeLambda5(i2))
    }
}
