/*
 * Reads the user's quick-glance flag and applies it through QuickGlanceToggle.
 */
package app.ui

import com.fendaria.phoenix.system.QuickGlance
import kotlinx.coroutines.launch

class QuickGlanceEnabledCheck(val glance: QuickGlance) {
    suspend fun run() {
        val enabled = glance.userKeyValueRepository.isQuickGlanceEnabled()
        // This launch is not awaited, so run can return before the toggle is applied.
        glance.mainScope.launch {
            QuickGlanceToggle(enabled, glance).apply()
        }
    }
}
