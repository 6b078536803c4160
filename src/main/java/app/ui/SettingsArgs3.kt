/*
 * Holds three navigation arguments (enabled, count, visible) with the same defaults as the
 * constructor, and moves them into and out of a Bundle or a SavedStateHandle. Every key and error
 * message is built at runtime from a seed value, a constant and a per-character loop or decoder
 * call. A value only survives a round trip if the key a writer builds equals the key the matching
 * reader builds. Readers fall back to the defaults when a key is absent, and the SavedStateHandle
 * reader throws when a key is present but holds null.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@Keep
data class SettingsArgs3(
  val enabled: Boolean = true,
  val count: Int = DefaultValues.defaultCount,
  val visible: Boolean = true,
) : NavArgs {
  /**
   * Returns a fresh Bundle on each call: enabled and visible are stored with putBoolean and count
   * with putInt, each under its own rebuilt key.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    // The argument keys are kept encoded and rebuilt code point by code point.
    val enabledSalt = (MaskSeed.value() xor 0x5d9e).toShort()
    val enabledStep = (MaskSeed.value() xor 0x5377).toShort()
    // The array is sized by UTF-16 char count, which is never less than the code point count, so
    // indexing cannot overrun. A surrogate pair takes two chars but fills one slot, and String(…,
    // 0, length) drops the unused tail.
    val enabledKey = IntArray("".length)
    val enabledIterator = CodePointIterator("")
    var enabledLength = 0
    while (enabledIterator.hasNext()) {
      val codePoint = enabledIterator.nextCodePoint()
      val codec = GlyphCodec.of(codePoint)
      val value = codec.toValue(codePoint)
      // The mask cycles through KeyTable.values by position, so with four entries position 5 uses
      // entry 1.
      val mask = KeyTable.values[enabledLength % KeyTable.values.size]
      // For example, salt 3, step 2 and position 1 give a shift of 3 + 3 + 2 = 10.
      val shift = enabledSalt + enabledSalt + enabledLength * enabledStep
      // toValue and fromValue come from the same codec, so each output stays in that codec's
      // range.
      enabledKey[enabledLength] = codec.fromValue((shift xor mask.toInt()) + value)
      enabledLength++
    }
    __result.putBoolean(String(enabledKey, 0, enabledLength), this.enabled)
    val countSalt = (KeySeed.value() xor 0x0dad).toShort()
    val countStep = (KeySeed.value() xor 0x394c).toShort()
    val countKey = IntArray("".length)
    val countIterator = CodePointIterator("")
    var countLength = 0
    while (countIterator.hasNext()) {
      val codePoint = countIterator.nextCodePoint()
      val codec = GlyphCodec.of(codePoint)
      // Unlike the enabled key, this one has no KeyTable mask: it adds (position × step xor salt)
      // to each value.
      countKey[countLength] = codec.fromValue(((countLength * countStep) xor countSalt.toInt()) + codec.toValue(codePoint))
      countLength++
    }
    __result.putInt(String(countKey, 0, countLength), this.count)
    val visibleSalt = (OffsetSeed.value() xor 0x708c).toShort()
    val visibleKey = IntArray("".length)
    val visibleIterator = CodePointIterator("")
    var visibleLength = 0
    while (visibleIterator.hasNext()) {
      val codePoint = visibleIterator.nextCodePoint()
      val codec = GlyphCodec.of(codePoint)
      val value = codec.toValue(codePoint)
      // Each value is lowered by salt plus position, so position 0 subtracts just the salt.
      visibleKey[visibleLength] = codec.fromValue(value - (visibleSalt + visibleLength))
      visibleLength++
    }
    __result.putBoolean(String(visibleKey, 0, visibleLength), this.visible)
    return __result
  }

  /**
   * Builds a new handle using the indexing setter. Only the count key is rebuilt inline; the other
   * two come from decoder calls.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result[KeyDecoder.decode("", (ShiftSeed.value() xor 0x1f9f).toShort(), (ShiftSeed.value() xor 0x3a17).toShort())] = this.enabled
    // The count key is kept encoded and rebuilt code point by code point.
    val countSalt = (KeySeed.value() xor 0x309d).toShort()
    val countStep = (KeySeed.value() xor 0x5988).toShort()
    val countKey = IntArray("".length)
    val countIterator = CodePointIterator("")
    var countLength = 0
    while (countIterator.hasNext()) {
      val codePoint = countIterator.nextCodePoint()
      val codec = GlyphCodec.of(codePoint)
      val value = codec.toValue(codePoint)
      countKey[countLength] = codec.fromValue(value - (countSalt + countLength) + countStep)
      countLength++
    }
    __result[String(countKey, 0, countLength)] = this.count
    // inv() flips every bit of the constant before it is combined with the seed.
    __result[LabelDecoder.decode("", (SaltSeed.value() xor 0x3e5c.inv()).toShort(), (SaltSeed.value() xor 0x3bec.inv()).toShort())] = this.visible
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SettingsArgs3 {
      // The class loader is set before any reads, so values that need class resolution use this
      // class's loader.
      bundle.setClassLoader(SettingsArgs3::class.java.classLoader)
      val enabledKey = NameDecoder.decode("", (MaskSeed.value() xor 0x417b).toShort(), (MaskSeed.value() xor 0x6e57).toShort())
      var enabled: Boolean
      // A missing key yields the constructor default, so an empty Bundle gives SettingsArgs3().
      if (bundle.containsKey(enabledKey)) {
        enabled = bundle.getBoolean(enabledKey)
      } else {
        enabled = true
      }
      val countKey = TokenDecoder.decode("", (SaltSeed.value() xor 0x5372.inv()).toShort())
      var count: Int
      if (bundle.containsKey(countKey)) {
        count = bundle.getInt(countKey)
      } else {
        count = DefaultValues.defaultCount
      }
      val visibleKey = TagDecoder.decode("", (SaltSeed.value() xor 0x1600.inv()).toShort())
      var visible: Boolean
      if (bundle.containsKey(visibleKey)) {
        visible = bundle.getBoolean(visibleKey)
      } else {
        visible = true
      }
      return SettingsArgs3(
        enabled = enabled,
        count = count,
        visible = visible
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SettingsArgs3 {
      val enabledKey = TermDecoder.decode("", (OffsetSeed.value() xor 0x69b6).toShort())
      var enabled: Boolean
      if (savedStateHandle.contains(enabledKey)) {
        // get returns null both for a stored null and for a value of another type that fails the
        // cast, and both cases reach the throw.
        enabled = savedStateHandle.get<Boolean>(enabledKey)
          ?: throw IllegalArgumentException(
            MessageDecoder.decode("", (StepSeed.value() xor 0x3d38).toShort(), (StepSeed.value() xor 0x4fe8).toShort())
          )
      } else {
        enabled = true
      }
      val countKey = EntryDecoder.decode("", (ShiftSeed.value() xor 0x5078).toShort())
      var count: Int
      if (savedStateHandle.contains(countKey)) {
        val storedCount = savedStateHandle.get<Int>(countKey)
        if (storedCount == null) {
          // The error message is kept encoded and rebuilt code point by code point.
          val messageSalt = (MaskSeed.value() xor 0x17ad).toShort()
          val messageStep = (MaskSeed.value() xor 0x30b7).toShort()
          val message = IntArray("".length)
          val messageIterator = CodePointIterator("")
          var messageLength = 0
          while (messageIterator.hasNext()) {
            val codePoint = messageIterator.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            // This sums salt, position, code value and step, the opposite direction from the
            // subtraction used for the visible message.
            message[messageLength] = codec.fromValue(messageSalt + messageLength + codec.toValue(codePoint) + messageStep)
            messageLength++
          }
          throw IllegalArgumentException(String(message, 0, messageLength))
        }
        count = storedCount
      } else {
        count = DefaultValues.defaultCount
      }
      val visibleKey = FieldDecoder.decode("", (KeySeed.value() xor 0x1393).toShort())
      var visible: Boolean
      if (savedStateHandle.contains(visibleKey)) {
        val storedVisible = savedStateHandle.get<Boolean>(visibleKey)
        if (storedVisible == null) {
          // The error message is kept encoded and rebuilt code point by code point.
          val messageSalt = (OffsetSeed.value() xor 0x3db5).toShort()
          val message = IntArray("".length)
          val messageIterator = CodePointIterator("")
          var messageLength = 0
          while (messageIterator.hasNext()) {
            val codePoint = messageIterator.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            val mask = KeyTable.values[messageLength % KeyTable.values.size]
            // The mask is XORed with salt plus position before the subtraction, and it cycles by
            // position just as in toBundle.
            message[messageLength] = codec.fromValue(value - ((messageSalt + messageLength) xor mask.toInt()))
            messageLength++
          }
          throw IllegalArgumentException(String(message, 0, messageLength))
        }
        visible = storedVisible
      } else {
        visible = true
      }
      // Each field here is either the stored non-null value or its default.
      return SettingsArgs3(
        enabled = enabled,
        count = count,
        visible = visible
      )
    }
  }
}
