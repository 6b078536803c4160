/*
 * Rebuilds an AlertSettingArgs from a Bundle by reading three entries: an AlertTypes, an
 * AlertSoundSetting and an AlertProfileType. All three use the same pattern: check that the key is
 * present, check that the class is Parcelable or Serializable, then cast the stored value. The
 * sound setting is required, while the other two fall back to defaults when their key is absent.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import java.io.Serializable

object AlertSettingsArgsParser {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlertSettingArgs {
        // Setting the class loader before any read lets the Bundle unmarshal the app's own
        // Parcelable classes when they are fetched below.
        bundle.classLoader = AlertSettingArgs::class.java.classLoader
        // Appended to the class name when a type can be neither Parcelable nor Serializable
        val unsupportedSuffix = ""
        // An absent key yields AlertTypes.NotSet. A present key holding null throws
        // IllegalArgumentException, and a class that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException.
        val types = "".let { key -> if (bundle.containsKey(key)) AlertTypes::class.java.let { pt -> if (Parcelable::class.java.isAssignableFrom(pt) || Serializable::class.java.isAssignableFrom(pt)) bundle.get(key) as AlertTypes? ?: throw IllegalArgumentException("") else throw UnsupportedOperationException(AlertTypes::class.java.name + unsupportedSuffix) } else AlertTypes.NotSet }
        // Unlike the other two entries, a missing sound setting throws IllegalArgumentException,
        // so callers must always supply it.
        val setting = "".let { key -> if (bundle.containsKey(key)) AlertSoundSetting::class.java.let { pt -> if (Parcelable::class.java.isAssignableFrom(pt) || Serializable::class.java.isAssignableFrom(pt)) bundle.get(key) as AlertSoundSetting? ?: throw IllegalArgumentException("") else throw UnsupportedOperationException(AlertSoundSetting::class.java.name + unsupportedSuffix) } else throw IllegalArgumentException("") }
        // When the key is absent, the profile defaults to AlertProfileType.PRIMARY.
        val type = "".let { key -> if (bundle.containsKey(key)) AlertProfileType::class.java.let { pt -> if (Parcelable::class.java.isAssignableFrom(pt) || Serializable::class.java.isAssignableFrom(pt)) bundle.get(key) as AlertProfileType? ?: throw IllegalArgumentException("") else throw UnsupportedOperationException(AlertProfileType::class.java.name + unsupportedSuffix) } else AlertProfileType.PRIMARY }
        // The constructor takes setting first, then types and type, which is not the order they
        // are read above.
        return AlertSettingArgs(setting, types, type)
    }
}
