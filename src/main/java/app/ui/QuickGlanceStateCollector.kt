/*
 * Starts QuickGlance listeners: blockable states always, non-blockable states and glucose only
 * outside the introduction app.
 */
package app.ui

import com.fendaria.phoenix.system.QuickGlance
import kotlinx.coroutines.launch

private suspend fun QuickGlance.collectQuickGlanceStates(
    isPhoenixIntroductionApp: Boolean,
    noPrioritySystemUI: Boolean,
    showAlertsPriority: Boolean
) {
    listenBlockableStates(true)
    listenNonBlockableStates(!isPhoenixIntroductionApp)
    listenGlucose(!isPhoenixIntroductionApp)
    // Initialization runs on ioScope only when both priority flags are false.
    if (!noPrioritySystemUI && !showAlertsPriority) {
        ioScope.launch { initialize() }
    }
}
