/*
 * Exposes the brief sensor issue screen's default alert sound as a property, read on each access.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.ui.screens.settings.alerts.system.briefsensorissue.BriefSensorIssueSettingsViewModel

class DefaultSoundHolder {
    val defaultSound: AlertSound
        get() = BriefSensorIssueSettingsViewModel.D1_PLUS_DEFAULT_SOUND
}
