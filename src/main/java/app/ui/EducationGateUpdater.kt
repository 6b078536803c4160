/*
 * Suspend action that ignores its scope and passes the fixed isEnabled flag to setAppEducationGate
 * on the wrapped helper.
 */
package app.ui

import com.fendaria.phoenix.system.QuickGlance
import kotlinx.coroutines.CoroutineScope

class EducationGateUpdater(
    private val trendGraphUtil: QuickGlance,
    private val isEnabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        trendGraphUtil.trendGraphUtil.setAppEducationGate(isEnabled)
    }
}
