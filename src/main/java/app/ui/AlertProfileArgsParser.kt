/*
 * Builds AlertProfileArgs from a Bundle by reading a profile type and a notifications flag. Each
 * value has its own fallback when its key is absent.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType

import java.io.Serializable

public class AlertProfileArgsParser {
    public companion object {
        @JvmStatic
        public fun fromBundle(contentBundle: Bundle): AlertProfileArgs {
            val alertProfileType: AlertProfileType
            // The class loader is set before any read so that the bundle can unmarshal the
            // AlertProfileType value stored in it.
            contentBundle.setClassLoader(AlertProfileArgs::class.java.classLoader)
            val profileTypeKey = ""
            if (contentBundle.containsKey(profileTypeKey)) {
                // A bundle can only carry the type if it is Parcelable or Serializable; otherwise
                // reading it fails with UnsupportedOperationException.
                if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)
                ) {
                    throw UnsupportedOperationException(AlertProfileType::class.java.name + "")
                }
                // If the key is present but holds null, the call throws instead of falling back to
                // the default.
                alertProfileType = contentBundle.get(profileTypeKey) as AlertProfileType?
                    ?: throw IllegalArgumentException("")
            } else {
                // A missing key selects PRIMARY.
                alertProfileType = AlertProfileType.PRIMARY
            }
            val notificationsKey = ""
            // A missing key gives false.
            val areNotificationsEnabled =
                if (contentBundle.containsKey(notificationsKey)) contentBundle.getBoolean(notificationsKey) else false
            return AlertProfileArgs(enabled = areNotificationsEnabled, profileType = alertProfileType)
        }
    }
}
