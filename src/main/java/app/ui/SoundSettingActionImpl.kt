/*
 * Describes a navigation action to a sound setting screen, holding an alert profile type, a sound
 * setting type, an enabled flag and an index, and packs all four into a Bundle whenever arguments
 * is read.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import java.io.Serializable

data class SoundSettingActionImpl(
    val alertProfileType: AlertProfileType,
    val soundSettingType: SoundSettingViewModel.SoundSettingType = SoundSettingViewModel.SoundSettingType.TECHNICAL_ALERTS,
    val isEnabled: Boolean = true,
    val index: Int = DefaultValues.DEFAULT_INDEX
): NavDirections {
    override val actionId: Int = ResourceIds35.soundSettingActionId

    /**
     * A new Bundle is built on every read; nothing is cached.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The profile type is stored as Parcelable if its class implements that, else as
            // Serializable; if it implements neither, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putParcelable("", this.alertProfileType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putSerializable("", this.alertProfileType as Serializable)
            } else {
                throw UnsupportedOperationException("${AlertProfileType::class.java.name}")
            }
            // If the sound setting type implements neither Parcelable nor Serializable, it is left
            // out instead of throwing.
            if (Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
                result.putParcelable("", this.soundSettingType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
                result.putSerializable("", this.soundSettingType as Serializable)
            }
            result.putBoolean("", this.isEnabled)
            result.putInt("", this.index)
            return result
        }
}
