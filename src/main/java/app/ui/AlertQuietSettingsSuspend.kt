/*
 * Suspend function that returns its two settings arguments as a Pair, alert settings first and
 * quiet-mode settings second. It reaches no suspension point and does no other work.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings

/**
 * Pairs the alert settings with the quiet-mode settings.
 */
class AlertQuietSettingsSuspend : suspend (AlertSettingsPersistence, QuietModesSettings) -> Pair<AlertSettingsPersistence, QuietModesSettings> {
    override suspend fun invoke(
        alertSettingsPersistence : AlertSettingsPersistence,
        quietModesSettings : QuietModesSettings,
    ) : Pair<AlertSettingsPersistence, QuietModesSettings> {
        return Pair(alertSettingsPersistence, quietModesSettings)
    }
}
