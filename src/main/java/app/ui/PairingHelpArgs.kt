/*
 * Carries one Int position as navigation arguments, defaulting to DefaultValues.defaultPosition,
 * and moves it to and from a Bundle or a SavedStateHandle. Each method builds its key string at
 * runtime rather than from a shared constant. A value therefore round-trips only when the writing
 * and reading sides produce the same key. Reading falls back to the default when the key is
 * absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PairingHelpArgs constructor(
  val position: Int = DefaultValues.defaultPosition
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key here comes from a different routine than the one fromBundle uses, so the two must
    // yield equal strings for the position to be found again.
    result.putInt(ExceptionMessages.decode("", (SeededRandom2.nextSecureInt() xor 31260).toShort()),
        this.position)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(StringDecoder9.decode("", (SeededRandom2.nextSecureInt() xor 4558).toShort(),
        (SeededRandom2.nextSecureInt() xor 23859).toShort()), this.position)
    return result
  }

  override fun toString(): String {
    val builder = StringBuilder()
    // The text before the position is built first, and the result is then appended after the
    // position.
    val prefixed = builder.append(StringDecoder2.decode("", (SeedRandom.nextInt() xor 30713).toShort()))
        .append(this.position)
    // The closing text is stored encoded and decoded here.
    val offset = (SeedRandom.nextInt() xor 7982).toShort().toInt()
    val shift = (SeedRandom.nextInt() xor 26621).toShort().toInt()
    val encoded = ""
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
      val c = reader.next()
      val table = CharTable.forChar(c)
      // Each code point is mapped within its own table, moved forward by offset, shift and its
      // index; for example, offset 1, shift 2, index 0 and code 65 give charFor(68).
      codes[index] = table.charFor(offset + index + table.codeOf(c) + shift)
      index++
    }
    // Only the first index entries are used, since that is how many code points the reader
    // produced.
    return prefixed.append(String(codes, 0, index)).toString()
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PairingHelpArgs {
      // The class loader is set before any value is read, so that unparcelling the bundle uses
      // this class's loader.
      bundle.classLoader = PairingHelpArgs::class.java.classLoader
      // The argument key is stored encoded and decoded here.
      val mask = (SeedSource2.nextInt() xor 11049).toShort().toInt()
      val step = (SeedSource2.nextInt() xor 10404).toShort().toInt()
      val encoded = ""
      val codes = IntArray(encoded.length)
      val reader = CodePointReader(encoded)
      var index = 0
      while (reader.hasNext()) {
        val c = reader.next()
        val table = CharTable.forChar(c)
        // In Kotlin, infix xor binds more loosely than *, so this subtracts (index * step) xor
        // mask; for example, index 2, step 3 and mask 1 subtract 6 xor 1 = 7.
        codes[index] = table.charFor(table.codeOf(c) - (index * step xor mask))
        index++
      }
      val key = String(codes, 0, index)
      val hasPosition: Boolean = bundle.containsKey(key)
      val position: Int
      // A missing key is not an error here: the default position is used instead.
      if (hasPosition) {
        position = bundle.getInt(key)
      } else {
        position = DefaultValues.defaultPosition
      }
      return PairingHelpArgs(
          position
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PairingHelpArgs {
      // The argument key is stored encoded and decoded here.
      val base = (KeyMaskSource.nextInt() xor 0xffffe863.toInt()).toShort().toInt()
      val encoded = ""
      val codes = IntArray(encoded.length)
      val reader = CodePointReader(encoded)
      var index = 0
      while (reader.hasNext()) {
        val c = reader.next()
        val table = CharTable.forChar(c)
        // The shift grows by one per character; for example, base 2 at index 1 adds 2 * 3 + 1 = 7
        // to the code.
        codes[index] = table.charFor(base * 3 + index + table.codeOf(c))
        index++
      }
      val key = String(codes, 0, index)
      val hasPosition: Boolean = savedStateHandle.contains(key)
      val position: Int
      if (hasPosition) {
        // A key that is present but holds null throws IllegalArgumentException, whereas an absent
        // key falls back to the default.
        position = savedStateHandle.get<Int>(key)
            ?: throw IllegalArgumentException(StringDecoder10.decode("",
                (SeedProvider3.nextInt() xor 23922).toShort()))
      } else {
        position = DefaultValues.defaultPosition
      }
      return PairingHelpArgs(
          position
      )
    }
  }
}
