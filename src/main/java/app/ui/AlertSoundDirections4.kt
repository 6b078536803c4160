/*
 * Describes one navigation action to the alert sound screen as a value object: the navigation
 * component reads actionId for the destination and arguments for the Bundle handed to it. The
 * arguments getter builds a new Bundle on each read and computes every key at runtime, through
 * decoder helpers and per-character loops driven by seed values. It stores the two typed values as
 * Parcelable or Serializable, the flag as a Boolean and the level as an Int. equals, hashCode and
 * toString all cover the same four properties, so instances with equal fields compare equal and
 * hash alike.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import java.io.Serializable

/**
 * soundType, enabled and level have defaults, so a caller may pass only profileType.
 */
data class AlertSoundDirections4(
    val profileType: AlertProfileType, val soundType: SoundSettingViewModel.SoundSettingType = SoundSettingViewModel.SoundSettingType.LOW_ALERT, val enabled: Boolean = true, val level: Int = DefaultValues.level) : NavDirections {
  override val actionId: Int
        get() = R.id.action_alertSoundDirections

  override val arguments: Bundle
        get() {
      val bundle = Bundle()
      val soundTypeKey = ComposeHelpers.decryptString("", (SeedProvider4.nextInt() xor 0x3ECC).toShort())
      when {
          // The interface check runs on the declared class, not on the value, so the same branch
          // is taken on every call; if neither interface matches, the sound type is left out of
          // the Bundle without any error.
          Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java) -> bundle.putParcelable(soundTypeKey, this.soundType as Parcelable)
          Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java) -> bundle.putSerializable(soundTypeKey, this.soundType as Serializable)
      }

      // Key of the profile type argument, decoded from the key table
      val profileKeyBase = (SeedProvider4.nextInt() xor 0x373A).toShort()
      val profileKeyStep = (SeedProvider4.nextInt() xor 0x5156).toShort()
      // Sized to the source's UTF-16 length, which is at least its number of code points, so every
      // decoded code point fits; only the first profileKeyLength slots become the key.
      val profileKeyChars = IntArray("".length)
      val profileKeyReader = CodePointReader("")
      var profileKeyLength = 0
      while (profileKeyReader.hasNext()) {
          val codePoint = profileKeyReader.nextCodePoint()
          val codec = CharCodec.forChar(codePoint)
          // Each output code is the input code minus (table entry xor (index * step + base)),
          // because infix xor binds looser than * and +; the table index wraps, so with five
          // entries index 7 reads entry 2.
          profileKeyChars[profileKeyLength] = codec.charOf(codec.codeOf(codePoint) -
              (KeyTable.keys[profileKeyLength % KeyTable.keys.size].toInt() xor profileKeyLength * profileKeyStep + profileKeyBase))
          profileKeyLength++
      }
      val profileTypeKey = String(profileKeyChars, 0, profileKeyLength)
      when {
          // Unlike the sound type, an AlertProfileType that is neither Parcelable nor Serializable
          // makes this getter throw, so no Bundle is returned at all.
          Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) -> bundle.putParcelable(profileTypeKey, this.profileType as Parcelable)
          Serializable::class.java.isAssignableFrom(AlertProfileType::class.java) -> bundle.putSerializable(profileTypeKey, this.profileType as Serializable)
          else -> throw UnsupportedOperationException(AlertProfileType::class.java.name + BoundServiceConnection.decodeMessage("", (SeedHolder.seedKey() xor 0xFFFFB875.toInt()).toShort()))
      }

      // Key of the enabled argument
      val enabledKeyBase = (PcgRandom.getSeedInt() xor 0x7B36).toShort()
      val enabledKeyOffset = (PcgRandom.getSeedInt() xor 0x7A60).toShort()
      val enabledKeyChars = IntArray("".length)
      val enabledKeyReader = CodePointReader("")
      var enabledKeyLength = 0
      while (enabledKeyReader.hasNext()) {
          val codePoint = enabledKeyReader.nextCodePoint()
          val codec = CharCodec.forChar(codePoint)
          // The code moves down by base plus index and then up by the offset, so at index 3 the
          // net shift is offset - base - 3.
          val shifted = codec.codeOf(codePoint) - (enabledKeyBase + enabledKeyLength)
          enabledKeyChars[enabledKeyLength] = codec.charOf(shifted + enabledKeyOffset)
          enabledKeyLength++
      }
      // Keys here must equal the ones the receiving screen reads, since Bundle lookups match the
      // exact string.
      bundle.putBoolean(String(enabledKeyChars, 0, enabledKeyLength), this.enabled)
      bundle.putInt(StringDecoder110.decode("", (SeedProvider4.nextInt() xor 0xE73).toShort(), (SeedProvider4.nextInt() xor 0x211C).toShort()), this.level)
      return bundle
  }

  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AlertSoundDirections4) return false
      // Compares the same four properties that hashCode mixes, so equal objects always produce
      // equal hashes.
      if (this.profileType != other.profileType) return false
      if (this.soundType != other.soundType) return false
      if (this.enabled != other.enabled) return false
      if (this.level != other.level) return false
      return true
  }

  override fun hashCode(): Int {
      var result = profileType.hashCode()
      result = 31 * result + soundType.hashCode()
      result = 31 * result + enabled.hashCode()
      // Each step multiplies the running value by 31 before adding the next field, and Int
      // overflow simply wraps; for field hashes h1 to h4 the result is ((h1*31+h2)*31+h3)*31+h4.
      result = 31 * result + level
      return result
  }

  override fun toString(): String {
      // Each decoded label is appended just before its value, in the order profileType, soundType,
      // enabled, level, with one closing piece at the end.
      val builder = StringBuilder()
          .append(StringDecoder4.decode("", (SeededRandom2.nextInt() xor 0x74ED).toShort()))
          .append(profileType)
      val soundTypeSeed = (SeedProvider5.nextInt() xor 0x1FB9).toShort()
      val soundTypeLine = StringDecoder6.decodeTopic("", soundTypeSeed, (SeedProvider5.nextInt() xor 0x4A38).toShort())
      builder.append(soundTypeLine).append(soundType)

      // Label in front of the enabled value
      val enabledLabelSeed = (SeedUtils.seedKey() xor 0x79CC).toShort()
      val enabledLabelChars = IntArray("".length)
      val enabledLabelReader = CodePointReader("")
      var enabledLabelLength = 0
      while (enabledLabelReader.hasNext()) {
          val codePoint = enabledLabelReader.nextCodePoint()
          val codec = CharCodec.forChar(codePoint)
          // The mask is the seed xor the index, so neighbouring characters get different shifts.
          val mask = enabledLabelSeed.toInt() xor enabledLabelLength
          enabledLabelChars[enabledLabelLength] = codec.charOf(mask + codec.codeOf(codePoint))
          enabledLabelLength++
      }

      return builder
          .append(String(enabledLabelChars, 0, enabledLabelLength))
          .append(enabled)
          .append(StringDecoderF.decodeDirectionDisplay("", (PcgRandom.getSeedInt() xor 0x21D4).toShort()))
          .append(level)
          .append(StringDecoder23.decode("", (SeedProvider4.nextInt() xor 0xE0F).toShort()))
          .toString()
  }
}
