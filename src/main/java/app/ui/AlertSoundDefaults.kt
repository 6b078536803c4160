/*
 * Exposes TechnicalAlertSettingsViewModel's D1_PLUS_DEFAULT_SOUND constant through an instance
 * method.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.ui.screens.settings.alerts.system.technical.TechnicalAlertSettingsViewModel

@MarkerAnnotation
class AlertSoundDefaults {

  fun d1PlusDefaultSound(): AlertSound = TechnicalAlertSettingsViewModel.D1_PLUS_DEFAULT_SOUND

}
