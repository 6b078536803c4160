/*
 * Holds two navigation arguments, an int index and a boolean flag, and copies them into and out of
 * a Bundle or a SavedStateHandle. None of the key names appear as literals. Each one is computed
 * at runtime, either by an inline loop that shifts every code point of a source string or by a
 * decodeString call seeded with a random value xored against a constant. Reading back only
 * restores the values when the keys computed in the from methods match the ones used when writing.
 * Absent keys fall back to DefaultValues.defaultIndex and true, which are the same defaults as the
 * constructor's.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/** [ViewArgs4] object */
@GeneratedMarker
data class ViewArgs4(val index: Int = DefaultValues.defaultIndex, val flag: Boolean = true) :
  NavArgs {
  /** @return Bundle object of key-value pairs from [ViewArgs4] */
  fun toBundle(): Bundle =
    Bundle().apply {
      // shift and step are narrowed to Short, so they wrap into the 16-bit signed range before the
      // arithmetic below widens them back to Int.
      val shift = (SeedRandom.nextInt() xor 0xde1).toShort()
      val step = (SeedRandom.nextInt() xor 0x5cea).toShort()
      val keyCodes = IntArray("".length)
      val reader = CodePointReader("")
      var count = 0
      while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.forChar(codePoint)
        val value = codec.decode(codePoint)
        // The key table is indexed modulo its size, so it repeats cyclically; with a size of 4,
        // count 5 reads entry 1.
        val key = KeyTable.values[count % KeyTable.values.size].toInt()
        // The mask grows with position; for example, shift 3, step 2 and count 1 give 3 + 3 + 2 =
        // 8.
        val mask = shift + shift + count * step
        keyCodes[count] = codec.encode((key xor mask) + value)
        count++
      }
      // The String(int[], offset, count) constructor builds the key from only the first count code
      // points the loop wrote.
      putInt(
        String(keyCodes, 0, count),
        index,
      )
      putBoolean(
        StringDecoderB.decodeString(
          "",
          ((SeedProvider5.nextInt() xor -4820).toShort()),
          ((SeedProvider5.nextInt() xor 0xffffd0ca.toInt()).toShort()),
        ),
        flag,
      )
    }

  /** @return SavedStateHandle object of key-value pairs from [ViewArgs4] */
  fun toSavedStateHandle(): SavedStateHandle =
    SavedStateHandle().apply {
      // Here each code point is lowered by shift plus its position, so with shift 10 the third one
      // (count 2) drops by 12.
      val shift = (SeedProvider2.nextInt() xor 0x3f02).toShort()
      val keyCodes = IntArray("".length)
      val reader = CodePointReader("")
      var count = 0
      while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.forChar(codePoint)
        val value = codec.decode(codePoint)
        keyCodes[count] = codec.encode(value - (shift + count))
        count++
      }
      set(
        String(keyCodes, 0, count),
        index,
      )
      set(
        StringDecoder12.decodeString(
          "",
          ((SeedRandom2.nextInt() xor 0x462b).toShort()),
          ((SeedRandom2.nextInt() xor 0x5a5a).toShort()),
        ),
        flag,
      )
    }

  /**
   * The text is the decoded prefix, then index, then a computed separator, then flag, then a
   * decoded suffix.
   */
  override fun toString(): String {
    val prefix =
      StringDecoder15.decodeString(
        "",
        ((SeedRandom.nextInt() xor 0x6b65).toShort()),
        ((SeedRandom.nextInt() xor 0x49d3).toShort()),
      )
    val shift = (SeedProvider2.nextInt() xor 0x48f0).toShort()
    val offset = (SeedProvider2.nextInt() xor 0x7bd2).toShort()
    val separatorCodes = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val codec = CharCodec.forChar(codePoint)
      val value = codec.decode(codePoint)
      // With shift 7, offset 2 and count 0, the first code point is raised by 7 + 0 - 2 = 5.
      separatorCodes[count] = codec.encode((shift + count) + value - offset)
      count++
    }
    return StringBuilder()
      .append(prefix)
      .append(index)
      .append(String(separatorCodes, 0, count))
      .append(flag)
      .append(StringDecoder16.decodeString("", ((SeedRandom2.nextInt() xor 0x3226).toShort())))
      .toString()
  }

  companion object {
    /**
     * @param bundle Bundle containing key-value pairs from ViewArgs4 created from method toBundle
     * @return ViewArgs4 object
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): ViewArgs4 {
      // The Bundle's class loader is set to this class's loader before any read, so unparcelling
      // can resolve the app's own classes.
      bundle.classLoader = ViewArgs4::class.java.classLoader
      val indexKey =
        StringDecoder10.decodeString(
          "",
          ((SeedProvider2.nextInt() xor 0x4eaf).toShort()),
        )
      // If the key is absent, the index falls back to DefaultValues.defaultIndex instead of
      // getInt's zero.
      val index: Int =
        if (bundle.containsKey(indexKey))
          bundle.getInt(indexKey)
        else DefaultValues.defaultIndex
      val shift = (SeedRandom.nextInt() xor 0x4f5d).toShort()
      val keyCodes = IntArray("".length)
      val reader = CodePointReader("")
      var count = 0
      while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.forChar(codePoint)
        // Here the offset is count xor shift rather than a sum; with shift 5, count 3 gives 3 xor
        // 5 = 6, which is subtracted.
        keyCodes[count] = codec.encode(codec.decode(codePoint) - (count xor shift.toInt()))
        count++
      }
      val flagKey = String(keyCodes, 0, count)
      // An absent flag key yields true, matching the constructor default.
      val flag: Boolean =
        if (bundle.containsKey(flagKey))
          bundle.getBoolean(flagKey)
        else true
      return ViewArgs4(index, flag)
    }

    /**
     * @param savedStateHandle SavedStateHandle containing key-value pairs from ViewArgs4 created
     *   from method toSavedStateHandle
     * @return ViewArgs4 object
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewArgs4 {
      // This key is built by adding twice the shift plus the position; with shift 4, count 1 adds
      // 9.
      val shift = (SeedRandom.nextInt() xor 0x81f).toShort()
      val keyCodes = IntArray("".length)
      val reader = CodePointReader("")
      var count = 0
      while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.forChar(codePoint)
        val value = codec.decode(codePoint)
        keyCodes[count] = codec.encode((shift + shift + count) + value)
        count++
      }
      val indexKey = String(keyCodes, 0, count)
      val index: Int =
        if (savedStateHandle.contains(indexKey))
          // A key that is present but holds null is treated as an error rather than falling back
          // to the default.
          savedStateHandle.get<Int>(indexKey)
            ?: run {
              // The exception message is built the same way as the keys, raising each code point
              // by messageShift, its position and messageOffset.
              val messageShift = (SeedProvider5.nextInt() xor 0xffffb3b2.toInt()).toShort()
              val messageOffset = (SeedProvider5.nextInt() xor 0xfffff249.toInt()).toShort()
              val messageCodes = IntArray("".length)
              val messageReader = CodePointReader("")
              var messageCount = 0
              while (messageReader.hasNext()) {
                val codePoint = messageReader.next()
                val codec = CharCodec.forChar(codePoint)
                val value = codec.decode(codePoint)
                messageCodes[messageCount] =
                  codec.encode((messageShift + messageCount) + value + messageOffset)
                messageCount++
              }
              throw IllegalArgumentException(String(messageCodes, 0, messageCount))
            }
        else DefaultValues.defaultIndex
      val flagKey =
        StringDecoderC.decodeString(
          "",
          ((SeedProvider5.nextInt() xor 0xffff8b7d.toInt()).toShort()),
        )
      val flag: Boolean =
        if (savedStateHandle.contains(flagKey))
          // Just like the index, a flag stored as null throws IllegalArgumentException, with a
          // message from StringDecoder13.
          savedStateHandle.get<Boolean>(flagKey)
            ?: throw IllegalArgumentException(
              StringDecoder13.decodeString(
                "",
                ((SeedRandom.nextInt() xor 0x6506).toShort()),
              )
            )
        else true
      // Both values come back through the primary constructor, so the defaults for absent keys
      // repeat the constructor's own defaults.
      return ViewArgs4(index, flag)
    }
  }
}
