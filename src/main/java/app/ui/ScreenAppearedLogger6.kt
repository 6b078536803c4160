/*
 * Suspend block that ignores its scope and uses the activity's bulk logger to record that
 * CalibrationNotUsedTooltip appeared as a modal screen.
 */
package app.ui

import com.fendaria.phoenix.ui.MainActivity
import kotlinx.coroutines.CoroutineScope

class ScreenAppearedLogger6(val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.bulkDataLogger.screenAppeared(ScreenName.CalibrationNotUsedTooltip, ScreenType.Modal)
    }
}
