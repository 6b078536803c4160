/*
 * Holds two boolean navigation arguments and one int, and moves them to and from a Bundle, a
 * SavedStateHandle and a display string. Every key and label is built at call time in one of two
 * ways. Some come from a decodeString helper, given a seed value xored with a constant and cut to
 * a Short. Others come from an inline loop that walks a source string with CharCursor and shifts
 * each character code through CharCodec by an amount that depends on its position. Both readers
 * fall back to the constructor defaults when a key is absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults are also the fallbacks in fromBundle and fromSavedStateHandle, so a change to a
 * default has to be made in all three places.
 */
data class ScreenArgs82(val flagA: Boolean = true, val count: Int = DefaultValues.defaultCount, val flagB: Boolean = true) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Each put uses a key from a different helper and seed, and the Short argument keeps only the
    // low 16 bits of the xor result.
    result.putBoolean(PhotoPickerScreen.decodeString("", (AlphaSeed.value() xor 0x41d3).toShort()), this.flagA)
    result.putInt(RestartHelper.decodeString("", (BetaSeed.value() xor 0x24a0).toShort()), this.count)
    result.putBoolean(StringDecoder10.decodeString("", (GammaSeed.value() xor 0x15a2).toShort()), this.flagB)
    return result
  }

  /**
   * Builds a fresh handle holding the same three values as toBundle, but its keys come from
   * separate decode calls.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.`set`(ExceptionMessages.decodeString("", (AlphaSeed.value() xor 0x6518).toShort()), this.flagA)
    result.`set`(ActivityDetailHandler.decodeString("", (AlphaSeed.value() xor 0x275f).toShort(), (AlphaSeed.value() xor 0x2b1f).toShort()), this.count)
    // The key of the last argument is decoded in place, one character at a time
    val keyShift = (DeltaSeed.value() xor 0x3497).toShort()
    // The code array is sized to the source length, and String(codes, 0, length) reads only the
    // slots the loop filled.
    val keyCodes = IntArray("".length)
    val keyCursor = CharCursor("")
    var keyLength = 0
    while (keyCursor.hasMore()) {
      val ch = keyCursor.nextChar()
      val codec = CharCodec.of(ch)
      val code = codec.toCode(ch)
      // Each output code is the input code plus twice keyShift plus the position, so with keyShift
      // 3 a character at index 2 with code 10 becomes 18.
      keyCodes[keyLength] = codec.fromCode(keyShift + keyShift + keyLength + code)
      keyLength++
    }
    result.`set`(String(keyCodes, 0, keyLength), this.flagB)
    return result
  }

  /**
   * Joins a label before each of flagA, count and flagB, then adds a closing text, and every label
   * is produced on each call.
   */
  override fun toString(): String {
    val builder = StringBuilder()
    val firstPart = builder.append(StringDecoder11.decodeString("", (EpsilonSeed.value() xor 0x7d1b).toShort(), (EpsilonSeed.value() xor 0x204a).toShort())).append(flagA)
    // The second label is decoded in place against the shared key table
    val labelShift = (GammaSeed.value() xor 0x2ad3).toShort()
    val labelCodes = IntArray("".length)
    val labelCursor = CharCursor("")
    var labelLength = 0
    while (labelCursor.hasMore()) {
      val ch = labelCursor.nextChar()
      val codec = CharCodec.of(ch)
      val code = codec.toCode(ch)
      // The key table is reused cyclically, so with four entries index 5 reads entry 1.
      val tableKey = KeyTable.values[labelLength % KeyTable.values.size]
      // The added offset is the table entry xored with twice labelShift plus the position.
      labelCodes[labelLength] = codec.fromCode((tableKey.toInt() xor (labelShift + labelShift + labelLength)) + code)
      labelLength++
    }
    val secondPart = firstPart.append(String(labelCodes, 0, labelLength)).append(count)
      .append(StringDecoder12.decodeString("", (GammaSeed.value() xor 0x787e).toShort())).append(flagB)
    // The closing text is decoded in place against the shared key table
    val tailBase = (DeltaSeed.value() xor 0x404b).toShort()
    val tailStep = (DeltaSeed.value() xor 0x1e93).toShort()
    val tailCodes = IntArray("".length)
    val tailCursor = CharCursor("")
    var tailLength = 0
    while (tailCursor.hasMore()) {
      val ch = tailCursor.nextChar()
      val codec = CharCodec.of(ch)
      val code = codec.toCode(ch)
      val tableKey = KeyTable.values[tailLength % KeyTable.values.size]
      // The position is multiplied by tailStep before the xor, so with tailStep 2 the index-3
      // character gets twice tailBase plus 6, xored with its table entry.
      val mixed = (tailBase + tailBase + tailLength * tailStep.toInt()) xor tableKey.toInt()
      tailCodes[tailLength] = codec.fromCode(mixed + code)
      tailLength++
    }
    return secondPart.append(String(tailCodes, 0, tailLength)).toString()
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScreenArgs82{
      // Set before any read, so values stored in the bundle are unparcelled with this class's
      // loader.
      bundle.classLoader = ScreenArgs82::class.java.classLoader
      // inv() flips every bit of the xor result before it is truncated to a Short.
      val flagAKey = StringDecoder12.decodeString("", (EtaSeed.value() xor 0x6c0b).inv().toShort())
      // A present key yields the stored boolean, and an absent key falls back to the constructor
      // default.
      val __flagA : Boolean?
      if (bundle.containsKey(flagAKey)) {
        __flagA = bundle.getBoolean(flagAKey)
      } else {
        __flagA = true
      }
      val countKey = StringDecoder13.decodeString("", (BetaSeed.value() xor 0x31fd).toShort(), (BetaSeed.value() xor 0x5bfd).toShort())
      val __count : Int?
      if (bundle.containsKey(countKey)) {
        __count = bundle.getInt(countKey)
      } else {
        __count = DefaultValues.defaultCount
      }
      // The key of the last argument is decoded in place, one character at a time
      val flagBBase = (GammaSeed.value() xor 0x4edd).toShort()
      val flagBStep = (GammaSeed.value() xor 0x62f0).toShort()
      val flagBCodes = IntArray("".length)
      val flagBCursor = CharCursor("")
      var flagBLength = 0
      while (flagBCursor.hasMore()) {
        val ch = flagBCursor.nextChar()
        val codec = CharCodec.of(ch)
        val code = codec.toCode(ch)
        // The offset is the position times flagBStep, xored with flagBBase, so at index 0 it is
        // flagBBase itself.
        flagBCodes[flagBLength] = codec.fromCode(((flagBLength * flagBStep.toInt()) xor flagBBase.toInt()) + code)
        flagBLength++
      }
      val flagBKey = String(flagBCodes, 0, flagBLength)
      val __flagB : Boolean?
      if (bundle.containsKey(flagBKey)) {
        __flagB = bundle.getBoolean(flagBKey)
      } else {
        __flagB = true
      }
      return ScreenArgs82(flagA = __flagA, count = __count, flagB = __flagB)
    }

    /**
     * Unlike fromBundle, this reader throws IllegalArgumentException for a key that is present but
     * maps to null, and does not substitute the default.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs82 {
      val flagAKey = StringDecoder14.decodeString("", (EpsilonSeed.value() xor 0x59c8).toShort(), (EpsilonSeed.value() xor 0x1629).toShort())
      val __flagA : Boolean?
      if (savedStateHandle.contains(flagAKey)) {
        __flagA = savedStateHandle.get<Boolean?>(flagAKey)
        // contains is true even for a key stored with null, so this check separates a stored null
        // from a missing key.
        if (__flagA == null) {
          // The error message is decoded in place, one character at a time
          val messageBase = (DeltaSeed.value() xor 0x87e).toShort()
          val messageOffset = (DeltaSeed.value() xor 0x7bcd).toShort()
          val messageCodes = IntArray("".length)
          val messageCursor = CharCursor("")
          var messageLength = 0
          while (messageCursor.hasMore()) {
            val ch = messageCursor.nextChar()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            // Each code is shifted down by messageBase plus the position and then back up by
            // messageOffset.
            messageCodes[messageLength] = codec.fromCode(code - (messageBase + messageLength) + messageOffset)
            messageLength++
          }
          throw IllegalArgumentException(String(messageCodes, 0, messageLength))
        }
      } else {
        __flagA = true
      }
      // The key of the second argument is decoded in place, one character at a time
      val countBase = (ZetaSeed.value() xor 0x503d).toShort()
      val countOffset = (ZetaSeed.value() xor 0x5008).toShort()
      val countCodes = IntArray("".length)
      val countCursor = CharCursor("")
      var countLength = 0
      while (countCursor.hasMore()) {
        val ch = countCursor.nextChar()
        val codec = CharCodec.of(ch)
        val code = codec.toCode(ch)
        // The shift is countBase plus the position minus countOffset, so it grows by one per
        // character.
        countCodes[countLength] = codec.fromCode(countBase + countLength + code - countOffset)
        countLength++
      }
      val countKey = String(countCodes, 0, countLength)
      val __count : Int?
      if (savedStateHandle.contains(countKey)) {
        __count = savedStateHandle.get<Int?>(countKey)
        if (__count == null) {
          // A stored null for the count key is rejected in the same way as for flagA, with a
          // message from StringDecoder15.
          throw IllegalArgumentException(StringDecoder15.decodeString("", (EtaSeed.value() xor 0xffffbc16.toInt()).toShort()))
        }
      } else {
        __count = DefaultValues.defaultCount
      }
      // The key of the last argument is decoded in place, one character at a time
      val flagBShift = (ZetaSeed.value() xor 0x641c).toShort()
      val flagBCodes = IntArray("".length)
      val flagBCursor = CharCursor("")
      var flagBLength = 0
      while (flagBCursor.hasMore()) {
        val ch = flagBCursor.nextChar()
        val codec = CharCodec.of(ch)
        val code = codec.toCode(ch)
        // The subtracted amount is three times flagBShift plus the position.
        flagBCodes[flagBLength] = codec.fromCode(code - (flagBShift + flagBShift + flagBShift + flagBLength))
        flagBLength++
      }
      val flagBKey = String(flagBCodes, 0, flagBLength)
      val __flagB : Boolean?
      if (savedStateHandle.contains(flagBKey)) {
        __flagB = savedStateHandle.get<Boolean?>(flagBKey)
        if (__flagB == null) {
          throw IllegalArgumentException(StringDecoder16.decodeString("", (EtaSeed.value() xor 0x4f62).inv().toShort(), (EtaSeed.value() xor 0xfffff225.toInt()).toShort()))
        }
      } else {
        __flagB = true
      }
      // Reached only when each present key held a non-null value, and each absent key took its
      // default.
      return ScreenArgs82(flagA = __flagA, count = __count, flagB = __flagB)
    }
  }
}
