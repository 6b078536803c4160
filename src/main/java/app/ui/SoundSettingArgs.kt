/*
 * Carries the four arguments of the sound setting screen and converts them to and from a Bundle or
 * a SavedStateHandle. Each argument is stored under a key obtained by passing a constant to
 * decryptString, and every converter uses the same constant for the same argument, so writers and
 * readers must change together. The three enum-typed values are written as Parcelable or
 * Serializable depending on which interface their class implements, checked at run time. The
 * readers fall back to the constructor defaults when a key is absent.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import java.io.Serializable

/**
 * The defaults here match the fallbacks in fromBundle and fromSavedStateHandle; changing one
 * without the others makes a missing key read back differently from a freshly built instance.
 * Because keys is an Array, the generated equals and hashCode compare it by reference, not by
 * content.
 */
data class SoundSettingArgs(
    val keys: Array<String>? = null,
    val profileType: AlertProfileType = AlertProfileType.PRIMARY,
    val soundSettingType: SoundSettingViewModel.SoundSettingType = SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS,
    val sound: AlertSound = AlertSound.VIBRATE_ONLY
) : NavArgs {

    /**
     * Builds a new Bundle on each call; keys is written even when null, while each of the other
     * three values is written only if its class is Parcelable or Serializable.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putStringArray(decryptString(constants.V_END_17), keys)
            // The check tests the declared class, not the instance, so every value of the type
            // takes the same branch, and Parcelable wins when a class implements both.
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                putParcelable(decryptString(constants.V_END_4), profileType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                // If the type is neither Parcelable nor Serializable, nothing is stored for this
                // key, and fromBundle then returns PRIMARY.
                putSerializable(decryptString(constants.V_END_4), profileType)
            }
            if (Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
                putParcelable(decryptString(constants.V_END_3), soundSettingType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
                putSerializable(decryptString(constants.V_END_3), soundSettingType)
            }
            if (Parcelable::class.java.isAssignableFrom(AlertSound::class.java)) {
                putParcelable(decryptString(constants.V_END_30), sound as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AlertSound::class.java)) {
                putSerializable(decryptString(constants.V_END_30), sound)
            }
        }
    }

    /**
     * Mirrors toBundle key for key, writing into a fresh SavedStateHandle instead of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set(decryptString(constants.V_END_17), keys)
            // The casts only pick which static type the set call sees; the branch rule is the same
            // as in toBundle.
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                set(decryptString(constants.V_END_4), profileType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                set(decryptString(constants.V_END_4), profileType as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
                set(decryptString(constants.V_END_3), soundSettingType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
                set(decryptString(constants.V_END_3), soundSettingType as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(AlertSound::class.java)) {
                set(decryptString(constants.V_END_30), sound as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AlertSound::class.java)) {
                set(decryptString(constants.V_END_30), sound as Serializable?)
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers call SoundSettingArgs.fromBundle directly rather than
         * through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SoundSettingArgs {
            // Each enum field is read with getSerializable and then cast to its type; a missing
            // key gives the constructor default, while a missing keys entry gives null.
            return SoundSettingArgs(
                keys = bundle.getStringArray(decryptString(constants.V_END_17)),
                profileType = if (bundle.containsKey(decryptString(constants.V_END_4))) bundle.getSerializable(
                    decryptString(constants.V_END_4)
                ) as AlertProfileType
                else AlertProfileType.PRIMARY,
                soundSettingType = if (bundle.containsKey(decryptString(constants.V_END_3))) bundle.getSerializable(
                    decryptString(constants.V_END_3)
                ) as SoundSettingViewModel.SoundSettingType
                else SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS,
                sound = if (bundle.containsKey(decryptString(constants.V_END_30))) bundle.getSerializable(
                    decryptString(constants.V_END_30)
                ) as AlertSound
                else AlertSound.VIBRATE_ONLY,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SoundSettingArgs {
            // Yields null both when the key is absent and when it was stored as null.
            return SoundSettingArgs(
                keys = if (savedStateHandle.contains(decryptString(constants.V_END_17))) savedStateHandle.get<Array<String>?>(
                    decryptString(constants.V_END_17)
                ) else null,
                profileType = if (savedStateHandle.contains(decryptString(constants.V_END_4))) {
                    // Runs only when the key is present; for a type that is neither Parcelable nor
                    // Serializable it throws UnsupportedOperationException, whose message is the
                    // class name followed by a decoded suffix.
                    if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) &&
                        !Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            AlertProfileType::class.java.name + decryptString(constants.V_END_UNSUPPORTED_TYPE)
                        )
                    }
                    // A present key holding null ends in IllegalArgumentException rather than the
                    // default, so a key that exists with a null value is treated as an error,
                    // unlike a missing key.
                    savedStateHandle.get<AlertProfileType>(
                        decryptString(constants.V_END_4)
                    ) ?: throw IllegalArgumentException(decryptString(constants.V_END))
                } else AlertProfileType.PRIMARY,
                soundSettingType = if (savedStateHandle.contains(decryptString(constants.V_END_3))) {
                    // Same type guard as for profileType, applied to SoundSettingType.
                    if (!Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java) &&
                        !Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            SoundSettingViewModel.SoundSettingType::class.java.name + decryptString(constants.V_END_UNSUPPORTED_TYPE)
                        )
                    }
                    // Same rule: present but null throws, absent falls back to SIGNAL_LOSS.
                    savedStateHandle.get<SoundSettingViewModel.SoundSettingType>(
                        decryptString(constants.V_END_3)
                    ) ?: throw IllegalArgumentException(decryptString(constants.V_END))
                } else SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS,
                sound = if (savedStateHandle.contains(decryptString(constants.V_END_30))) {
                    if (!Parcelable::class.java.isAssignableFrom(AlertSound::class.java) &&
                        !Serializable::class.java.isAssignableFrom(AlertSound::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            AlertSound::class.java.name + decryptString(constants.V_END_UNSUPPORTED_TYPE)
                        )
                    }
                    // Same rule: present but null throws, absent falls back to VIBRATE_ONLY.
                    savedStateHandle.get<AlertSound>(
                        decryptString(constants.V_END_30)
                    ) ?: throw IllegalArgumentException(decryptString(constants.V_END))
                } else AlertSound.VIBRATE_ONLY,
            )
        }
    }
}
