/*
 * Packs an alert profile type and a delay setting type into a navigation Bundle for the action
 * ResourceIds35.alertDelaySettingsAction. The arguments getter builds a new Bundle on every read
 * and picks Parcelable or Serializable storage for each value by a runtime class check. The delay
 * type falls back to SIGNAL_LOSS when the caller gives none.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.DelaySettingType
import java.io.Serializable

data class AlertDelayDirections(
    val alertProfileType: AlertProfileType,
    val delaySettingType: DelaySettingType = DelaySettingType.SIGNAL_LOSS
) : NavDirections {
    override val actionId = ResourceIds35.alertDelaySettingsAction

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type that implements both is stored
            // as Parcelable, and the cast below cannot fail once this check passes.
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putParcelable(
                    KEY_ALERT_PROFILE_TYPE, alertProfileType as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putSerializable(
                    KEY_ALERT_PROFILE_TYPE, alertProfileType as Serializable
                )
            } else {
                // A profile type that is neither throws here, so reading arguments fails instead
                // of returning a Bundle without the profile type.
                throw UnsupportedOperationException(
                    AlertProfileType::class.java.name + ""
                )
            }
            // Unlike the profile type, an unsupported delay type is silently left out
            if (Parcelable::class.java.isAssignableFrom(DelaySettingType::class.java)) {
                result.putParcelable(
                    KEY_DELAY_SETTING_TYPE, delaySettingType as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(DelaySettingType::class.java)) {
                result.putSerializable(
                    KEY_DELAY_SETTING_TYPE, delaySettingType as Serializable
                )
            }
            return result
        }

    companion object {
        private const val KEY_ALERT_PROFILE_TYPE = ""
        private const val KEY_DELAY_SETTING_TYPE = ""
    }
}
