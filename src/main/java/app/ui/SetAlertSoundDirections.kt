/*
 * Holds the three arguments for one navigation action to an alert-sound setting as an immutable
 * value. Reading arguments builds a new Bundle and stores each value under a key computed at call
 * time, choosing putParcelable or putSerializable from each type's declared class. toString places
 * computed text pieces around the three fields, and equals and hashCode both use all three fields.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel.SoundSettingType
import java.io.Serializable

public data class SetAlertSoundDirections(
  public val alertProfileType: AlertProfileType,
  public val alertSound: AlertSound = AlertSound.VIBRATE_ONLY,
  public val soundSettingType: SoundSettingType = SoundSettingType.SIGNAL_LOSS,
) : NavDirections {
  /**
   * Read from ResourceIds35 once, when the object is built.
   */
  public override val actionId: Int = ResourceIds35.actionIdValue

  public override val arguments: Bundle
    get() {
      // Each read of arguments returns a new Bundle, so changing one does not affect later reads.
      val result = Bundle()
      // The check is on the class, not the value, so every AlertSound takes the same branch; if
      // the class is neither Parcelable nor Serializable, the sound is left out without an error.
      if (Parcelable::class.java.isAssignableFrom(AlertSound::class.java)) {
        result.putParcelable(
            DecodeUtils7.decodeToString("", (SeedHolder.seedKey() xor 0x720).toShort()),
            this.alertSound as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AlertSound::class.java)) {
        result.putSerializable(
            DecodeUtils7.decodeToString("", (SeedHolder.seedKey() xor 0x720).toShort()),
            this.alertSound)
      }
      // Same rule as for the sound: a SoundSettingType class that is neither Parcelable nor
      // Serializable leaves this entry out of the Bundle.
      if (Parcelable::class.java.isAssignableFrom(SoundSettingType::class.java)) {
        result.putParcelable(
            DecodeUtils37.decode("", (SeedSource.seed() xor 0x3464).toShort()),
                this.soundSettingType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SoundSettingType::class.java)) {
        result.putSerializable(
            DecodeUtils37.decode("", (SeedSource.seed() xor 0x3464).toShort()),
                this.soundSettingType)
      }
      // The key for the alert profile type is decoded character by character
      val profileTypeShift = (HashConstants.getHash() xor 0x3006).toShort()
      // For each input character, the output code is the mapper's code for that character plus the
      // shift, the offset and the character's position; for example, a position of 2 adds 2.
      val profileTypeOffset = (HashConstants.getHash() xor 0x72E4).toShort()
      // Each input character gives exactly one code, so an array sized to the input length cannot
      // overflow.
      val profileTypeCodes = IntArray("".length)
      val profileTypeCursor = CharCursor("")
      var profileTypeLength = 0
      while (profileTypeCursor.hasNext()) {
        val code = profileTypeCursor.next()
        val mapper = GlyphMapper.of(code)
        profileTypeCodes[profileTypeLength] = mapper.fromCode(
            profileTypeShift + profileTypeLength + mapper.toCode(code) + profileTypeOffset)
        profileTypeLength++
      }
      val profileTypeKey = String(profileTypeCodes, 0, profileTypeLength)
      // Only the profile type, which has no default, raises an error when its class supports
      // neither way of storing it.
      if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
        result.putParcelable(profileTypeKey, this.alertProfileType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
        result.putSerializable(profileTypeKey, this.alertProfileType)
      } else {
        // The message is the type's class name followed by a computed suffix.
        throw UnsupportedOperationException(AlertProfileType::class.java.name +
            DecodeUtils33.decode("", (SeedRandom.nextInt() xor 0x643).inv().toShort()))
      }
      return result
    }

  public override fun toString(): String {
    val builder = StringBuilder()
    // The leading text is decoded character by character against the key table
    val prefixShift = (HashConstants.getHash() xor 0x3D59).toShort()
    val prefixCodes = IntArray("".length)
    val prefixCursor = CharCursor("")
    var prefixLength = 0
    while (prefixCursor.hasNext()) {
      val code = prefixCursor.next()
      val mapper = GlyphMapper.of(code)
      // Each character has a KeyTable entry XOR-ed with the shift plus its position subtracted;
      // the modulo reuses table entries when the input is longer than the table.
      prefixCodes[prefixLength] = mapper.fromCode(mapper.toCode(code) -
          (KeyTable.keys[prefixLength % KeyTable.keys.size].toInt() xor (prefixShift + prefixLength)))
      prefixLength++
    }
    // The order is prefix, profile type, then the sound and the setting type, each with its own
    // computed separator.
    builder.append(String(prefixCodes, 0, prefixLength)).append(this.alertProfileType)
    builder.append(DecodeUtils4.decodeToString("", (PcgRandom.getSeedInt() xor 0x67F1).toShort(),
        (PcgRandom.getSeedInt() xor 0x6482).toShort())).append(this.alertSound)
    builder.append(DecodeUtils3.decodeToString("", (SeedHolder.seedKey() xor 0x631B).toShort(),
        (SeedHolder.seedKey() xor 0x744E).toShort())).append(this.soundSettingType)
    // The trailing text is decoded character by character
    val suffixShift = (MaskSource.mask() xor 0x128F).toShort()
    val suffixCodes = IntArray("".length)
    val suffixCursor = CharCursor("")
    var suffixLength = 0
    while (suffixCursor.hasNext()) {
      val code = suffixCursor.next()
      val mapper = GlyphMapper.of(code)
      // This loop is like the prefix loop but uses no key table; it subtracts only the shift plus
      // the position.
      suffixCodes[suffixLength] = mapper.fromCode(mapper.toCode(code) - (suffixShift + suffixLength))
      suffixLength++
    }
    builder.append(String(suffixCodes, 0, suffixLength))
    return builder.toString()
  }

  /**
   * Fields are compared in declaration order, and any mismatch returns false.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SetAlertSoundDirections) return false
    if (this.alertProfileType != other.alertProfileType) return false
    if (this.alertSound != other.alertSound) return false
    if (this.soundSettingType != other.soundSettingType) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = alertProfileType.hashCode()
    // The multiplier of 31 mixes the same three fields that equals compares, so equal objects
    // always have equal hashes.
    result = 31 * result + alertSound.hashCode()
    result = 31 * result + soundSettingType.hashCode()
    return result
  }
}
