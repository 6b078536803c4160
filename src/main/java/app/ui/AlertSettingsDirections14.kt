/*
 * Describes one navigation action, with its action id, as a data class. Its arguments getter packs
 * the profile type, alert type, enabled flag and position into a Bundle. For each of the two typed
 * values it checks the class at runtime to choose Parcelable or Serializable storage.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

data class AlertSettingsDirections14(
    val profileType: AlertProfileType,
    val alertTypes: AlertTypes = AlertTypes.UrgentLowSoon,
    val enabled: Boolean = true,
    val position: Int = DefaultValues.defaultPosition
) : NavDirections {

    override val actionId = ActionIds.alertSettingsAction

    /**
     * As a getter, each access builds a new Bundle, so changing one result does not affect later
     * ones.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // Argument types are stored as Parcelable when possible, otherwise as Serializable
            if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java)) {
                putParcelable("", alertTypes as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
                putSerializable("", alertTypes as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                putParcelable("", profileType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                putSerializable("", profileType as Serializable)
            } else {
                // A profile type that is neither Parcelable nor Serializable stops the build with
                // an exception, whereas an alert type in that case is left out of the bundle.
                throw UnsupportedOperationException(AlertProfileType::class.java.name + "")
            }
            putBoolean("", enabled)
            putInt("", position)
        }
}
