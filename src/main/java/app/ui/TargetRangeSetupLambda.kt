/*
 * Takes a coroutine scope that it never uses and checks the activity's settings service. When the
 * service holds no target range settings, it writes a one-entry range list with fixed glucose
 * thresholds and a zero long value, then triggers a sync.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRange
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings
import com.fendaria.phoenix.ui.G7WebLoginActivity
import kotlinx.coroutines.CoroutineScope

class TargetRangeSetupLambda(private val activity: G7WebLoginActivity) : suspend (CoroutineScope) -> Unit {

    // Stores default target ranges and syncs them only when none are stored yet
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.settingsService.getTargetRangeSettings() == null) {
            // The list holds one TargetRange built from getBedtime, HIGH_MGDL and WAKE_TIME, in
            // that order.
            val targetRanges = mutableListOf(
                TargetRange(GlucoseThresholds.getBedtime(), GlucoseThresholds.HIGH_MGDL, GlucoseThresholds.WAKE_TIME)
            )
            activity.settingsService.setTargetRangeSettings(
                TargetRangeSettings(
                    targetRanges,
                    null,
                    GlucoseThresholds.VERY_LOW_MGDL,
                    GlucoseThresholds.defaultMgdl(),
                    0L,
                    null
                )
            )
            // The sync is called only after the write, and it is skipped entirely when settings
            // already existed.
            activity.settingsService.syncTargetRanges()
        }
    }
}
