/*
 * Builds the arguments for a navigation action to a sound-setting screen. The four constructor
 * values are exposed through NavDirections as a fixed action id and a Bundle. A new Bundle is
 * built each time arguments is read. Every key is decoded at runtime with a seed-derived shift
 * before its value is stored.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel.SoundSettingType
import java.io.Serializable

/**
 * All four properties take part in equals and copy; the volume default reads FormatValues.value
 * each time the constructor runs without a volume.
 */
public data class AlertSoundDirections7(
  public val profileType: AlertProfileType,
  public val soundSettingType: SoundSettingType = SoundSettingType.LOW_ALERT,
  public val isEnabled: Boolean = true,
  public val volume: Int = FormatValues.value
) : NavDirections {
  override val actionId: Int
        get() = ActionIds.soundSettingAction

  /**
   * The Parcelable casts below run only after isAssignableFrom confirms the type, so the cast
   * warning is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
        get() {
    val result = Bundle()
    // Argument keys are kept encoded and decoded at runtime.
    val soundSettingAssignable = Parcelable::class.java.isAssignableFrom(SoundSettingType::class.java)
    val soundSettingKey = StringShifter.decode("", (SeedSource.seed() xor 0x32c2).toShort())
    // Parcelable is preferred over Serializable; if SoundSettingType is neither, no entry is added
    // for it.
    if (soundSettingAssignable) {
      result.putParcelable(soundSettingKey, this.soundSettingType as Parcelable)
    }
    else if (Serializable::class.java.isAssignableFrom(SoundSettingType::class.java)) {
      result.putSerializable(soundSettingKey, this.soundSettingType)
    }
    val profileAssignable = Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)
    val profileShift = (SeedTable.seed() xor 0x1131).toShort()
    // The array is sized by the source's char count, which is at least its code point count, so
    // the loop stays in bounds and profileKeyLength ends as the code point count.
    val profileKeyChars = IntArray("".length)
    val profileKeyReader = CodePointReader("")
    var profileKeyLength = 0
    while (profileKeyReader.hasNext()) {
      val codePoint = profileKeyReader.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      val offset = mapper.toOffset(codePoint)
      // Each code point moves back by three times profileShift plus its index; for example, with a
      // shift of 2, index 2 moves back by 8.
      profileKeyChars[profileKeyLength] =
          mapper.fromOffset(offset - (profileShift + profileShift + profileShift + profileKeyLength))
      profileKeyLength++
    }
    val profileKey = String(profileKeyChars, 0, profileKeyLength)
    if (profileAssignable) {
      result.putParcelable(profileKey, this.profileType as Parcelable)
    }
    else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
      result.putSerializable(profileKey, this.profileType)
    }
    else {
      // The profile type must be storable, or reading arguments throws.
      throw UnsupportedOperationException(AlertProfileType::class.java.name +
          TextDecoder.decode("", (SeedHolder.seed() xor 0x7695).toShort()))
    }
    val enabledShift = (SeedValue.seed() xor 0xffff9b3d.toInt()).toShort()
    val enabledStep = (SeedValue.seed() xor 0xffffdf80.toInt()).toShort()
    val enabledKeyChars = IntArray("".length)
    val enabledKeyReader = CodePointReader("")
    var enabledKeyLength = 0
    while (enabledKeyReader.hasNext()) {
      val codePoint = enabledKeyReader.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      val offset = mapper.toOffset(codePoint)
      enabledKeyChars[enabledKeyLength] =
          mapper.fromOffset(offset - (enabledShift.toInt() xor (enabledKeyLength * enabledStep)))
      enabledKeyLength++
    }
    result.putBoolean(String(enabledKeyChars, 0, enabledKeyLength), this.isEnabled)
    result.putInt(StringCipher.decode("", (SeedStore.seed() xor 0x4ec8).toShort()), this.volume)
    return result
  }
}
