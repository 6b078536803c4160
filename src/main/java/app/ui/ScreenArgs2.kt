/*
 * Holds two boolean navigation arguments and an index, and converts them to and from a Bundle and
 * a SavedStateHandle. Each of the four methods rebuilds its argument keys itself, either with an
 * inline loop that shifts each code point of an encoded literal or with a decoder call seeded from
 * a CipherKey value. A value written by one method is read back only if the reading method builds
 * the same key. Readers fall back to the constructor defaults when a key is absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * [NavArgs] containing the arguments of a navigation destination.
 *
 * Argument keys and error messages are stored encoded and decoded at run time.
 */
data class ScreenArgs2(
    val firstFlag: Boolean = true,
    val secondFlag: Boolean = true,
    val index: Int = DefaultValues.defaultIndex
) : NavArgs {
  /**
   * @return [Bundle] result of the arguments mapping.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    val firstFlagKey = run {
      // The XOR result is cut to 16 bits and sign-extended, so only its low half counts: 70000
      // (0x11170) becomes 4464 (0x1170), and 0x18000 becomes -32768.
      val offset = (CipherKeyBase.value() xor 8841).toShort().toInt()
      val shift = (CipherKeyBase.value() xor 27975).toShort().toInt()
      // The buffer is sized by the literal's UTF-16 length, which is never less than its
      // code-point count, so every index fits and String(chars, 0, length) keeps only the filled
      // part.
      val chars = IntArray("".length)
      val cursor = CodePointCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CodePointCodec.forCodePoint(codePoint)
        // Each code point moves down by offset plus shift plus its position, so equal characters
        // at different positions give different results; the arithmetic runs on the decoded value
        // and encode maps it back.
        chars[length] = codec.encode(codec.decode(codePoint) - (offset + length) - shift)
        length++
      }
      String(chars, 0, length)
    }
    result.putBoolean(
        firstFlagKey,
        this.firstFlag
    )
    val secondFlagKey = run {
      val shift = (CipherKeyShift.value() xor 0x57e2).toShort().toInt()
      val chars = IntArray("".length)
      val cursor = CodePointCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CodePointCodec.forCodePoint(codePoint)
        // The shift is added twice, plus the position: with shift 3, position 0 moves up 6 and
        // position 1 moves up 7.
        chars[length] = codec.encode(shift + shift + length + codec.decode(codePoint))
        length++
      }
      String(chars, 0, length)
    }
    result.putBoolean(
        secondFlagKey,
        this.secondFlag
    )
    val indexKey = run {
      val offset = (CipherKeyBias.value() xor 0x778e).toShort().toInt()
      val shift = (CipherKeyBias.value() xor 0x30dd).toShort().toInt()
      val chars = IntArray("".length)
      val cursor = CodePointCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CodePointCodec.forCodePoint(codePoint)
        chars[length] = codec.encode(offset + length + codec.decode(codePoint) + shift)
        length++
      }
      String(chars, 0, length)
    }
    result.putInt(indexKey,
        this.index
    )
    return result
  }

  /**
   * @return [SavedStateHandle] result of the arguments mapping.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    val firstFlagSeed = CipherKeySalt.value()
    // Keys here are seeded from different CipherKey values than toBundle uses for the same
    // argument, so the two mappings share a key only if their decoders produce the same string.
    result.set(TokenDecoder.decode("", (firstFlagSeed xor 10394).toShort()), this.firstFlag)
    val secondFlagSeed = CipherKeyBase.value()
    result.set(WordDecoder.decode("", (secondFlagSeed xor 15099).toShort()), this.secondFlag)
    val indexSeed = CipherKeyOffset.value()
    result.set(
        NameDecoder.decode("", (indexSeed xor -4992).toShort(),
            (CipherKeyOffset.value() xor 0xffffdfcc.toInt()).toShort()),
        this.index)
    return result
  }

  /**
   * Companion object providing a convenient way to instantiate [ScreenArgs2].
   */
  companion object {
    /**
     * Instantiates ScreenArgs2 from a [Bundle] containing the arguments.
     * @return ScreenArgs2 instantiated.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScreenArgs2 {
      // This is set before any read so that values needing unmarshalling are resolved with this
      // class's loader.
      bundle.classLoader = ScreenArgs2::class.java.classLoader
      val firstFlagKey = run {
        val offset = (CipherKeyOffset.value() xor -3003).toShort().toInt()
        val step = (CipherKeyOffset.value() xor -5229).toShort().toInt()
        val chars = IntArray("".length)
        val cursor = CodePointCursor("")
        var length = 0
        while (cursor.hasNext()) {
          val codePoint = cursor.next()
          val codec = CodePointCodec.forCodePoint(codePoint)
          // Positions cycle through KeyTable.shifts, which must be non-empty or the modulo throws
          // ArithmeticException.
          val tableShift = KeyTable.shifts[length % KeyTable.shifts.size].toInt()
          // At position 2 with step 3 and offset 1 the linear term is 7, and a table entry of 5
          // gives 5 xor 7 = 2 to subtract.
          chars[length] = codec.encode(codec.decode(codePoint) - (tableShift xor (length * step + offset)))
          length++
        }
        String(chars, 0, length)
      }
      // A missing key gives true, the same default the constructor uses.
      val firstFlag = if(bundle.containsKey(firstFlagKey)) bundle.getBoolean(firstFlagKey) else true
      val secondFlagMask = (CipherKeyMask.value() xor 0xa8c).toShort()
      val secondFlagSeed = CipherKeyMask.value()
      val secondFlagKey = TextDecoder.decode("", secondFlagMask, (secondFlagSeed xor 16336).toShort())
      val secondFlag = if(bundle.containsKey(secondFlagKey)) bundle.getBoolean(secondFlagKey) else true
      val indexSeed = CipherKeyOffset.value()
      val indexStep = CipherKeyOffset.value()
      val indexKey = LabelDecoder.decode("", (indexSeed xor -23981).toShort(), (indexStep xor -6224).toShort())
      val index = if(bundle.containsKey(indexKey)) bundle.getInt(indexKey) else DefaultValues.defaultIndex
      val args = ScreenArgs2(
          firstFlag = firstFlag,
          secondFlag = secondFlag,
          index = index)
      return args
    }

    /**
     * Instantiates ScreenArgs2 from a [SavedStateHandle] containing the arguments.
     * @return ScreenArgs2 instantiated.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ScreenArgs2 {
      val firstFlagKey = run {
        val shift = (CipherKeyStep.value() xor 20770).toShort().toInt()
        val chars = IntArray("".length)
        val cursor = CodePointCursor("")
        var length = 0
        while (cursor.hasNext()) {
          val codePoint = cursor.next()
          val codec = CodePointCodec.forCodePoint(codePoint)
          chars[length] = codec.encode(codec.decode(codePoint) - (shift + shift + shift + length))
          length++
        }
        String(chars, 0, length)
      }
      // With the key absent the result is true; with the key present but holding null, get returns
      // null and the elvis throws IllegalArgumentException with a message decoded in place.
      val firstFlag: Boolean =
          if(savedStateHandle.contains(firstFlagKey)) savedStateHandle.get<Boolean>(firstFlagKey) ?:
          throw IllegalArgumentException(run {
            val mask = (CipherKeySalt.value() xor 1424).toShort().toInt()
            val step = (CipherKeySalt.value() xor 26373).toShort().toInt()
            val chars = IntArray("".length)
            val cursor = CodePointCursor("")
            var length = 0
            while (cursor.hasNext()) {
              val codePoint = cursor.next()
              val codec = CodePointCodec.forCodePoint(codePoint)
              // Infix xor binds looser than *, so with step 4 and mask 1, position 2 subtracts 8
              // xor 1 = 9.
              chars[length] = codec.encode(codec.decode(codePoint) - (length * step xor mask))
              length++
            }
            String(chars, 0, length)
          }) else true
      val secondFlagKey = SymbolDecoder.decode("", (CipherKeyOffset.value() xor 0xffff8d88.toInt()).toShort())
      val secondFlag: Boolean =
          if(savedStateHandle.contains(secondFlagKey)) savedStateHandle.get<Boolean>(secondFlagKey) ?:
          throw IllegalArgumentException(run {
            val shift = (CipherKeyBias.value() xor 15789).toShort().toInt()
            val chars = IntArray("".length)
            val cursor = CodePointCursor("")
            var length = 0
            while (cursor.hasNext()) {
              val codePoint = cursor.next()
              val codec = CodePointCodec.forCodePoint(codePoint)
              // The shift is added three times plus the position, the reverse of the threefold
              // subtraction used for the first flag's key.
              chars[length] = codec.encode(shift + shift + shift + length + codec.decode(codePoint))
              length++
            }
            String(chars, 0, length)
          }) else true
      val indexKey = PhraseDecoder.decode("", (CipherKeyShift.value() xor 0x1543).toShort())
      val index: Int =
          if(savedStateHandle.contains(indexKey))
            // A stored null index is rejected rather than defaulted, so only an absent key yields
            // DefaultValues.defaultIndex.
            savedStateHandle.get<Int>(indexKey) ?: throw IllegalArgumentException(
                MessageDecoder.decode("", (CipherKeyMask.value() xor 10719).toShort()))
          else DefaultValues.defaultIndex
      val args = ScreenArgs2(
          firstFlag = firstFlag,
          secondFlag = secondFlag,
          index = index)
      return args
    }
  }
}
