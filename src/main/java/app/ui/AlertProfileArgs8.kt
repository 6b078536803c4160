/*
 * Carries two navigation arguments, an enabled flag and an AlertProfileType, to and from a Bundle
 * or a SavedStateHandle. The writers store the flag directly and store the profile type as
 * Parcelable or Serializable, whichever interface a runtime reflection check finds on the enum
 * class. The readers use the same keys and fall back to the constructor defaults, false and
 * PRIMARY, when a key is absent. They throw when the profile type key is present but holds null.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

/**
 * These defaults are also the values fromBundle and fromSavedStateHandle return for missing keys.
 */
data class AlertProfileArgs8(
    val enabled: Boolean = false,
    val profileType: AlertProfileType = AlertProfileType.PRIMARY
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(KEY_ENABLED, this.enabled)
        // If AlertProfileType implements neither interface, no profile type is written, so
        // fromBundle would later return PRIMARY.
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putParcelable(KEY_PROFILE_TYPE, this.profileType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putSerializable(KEY_PROFILE_TYPE, this.profileType as Serializable)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(KEY_ENABLED, this.enabled)
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.set(KEY_PROFILE_TYPE, this.profileType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.set(KEY_PROFILE_TYPE, this.profileType as Serializable)
        }
        return result
    }

    override fun toString(): String = "" + enabled + "" + profileType + ""

    companion object {

        private const val KEY_ENABLED = ""
        private const val KEY_PROFILE_TYPE = ""

        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertProfileArgs8 {
            var enabled: Boolean = false
            // Setting the class loader lets the bundle rebuild app-defined Parcelable classes when
            // get unparcels the value.
            bundle.setClassLoader(AlertProfileArgs8::class.java.classLoader)
            if (bundle.containsKey(KEY_ENABLED)) {
                enabled = bundle.getBoolean(KEY_ENABLED)
            }

            val profileType: AlertProfileType?
            if (!bundle.containsKey(KEY_PROFILE_TYPE)) {
                profileType = AlertProfileType.PRIMARY
            } else {
                if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) || Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    // The nullable cast lets a key stored with a null value reach the check below
                    // instead of failing in the cast.
                    profileType = bundle.get(KEY_PROFILE_TYPE) as AlertProfileType?
                    if (profileType == null) {
                        throw IllegalArgumentException("")
                    }
                } else {
                    // This is reached only when the key exists but the type can be neither
                    // parcelled nor serialized.
                    throw UnsupportedOperationException(AlertProfileType::class.java.name + "")
                }
            }

            return AlertProfileArgs8(enabled, profileType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlertProfileArgs8 {
            var enabled: Boolean = false
            if (savedStateHandle.contains(KEY_ENABLED)) {
                // A present key holding null throws here, whereas fromBundle's getBoolean would
                // yield false for the same case.
                enabled = savedStateHandle.get<Boolean>(KEY_ENABLED) ?: throw IllegalArgumentException("")
            }

            val profileType: AlertProfileType?
            if (!savedStateHandle.contains(KEY_PROFILE_TYPE)) {
                profileType = AlertProfileType.PRIMARY
            } else {
                if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) || Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    profileType = savedStateHandle[KEY_PROFILE_TYPE]
                    if (profileType == null) {
                        throw IllegalArgumentException("")
                    }
                } else {
                    throw UnsupportedOperationException(AlertProfileType::class.java.name + "")
                }
            }

            return AlertProfileArgs8(enabled, profileType)
        }
    }
}
