/*
 * Suspend callback that tells the activity's bulk data logger the calibration-not-used tooltip,
 * shown as a modal, has disappeared.
 */
package app.ui

import com.fendaria.phoenix.ui.MainActivity
import kotlinx.coroutines.CoroutineScope

class ScreenDisappearedAction2(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    this.activity.bulkDataLogger.screenDisappeared(ScreenName.CalibrationNotUsedTooltip, PresentationStyle.Modal)
  }
}
