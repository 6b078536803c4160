/*
 * Holds three navigation arguments (profile type, sound setting type and sound) and converts them
 * to and from a Bundle or a SavedStateHandle. Each converter handles the fields one at a time,
 * under a fixed key. On the way out, a field is written only if its class implements Parcelable or
 * Serializable. On the way in, a missing key keeps the constructor default, while a key that is
 * present but holds null or the wrong type throws.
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
 * These defaults are also the values the companion readers start from, so a key that is absent
 * from the source yields the same value a no-argument constructor would.
 */
data class SoundSettingArgs2(
    val profileType: AlertProfileType = AlertProfileType.PRIMARY,
    val settingType: SoundSettingViewModel.SoundSettingType =
        SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS,
    val sound: AlertSound = AlertSound.VIBRATE_ONLY
) : NavArgs {
  /**
   * Compares the same three fields that the constructor declares, returning at the first one that
   * differs; two instances with equal fields are equal whatever their identity.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SoundSettingArgs2) {
      return false
    }
    if (this.profileType != other.profileType) {
      return false
    }
    if (this.settingType != other.settingType) {
      return false
    }
    if (this.sound != other.sound) {
      return false
    }
    return true
  }

  /**
   * Folds the three field hashes with multiplier 31, giving 961*p + 31*s + d for field hashes p, s
   * and d. Int overflow wraps silently, which is harmless for hashing.
   */
  override fun hashCode(): Int {
    var hashCode = this.profileType.hashCode()
    hashCode = 31 * hashCode + this.settingType.hashCode()
    hashCode = 31 * hashCode + this.sound.hashCode()
    return hashCode
  }

  override fun toString(): String {
    return "" + profileType +
        "" + settingType +
        "" + sound + ""
  }

  /**
   * Each field is checked for Parcelable before Serializable, so a class implementing both is
   * stored with putParcelable. A field whose class implements neither is left out, and fromBundle
   * then falls back to that field's default.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the declared class object at runtime, not on the instance, so every value
    // of this field takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
      result.putParcelable(PROFILE_TYPE_KEY, this.profileType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
      result.putSerializable(PROFILE_TYPE_KEY, this.profileType as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class
            .java)
    ) {
      result.putParcelable(SETTING_TYPE_KEY, this.settingType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class
            .java)
    ) {
      result.putSerializable(SETTING_TYPE_KEY, this.settingType as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(AlertSound::class.java)) {
      result.putParcelable(SOUND_KEY, this.sound as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AlertSound::class.java)) {
      result.putSerializable(SOUND_KEY, this.sound as Serializable)
    }
    return result
  }

  /**
   * Mirrors toBundle branch for branch, but stores through SavedStateHandle.set. The result can be
   * read back by fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
      result.set(PROFILE_TYPE_KEY, this.profileType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
      result.set(PROFILE_TYPE_KEY, this.profileType as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class
            .java)
    ) {
      result.set(SETTING_TYPE_KEY, this.settingType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class
            .java)
    ) {
      result.set(SETTING_TYPE_KEY, this.settingType as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(AlertSound::class.java)) {
      result.set(SOUND_KEY, this.sound as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AlertSound::class.java)) {
      result.set(SOUND_KEY, this.sound as Serializable)
    }
    return result
  }

  companion object {
    // Argument keys and error messages
    private const val PROFILE_TYPE_KEY: String = ""
    private const val SETTING_TYPE_KEY: String = ""
    private const val SOUND_KEY: String = ""
    private const val UNSUPPORTED_TYPE_MESSAGE: String = ""
    private const val PROFILE_TYPE_NULL_MESSAGE: String = ""
    private const val SETTING_TYPE_NULL_MESSAGE: String = ""
    private const val SOUND_NULL_MESSAGE: String = ""

    @JvmStatic
    fun fromBundle(bundle: Bundle): SoundSettingArgs2 {
      var profileType: AlertProfileType = AlertProfileType.PRIMARY
      if (bundle.containsKey(PROFILE_TYPE_KEY) == true) {
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) ||
            Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)
        ) {
          // bundle.get returns an untyped value, so the safe cast `as?` is what turns a wrong-type
          // entry into the exception below rather than a ClassCastException.
          profileType = bundle.get(PROFILE_TYPE_KEY) as? AlertProfileType
              ?: throw IllegalArgumentException(PROFILE_TYPE_NULL_MESSAGE)
        }
      }
      var settingType: SoundSettingViewModel.SoundSettingType =
          SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS
      if (bundle.containsKey(SETTING_TYPE_KEY) == true) {
        if (Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class
                .java) ||
            Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class
                .java)
        ) {
          settingType = bundle.get(SETTING_TYPE_KEY) as?
              SoundSettingViewModel.SoundSettingType ?: throw
              IllegalArgumentException(SETTING_TYPE_NULL_MESSAGE)
        }
      }
      var sound: AlertSound = AlertSound.VIBRATE_ONLY
      if (bundle.containsKey(SOUND_KEY) == true) {
        if (Parcelable::class.java.isAssignableFrom(AlertSound::class.java) ||
            Serializable::class.java.isAssignableFrom(AlertSound::class.java)
        ) {
          sound = bundle.get(SOUND_KEY) as? AlertSound
              ?: throw IllegalArgumentException(SOUND_NULL_MESSAGE)
        }
      }
      return SoundSettingArgs2(profileType, settingType, sound)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SoundSettingArgs2 {
      var profileType: AlertProfileType = AlertProfileType.PRIMARY
      if (savedStateHandle.contains(PROFILE_TYPE_KEY) == true) {
        if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) &&
            !Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)
        ) {
          throw UnsupportedOperationException(
              AlertProfileType::class.java.name + UNSUPPORTED_TYPE_MESSAGE)
        }
        // The generic get performs an unchecked cast, so only a null value reaches the elvis throw
        // here. A value of another type is not caught at this point.
        profileType = savedStateHandle.get<AlertProfileType>(PROFILE_TYPE_KEY)
            ?: throw IllegalArgumentException(PROFILE_TYPE_NULL_MESSAGE)
      }
      var settingType: SoundSettingViewModel.SoundSettingType =
          SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS
      if (savedStateHandle.contains(SETTING_TYPE_KEY) == true) {
        if (!Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class
                .java) &&
            !Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class
                .java)
        ) {
          throw UnsupportedOperationException(
              SoundSettingViewModel.SoundSettingType::class.java.name + UNSUPPORTED_TYPE_MESSAGE)
        }
        settingType = savedStateHandle.get<SoundSettingViewModel.SoundSettingType>(SETTING_TYPE_KEY)
            ?: throw IllegalArgumentException(SETTING_TYPE_NULL_MESSAGE)
      }
      var sound: AlertSound = AlertSound.VIBRATE_ONLY
      if (savedStateHandle.contains(SOUND_KEY) == true) {
        if (!Parcelable::class.java.isAssignableFrom(AlertSound::class.java) &&
            !Serializable::class.java.isAssignableFrom(AlertSound::class.java)
        ) {
          throw UnsupportedOperationException(
              AlertSound::class.java.name + UNSUPPORTED_TYPE_MESSAGE)
        }
        sound = savedStateHandle.get<AlertSound>(SOUND_KEY)
            ?: throw IllegalArgumentException(SOUND_NULL_MESSAGE)
      }
      // Fields are passed in constructor order; any field whose key was absent keeps the default
      // set above.
      return SoundSettingArgs2(profileType, settingType, sound)
    }
  }
}
