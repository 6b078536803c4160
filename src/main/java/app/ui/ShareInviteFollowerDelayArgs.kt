/*
 * Carries the hours, minutes, delay setting type and alert profile type for one navigation action.
 * The navigation component reads them back as a Bundle through the arguments getter. Equality and
 * hashing cover all four fields.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType
import java.io.Serializable

/**
 * Minutes defaults to 0 when callers give only hours.
 */
data class ShareInviteFollowerDelayArgs(
    val hours: Int,
    val settingType: NotificationSettingsDelaySettingType,
    val profileType: AlertProfileType,
    val minutes: Int = 0
) : NavDirections {
    override val arguments: Bundle
        get() {
        val result = Bundle()
        result.putInt("", this.hours)
        result.putInt("", this.minutes)
        // Picks Parcelable or Serializable storage from the declared class, not from the runtime
        // object. Parcelable wins when the class implements both.
        if (Parcelable::class.java.isAssignableFrom(NotificationSettingsDelaySettingType::class.java)) {
            var v: Any = this.settingType
            result.putParcelable("", v as Parcelable)
        } else {
            // A class that is neither Parcelable nor Serializable cannot go into a Bundle. Reading
            // arguments then fails with this exception, naming the class.
            if (!Serializable::class.java.isAssignableFrom(NotificationSettingsDelaySettingType::class.java)) {
                throw UnsupportedOperationException(NotificationSettingsDelaySettingType::class.java.getName() + "")
            }
            var v: Any = this.settingType
            result.putSerializable("", v as Serializable)
        }
        // The profile type uses the same Parcelable-then-Serializable choice as the setting type
        // above.
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            var v: Any = this.profileType
            result.putParcelable("", v as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                throw UnsupportedOperationException(AlertProfileType::class.java.getName() + "")
            }
            var v: Any = this.profileType
            result.putSerializable("", v as Serializable)
        }
        return result
    }

    /**
     * Ties these arguments to the navigation action they are passed with.
     */
    override val actionId: Int
        get() {
        return ActionIds.actionShareInviteFollowerDelay
    }

    override fun equals(other: Any?): Boolean {
        // A reference to the same instance is equal at once. Otherwise all four fields must match.
        if (this !== other) {
            if (other !is ShareInviteFollowerDelayArgs) {
                return false
            }
            if (this.hours != other.hours) {
                return false
            }
            if (this.settingType != other.settingType) {
                return false
            }
            if (this.profileType != other.profileType) {
                return false
            }
            if (this.minutes != other.minutes) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // Int.hashCode returns the value itself, so hours of 2 seeds the result with 2. Each
        // further field multiplies the result by 31 before adding its hash, so equal instances
        // always hash equally.
        var result: Int = this.hours.hashCode()
        result = 31 * result + this.settingType.hashCode()
        result = 31 * result + this.profileType.hashCode()
        result = 31 * result + this.minutes.hashCode()
        return result
    }
}
