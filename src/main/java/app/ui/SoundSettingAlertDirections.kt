/*
 * Describes a navigation action carrying four values (alert profile type, sound setting type,
 * enabled flag, volume) and packs them into a Bundle whose keys are built at runtime. The
 * `arguments` getter stores each value under its decoded key. `toString` joins the same four
 * values with decoded text between them. The key and separator strings are each rebuilt by a loop
 * that shifts every code by a value derived from a key and the code's position.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import java.io.Serializable

public data class SoundSettingAlertDirections(
  public val alertProfileType: AlertProfileType,
  public val soundSettingType: SoundSettingViewModel.SoundSettingType =
      SoundSettingViewModel.SoundSettingType.TECHNICAL_ALERTS,
  public val enabled: Boolean = true,
  public val volume: Int = ResourceIds97.defaultVolume
) : NavDirections {
  /**
   * Declared in the class body rather than the constructor, so it is left out of the generated
   * `equals`, `hashCode` and `copy`.
   */
  override val actionId: Int = ResourceIds35.actionId

  /**
   * Builds a new Bundle on every read, so changes to a returned Bundle do not affect the next one.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tested before Serializable, so a type implementing both is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
        result.putParcelable(HealthSystemsScreenKt.decodeKey("", (SeededRandom2.nextSecureInt() xor 0x5514).toShort()),
            this.alertProfileType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
        result.putSerializable(HealthSystemsScreenKt.decodeKey("", (SeededRandom2.nextSecureInt() xor 0x5514).toShort()),
            this.alertProfileType)
      } else {
        // Message suffix is decoded character by character at runtime.
        val messageKey = (PcgRandom.getSeedInt() xor 0x4f5a).toShort()
        // Sized by the source length. `messageLength` counts filled entries, and the String is
        // built from only those.
        val messageCodes = IntArray("".length)
        val messageCursor = CodeCursor("")
        var messageLength = 0
        while (messageCursor.hasMore()) {
          val code = messageCursor.nextCode()
          val mapper = CodeMapper.forCode(code)
          // Each code is shifted by the key plus its position; with key 3, the code at position 2
          // gains 5.
          messageCodes[messageLength] = mapper.encode(messageKey + messageLength + mapper.decode(code))
          messageLength++
        }
        // A profile type that is neither Parcelable nor Serializable makes the whole getter throw,
        // so no Bundle is produced.
        throw UnsupportedOperationException(AlertProfileType::class.java.name + String(messageCodes, 0, messageLength))
      }

      // Argument keys are decoded character by character at runtime.
      val soundSettingTypeKey = (SeedRandom.nextInt() xor 0xffffbfb8.toInt()).toShort()
      val soundSettingTypeStep = (SeedRandom.nextInt().inv() xor 0xe74).toShort()
      val soundSettingTypeCodes = IntArray("".length)
      val soundSettingTypeCursor = CodeCursor("")
      var soundSettingTypeLength = 0
      while (soundSettingTypeCursor.hasMore()) {
        val code = soundSettingTypeCursor.nextCode()
        val mapper = CodeMapper.forCode(code)
        // Subtracts (position × step) xor key; with step 4 and key 1, position 2 subtracts 8 xor 1
        // = 9.
        soundSettingTypeCodes[soundSettingTypeLength] = mapper.encode(
            mapper.decode(code) - ((soundSettingTypeLength * soundSettingTypeStep) xor soundSettingTypeKey.toInt()))
        soundSettingTypeLength++
      }
      val soundSettingTypeName = String(soundSettingTypeCodes, 0, soundSettingTypeLength)
      // Unlike the profile type, a sound setting type that is neither Parcelable nor Serializable
      // is simply left out, with no error.
      if (Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
        result.putParcelable(soundSettingTypeName, this.soundSettingType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
        result.putSerializable(soundSettingTypeName, this.soundSettingType)
      }

      val enabledKey = (SeedRandom.nextInt().inv() xor 0x1426).toShort()
      val enabledCodes = IntArray("".length)
      val enabledCursor = CodeCursor("")
      var enabledLength = 0
      while (enabledCursor.hasMore()) {
        val code = enabledCursor.nextCode()
        val mapper = CodeMapper.forCode(code)
        // Adds key xor position; with key 6 at position 3, that is 5.
        enabledCodes[enabledLength] = mapper.encode((enabledKey.toInt() xor enabledLength) + mapper.decode(code))
        enabledLength++
      }
      result.putBoolean(String(enabledCodes, 0, enabledLength), this.enabled)

      val volumeKey = (MersenneTwister.nextInt() xor 0x620b).toShort()
      val volumeCodes = IntArray("".length)
      val volumeCursor = CodeCursor("")
      var volumeLength = 0
      while (volumeCursor.hasMore()) {
        val code = volumeCursor.nextCode()
        val mapper = CodeMapper.forCode(code)
        // Adds three times the key plus the position; with key 2 at position 1, that is 7.
        volumeCodes[volumeLength] = mapper.encode(volumeKey + volumeKey + volumeKey + volumeLength + mapper.decode(code))
        volumeLength++
      }
      result.putInt(String(volumeCodes, 0, volumeLength), this.volume)
      return result
    }

  /**
   * Replaces the generated data class `toString`. Values appear in constructor order, each
   * preceded by its decoded text.
   */
  override fun toString(): String {
    val sb = StringBuilder()
    sb.append(LabelDecoder.decodeHeader("", (HashConstants.getHash() xor 0xc8).toShort())).append(this.alertProfileType)
    sb.append(ActivityDetailHandler.decodeSeparator("", (HashConstants.getHash() xor 0x6de3).toShort(),
        (HashConstants.getHash() xor 0x20a3).toShort())).append(this.soundSettingType)

    // Separators are decoded character by character at runtime.
    val enabledSeparatorKey = (MersenneTwister.nextInt() xor 0x7558).toShort()
    val enabledSeparatorCodes = IntArray("".length)
    val enabledSeparatorCursor = CodeCursor("")
    var enabledSeparatorLength = 0
    while (enabledSeparatorCursor.hasMore()) {
      val code = enabledSeparatorCursor.nextCode()
      val mapper = CodeMapper.forCode(code)
      enabledSeparatorCodes[enabledSeparatorLength] = mapper.encode(
          enabledSeparatorKey + enabledSeparatorKey + enabledSeparatorLength + mapper.decode(code))
      enabledSeparatorLength++
    }
    sb.append(String(enabledSeparatorCodes, 0, enabledSeparatorLength)).append(this.enabled)

    val volumeSeparatorKey = (HashConstants.getHash() xor 0xc7c).toShort()
    val volumeSeparatorShift = (HashConstants.getHash() xor 0x3e02).toShort()
    val volumeSeparatorCodes = IntArray("".length)
    val volumeSeparatorCursor = CodeCursor("")
    var volumeSeparatorLength = 0
    while (volumeSeparatorCursor.hasMore()) {
      val code = volumeSeparatorCursor.nextCode()
      val mapper = CodeMapper.forCode(code)
      volumeSeparatorCodes[volumeSeparatorLength] = mapper.encode(
          volumeSeparatorKey + volumeSeparatorLength + mapper.decode(code) + volumeSeparatorShift)
      volumeSeparatorLength++
    }
    sb.append(String(volumeSeparatorCodes, 0, volumeSeparatorLength)).append(this.volume)
    // The closing text is appended after the volume, ending the string.
    sb.append(SuffixDecoder.decodeSuffix("", (HashConstants.getHash() xor 0x6bd3).toShort()))
    return sb.toString()
  }
}
