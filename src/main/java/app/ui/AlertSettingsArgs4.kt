/*
 * Carries four alert-settings arguments (an enabled flag, a level, an AlertTypes value and an
 * AlertProfileType) between navigation destinations, converting them to and from a Bundle or a
 * SavedStateHandle. The companion's from functions rebuild the object, and toBundle and
 * toSavedStateHandle write it back under the same private keys, so each writer pairs with its
 * reader.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

/**
 * These defaults match what the readers use for a missing key, so an empty Bundle and the
 * no-argument constructor give equal objects.
 */
data class AlertSettingsArgs4(
    val enabled: Boolean = true,
    val level: Int = ResourceIds97.DEFAULT_LEVEL,
    val types: AlertTypes = AlertTypes.FallingFast,
    val type: AlertProfileType = AlertProfileType.PRIMARY
) : NavArgs {
    companion object {
        /**
         * Never throws on bad input: a missing key gives the default, and a stored object of the
         * wrong class fails the as? cast and silently falls back to the default too.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertSettingsArgs4 {
            return AlertSettingsArgs4(
                enabled = bundle.getBoolean(KEY_ENABLED, true),
                level = bundle.getInt(KEY_LEVEL, ResourceIds97.DEFAULT_LEVEL),
                types = bundle.getSerializable(KEY_TYPES) as? AlertTypes ?: AlertTypes.FallingFast,
                type = bundle.getSerializable(KEY_TYPE) as? AlertProfileType ?: AlertProfileType.PRIMARY
            )
        }

        /**
         * Stricter than fromBundle: an absent key gives the default, but a key present with a null
         * value throws IllegalArgumentException.
         */
        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): AlertSettingsArgs4 {
            val enabled: Boolean?
            if (handle.contains(KEY_ENABLED)) {
                enabled = handle[KEY_ENABLED]
                if (enabled == null) {
                    throw IllegalArgumentException("")
                }
            } else {
                enabled = true
            }
            val level: Int?
            if (handle.contains(KEY_LEVEL)) {
                level = handle[KEY_LEVEL]
                if (level == null) {
                    throw IllegalArgumentException("")
                }
            } else {
                level = ResourceIds97.DEFAULT_LEVEL
            }
            val types: AlertTypes?
            if (handle.contains(KEY_TYPES)) {
                // Only Parcelable or Serializable values can be read from the handle
                if (!Parcelable::class.java.isAssignableFrom(AlertTypes::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AlertTypes::class.java)
                ) {
                    // Checks the class itself, not the stored value, and runs only when this key
                    // is present.
                    throw UnsupportedOperationException(AlertTypes::class.java.name + "")
                }
                types = handle[KEY_TYPES]
                // Reached only after contains() is true, so null means a stored null, not a
                // missing key.
                if (types == null) {
                    throw IllegalArgumentException("")
                }
            } else {
                types = AlertTypes.FallingFast
            }
            val type: AlertProfileType?
            if (handle.contains(KEY_TYPE)) {
                if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)
                ) {
                    throw UnsupportedOperationException(AlertProfileType::class.java.name + "")
                }
                type = handle[KEY_TYPE]
                if (type == null) {
                    throw IllegalArgumentException("")
                }
            } else {
                type = AlertProfileType.PRIMARY
            }
            return AlertSettingsArgs4(
                enabled = enabled,
                level = level,
                types = types,
                type = type
            )
        }

        /**
         * Shared by the readers and writers; changing a key on one side only makes the other side
         * fall back to defaults.
         */
        private const val KEY_ENABLED = ""
        private const val KEY_LEVEL = ""
        private const val KEY_TYPES = ""
        private const val KEY_TYPE = ""
    }

    /**
     * The boolean and int use typed puts; the two other fields use whichever of Parcelable or
     * Serializable their class implements, checked in that order.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(KEY_ENABLED, this.enabled)
        result.putInt(KEY_LEVEL, this.level)
        // Enum-like values are stored as Parcelable when possible, otherwise as Serializable
        if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            result.putParcelable(KEY_TYPES, this.types as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            result.putSerializable(KEY_TYPES, this.types as Serializable)
        }
        // If neither interface matches, the key is left out and fromBundle restores PRIMARY rather
        // than the actual value.
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putParcelable(KEY_TYPE, this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putSerializable(KEY_TYPE, this.type as Serializable)
        }
        return result
    }

    /**
     * Mirrors toBundle; every value written is non-null, so fromSavedStateHandle's null checks
     * pass on a round trip.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result[KEY_ENABLED] = this.enabled
        result[KEY_LEVEL] = this.level
        if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            result[KEY_TYPES] = this.types as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            result[KEY_TYPES] = this.types as Serializable
        }
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result[KEY_TYPE] = this.type as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result[KEY_TYPE] = this.type as Serializable
        }
        return result
    }
}
