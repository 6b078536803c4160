/*
 * Gathers the compatibility check, phone-conflict and blockable-alert state, then launches a
 * QuickGlanceStateCollector on the main scope with that snapshot.
 */
package app.ui

import com.fendaria.phoenix.system.QuickGlance
import kotlinx.coroutines.launch

internal class CompatCheckAction(
    val glance: QuickGlance
) {
    suspend fun invoke() {
        val compat = glance.appCompatRepo.checkCompatibility()
        val needToShow = compat.needToShow()

        val hasBlockablePhoneConflicts = glance.phoneConflictChecker.hasBlockablePhoneConflicts()
        val blockable = glance.isBlockableAlertActive.value

        // All three values are read before the launch, so the collector gets them as fixed values.
        glance.mainScope.launch(block = QuickGlanceStateCollector(
            glance, needToShow, hasBlockablePhoneConflicts, blockable
        ))
    }
}
