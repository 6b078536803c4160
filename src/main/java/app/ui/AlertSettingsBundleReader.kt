/*
 * Builds an AlertArgs2 from a Bundle by reading four optional entries and using a fixed default
 * for each one that is absent. The boolean and int entries are read directly. The two object
 * entries are fetched with the untyped Bundle.get and cast, but only after checking that their
 * class is Parcelable or Serializable. A key that is present but holds null throws
 * IllegalArgumentException instead of falling back to its default.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

object AlertSettingsBundleReader {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlertArgs2 {
        // Set before any read so that stored Parcelable values are unmarshalled with the class
        // loader that loaded AlertArgs2.
        bundle.classLoader = AlertArgs2::class.java.classLoader
        val enabledKey = ""
        val thresholdKey = ""
        val alertTypeKey = ""
        // Appended to the class name when a stored argument type is neither Parcelable nor Serializable
        val unsupportedTypeSuffix = ""
        val alertProfileTypeKey = ""
        return AlertArgs2(
            enabled = if (bundle.containsKey(enabledKey)) {
                bundle.getBoolean(enabledKey)
            } else {
                // An absent entry means the alert counts as enabled.
                true
            },
            threshold = if (bundle.containsKey(thresholdKey)) {
                bundle.getInt(thresholdKey)
            } else {
                EgvAlertSettingsNavigationArgs.DEFAULT_ALERT_THRESHOLD
            },
            types = if (bundle.containsKey(alertTypeKey)) {
                // This check runs only when the key exists, and it throws if AlertTypes implements
                // neither interface that a Bundle can store.
                if (!Parcelable::class.java.isAssignableFrom(AlertTypes::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AlertTypes::class.java)
                ) {
                    throw UnsupportedOperationException(AlertTypes::class.java.name + unsupportedTypeSuffix)
                }
                // A stored value of another class fails this cast with ClassCastException, and a
                // stored null reaches the throw below.
                bundle.get(alertTypeKey) as AlertTypes?
                    ?: throw IllegalArgumentException("")
            } else {
                AlertTypes.SignalLoss
            },
            type = if (bundle.containsKey(alertProfileTypeKey)) {
                if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)
                ) {
                    throw UnsupportedOperationException(AlertProfileType::class.java.name + unsupportedTypeSuffix)
                }
                bundle.get(alertProfileTypeKey) as AlertProfileType?
                    ?: throw IllegalArgumentException("")
            } else {
                AlertProfileType.PRIMARY
            },
        )
    }

}
