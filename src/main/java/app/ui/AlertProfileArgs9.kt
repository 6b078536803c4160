/*
 * Holds two navigation arguments, an enabled flag and an alert profile type, and converts them to
 * and from a Bundle or a SavedStateHandle. The writers store the flag directly and store the type
 * as Parcelable or Serializable, depending on which interface the type's class implements at
 * runtime. The readers fall back to false and PRIMARY when a key is absent, and throw
 * IllegalArgumentException when a key is present but holds null. Every key string is produced at
 * its point of use by ComposeHelpers.decryptString.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

/**
 * The defaults match the readers' fallbacks, so an argument left out of navigation reads back as
 * false or PRIMARY.
 */
data class AlertProfileArgs9(
    val enabled: Boolean = false,
    val profileType: AlertProfileType = AlertProfileType.PRIMARY,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(
            ComposeHelpers.decryptString("", 64),
            enabled,
        )
        // The Parcelable branch wins when both interfaces apply; if neither applies, the type is
        // left out and fromBundle later reads back PRIMARY.
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putParcelable(
                ComposeHelpers.decryptString("", 64),
                profileType as Parcelable,
            )
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putSerializable(
                ComposeHelpers.decryptString("", 64),
                profileType as Serializable,
            )
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(
            ComposeHelpers.decryptString("", 64),
            enabled,
        )
        // SavedStateHandle.set accepts any value, so the casts here only keep the stored form the
        // same as in toBundle.
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.set(
                ComposeHelpers.decryptString("", 64),
                profileType as Parcelable,
            )
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.set(
                ComposeHelpers.decryptString("", 64),
                profileType as Serializable,
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertProfileArgs9 {
            var enabled = false
            if (bundle.containsKey(ComposeHelpers.decryptString("", 64))) {
                enabled = bundle.getBoolean(
                    ComposeHelpers.decryptString("", 64),
                )
            }

            val profileTypeKey = ComposeHelpers.decryptString(
                "",
                64,
            )
            // An absent key yields PRIMARY, while a key that is present but holds null throws
            // below.
            if (!bundle.containsKey(profileTypeKey)) {
                return AlertProfileArgs9(enabled, AlertProfileType.PRIMARY)
            }

            val profileType = (
                if (
                    Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) ||
                    Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)
                ) {
                    // Bundle.get is untyped, so a stored null reaches the elvis and raises
                    // IllegalArgumentException, and a value of another type raises
                    // ClassCastException at this cast.
                    bundle.get(profileTypeKey) as AlertProfileType?
                } else {
                    // Reached only when the type implements neither interface; the class name
                    // becomes the message.
                    throw UnsupportedOperationException(AlertProfileType::class.java.name)
                }
                ) ?: throw IllegalArgumentException(
                ComposeHelpers.decryptString(
                    "",
                    222,
                ),
            )

            return AlertProfileArgs9(enabled, profileType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlertProfileArgs9 {
            val enabledKey = ComposeHelpers.decryptString("", 64)
            val enabled = if (savedStateHandle.contains(enabledKey)) {
                // A key that is present but holds null throws here instead of falling back to
                // false.
                savedStateHandle.get<Boolean>(enabledKey) ?: throw IllegalArgumentException(
                    ComposeHelpers.decryptString(
                        "",
                        222,
                    ),
                )
            } else {
                false
            }

            val profileTypeKey = ComposeHelpers.decryptString(
                "",
                64,
            )
            // Follows fromBundle: an absent key gives PRIMARY, and a present key holding null
            // throws IllegalArgumentException.
            val profileType = if (savedStateHandle.contains(profileTypeKey)) {
                (
                    if (
                        Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) ||
                        Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)
                    ) {
                        savedStateHandle.get<AlertProfileType>(profileTypeKey)
                    } else {
                        throw UnsupportedOperationException(AlertProfileType::class.java.name)
                    }
                    ) ?: throw IllegalArgumentException(
                    ComposeHelpers.decryptString(
                        "",
                        222,
                    ),
                )
            } else {
                AlertProfileType.PRIMARY
            }

            return AlertProfileArgs9(enabled, profileType)
        }
    }
}
