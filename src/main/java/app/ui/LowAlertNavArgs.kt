/*
 * Packages the arguments for a low-alert navigation action as NavDirections. The data class holds
 * the alert profile type, sound setting type, enabled flag and dose log. Each read of arguments
 * builds a new Bundle, storing each type as Parcelable or Serializable after a runtime class
 * check.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel.SoundSettingType
import java.io.Serializable

public data class LowAlertNavArgs(
    val alertProfileType: AlertProfileType,
    val soundSettingType: SoundSettingType = SoundSettingType.LOW_ALERT,
    val enabled: Boolean = true,
    val doseLog: Int = DEFAULT_DOSE_LOG,
) : NavDirections {

    override val actionId: Int
        get() = LOW_ALERT_ACTION

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // soundSettingType is stored only if its class is Parcelable or Serializable;
            // otherwise it is left out without error.
            if (Parcelable::class.java.isAssignableFrom(SoundSettingType::class.java)) {
                result.putParcelable("",
                        this.soundSettingType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SoundSettingType::class.java)) {
                result.putSerializable("", this.soundSettingType as Serializable?)
            }
            // Unlike soundSettingType, an alertProfileType whose class is neither Parcelable nor
            // Serializable makes the getter throw.
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putParcelable("",
                        this.alertProfileType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putSerializable("", this.alertProfileType as Serializable?)
            } else {
                throw UnsupportedOperationException(
                        AlertProfileType::class.java.getName() + "")
            }
            result.putBoolean("", this.enabled)
            result.putInt("", this.doseLog)
            return result
        }
}
