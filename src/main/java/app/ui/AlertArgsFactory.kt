/*
 * Rebuilds an AlertSettingsArgs5 from a navigation Bundle, reading four arguments under keys
 * decoded at run time from seed values XORed with constants. Each absent key falls back to a
 * default, so an empty bundle yields true, ResourceIds97.defaultInt, AlertTypes.High and
 * AlertProfileType.PRIMARY. A present key holding null for either object argument throws
 * IllegalArgumentException. decodeCodePoints builds keys and messages by passing each code point
 * through GlyphCodec and a position-aware transform.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

class AlertArgsFactory {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlertSettingsArgs5 {
      // Set before any read so stored Parcelable values are rebuilt with the app's class loader
      // rather than the bundle's default one.
      bundle.classLoader = AlertSettingsArgs5::class.java.classLoader
      // toShort().toInt() keeps the low 16 bits with sign extension, so 0x18000 would become
      // -32768.
      val enabledKeyBase = (MessageSeed.value() xor 0x3f69).toShort().toInt()
      val enabledKeyStep = (MessageSeed.value() xor 0x3ca).toShort().toInt()
      // Each code point's value becomes (index * step xor base) + value; with step 3 and base 1,
      // the code point at index 2 gets 7 added.
      val enabledKey = decodeCodePoints("") { index, value -> (index * enabledKeyStep xor enabledKeyBase) + value }
      val _enabled : Boolean
      // containsKey is checked because getBoolean returns false for a missing key, which would
      // hide the default of true.
      if (bundle.containsKey(enabledKey)) {
        _enabled = bundle.getBoolean(enabledKey)
      } else {
        _enabled = true
      }
      val pageKeyOffset = (DescriptionSeed.value() xor 0x5ffc).toShort().toInt()
      val pageKey = decodeCodePoints("") { index, value -> value - (pageKeyOffset + index) }
      val page : Int
      if (bundle.containsKey(pageKey)) {
        page = bundle.getInt(pageKey)
      } else {
        page = ResourceIds97.defaultInt
      }
      val alertTypesKey = StatusBannerUi.decrypt3(
          "",
          (ExtraKeySeed.value() xor 0x1869).toShort(),
          (ExtraKeySeed.value() xor 0x4600).toShort()
      )
      val hasAlertTypes = bundle.containsKey(alertTypesKey)
      // Decoded once and shared by both unsupported-type errors below.
      val unsupportedSuffix = StringDecoderC.decodeString(
          "",
          (ErrorSuffixSeed.value() xor 0x630d).toShort(),
          (ErrorSuffixSeed.value() xor 0x73cd).toShort()
      )
      val alertSettings : AlertTypes
      if (hasAlertTypes) {
        if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java) ||
            Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
          // bundle.get returns Any?, so a value of another type fails the cast with
          // ClassCastException, while null reaches the run block and throws.
          alertSettings = bundle.get(alertTypesKey) as AlertTypes?
              ?: run {
                val messageBase = (FlagKeySeed.value() xor -25987).toShort().toInt()
                val messageOffset = (FlagKeySeed.value() xor 0xfffface1.toInt()).toShort().toInt()
                throw IllegalArgumentException(decodeCodePoints("") { index, value ->
                  messageBase + index + value - messageOffset
                })
              }
        } else {
          throw UnsupportedOperationException(AlertTypes::class.java.getName() +
              unsupportedSuffix)
        }
      } else {
        alertSettings = AlertTypes.High
      }
      val alertProfileTypeKey = BoundServiceConnection.decodeSeed("", (ProfileKeySeed.value() xor 0x7e08).toShort())
      val alertProfileType : AlertProfileType
      if (bundle.containsKey(alertProfileTypeKey)) {
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) ||
            Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
          alertProfileType = bundle.get(alertProfileTypeKey) as AlertProfileType?
              ?: run {
                val messageStep = (MessageSeed.value() xor 0x190e).toShort().toInt()
                throw IllegalArgumentException(decodeCodePoints("") { index, value ->
                  value - (messageStep + messageStep + messageStep + index)
                })
              }
        } else {
          throw UnsupportedOperationException(AlertProfileType::class.java.getName() +
              unsupportedSuffix)
        }
      } else {
        alertProfileType = AlertProfileType.PRIMARY
      }
      // Arguments are positional: enabled flag, page, alert types, profile type.
      return AlertSettingsArgs5( _enabled,  page,  alertSettings,  alertProfileType)
    }
  }
}

// Decodes an obfuscated string one code point at a time; transform receives the position and the code point's value.
private inline fun decodeCodePoints(encoded: String, transform: (Int, Int) -> Int): String {
  // Sized by encoded.length; length counts the codes actually written, and only that prefix
  // becomes the String.
  val codes = IntArray(encoded.length)
  val reader = CodePointReader(encoded)
  var length = 0
  while (reader.hasNext()) {
    val code = reader.next()
    val codec = GlyphCodec.forCode(code)
    // toValue maps the code into the codec's value space, the transform shifts it, and fromValue
    // maps the result back.
    codes[length] = codec.fromValue(transform(length, codec.toValue(code)))
    length++
  }
  return String(codes, 0, length)
}
