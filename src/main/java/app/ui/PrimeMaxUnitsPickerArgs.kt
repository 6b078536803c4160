/*
 * Holds the unit count passed to the prime max units picker and moves it into and out of a Bundle
 * or SavedStateHandle under one key. The key and the toString text are not literals; each is
 * rebuilt at call time from seed values. A value written by toBundle is found by fromBundle only
 * if both produce the same key. A missing key falls back to the default unit count.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PrimeMaxUnitsPickerArgs(val units: Int = DefaultValues.DEFAULT_UNITS) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PrimeMaxUnitsPickerArgs {
      // Sets the class loader before any read, so the bundle can unparcel its contents with this
      // app's classes.
      bundle.classLoader = PrimeMaxUnitsPickerArgs::class.java.classLoader
      val key = StringDecoder12.decode("", (RandomSource.nextInt3() xor 0x5115).toShort(), (RandomSource.nextInt3() xor 0x2e40).toShort())
      // An absent key yields the default unit count; a present key is read as an Int.
      return PrimeMaxUnitsPickerArgs(
          if (bundle.containsKey(key))
            bundle.getInt(key)
          else DefaultValues.DEFAULT_UNITS)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrimeMaxUnitsPickerArgs {
      val key = StringDecoder8.decode("", (SeedSource2.nextInt() xor 0x2b99).toShort(), (SeedSource2.nextInt() xor 0x77e1).toShort())
      // A key that is present but maps to null raises IllegalArgumentException rather than falling
      // back to the default.
      return PrimeMaxUnitsPickerArgs(
            if (savedStateHandle.contains(key))
            savedStateHandle.get<Int?>(key)
                ?: throw IllegalArgumentException(StringDecoder3.decode("", (SeedSource.nextInt() xor 0xffffe8d1.toInt()).toShort()))
            else DefaultValues.DEFAULT_UNITS)
    }
  }

  fun toBundle(): Bundle {
    val bundle = Bundle()
    bundle.putInt(StringDecoder4.decode("", (ConstantsB.getHash() xor 0x7937).toShort()), units)
    return bundle
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    val offset = (SeedProvider.next() xor 0x7cb0).toShort().toInt()
    val step = (SeedProvider.next() xor 0x5e63).toShort().toInt()
    // Each encoded code point of the key is shifted back by a position-dependent amount
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var length = 0
    while (iterator.hasNext()) {
      val codePoint = iterator.nextCodePoint()
      val transform = CodePointTransform.of(codePoint)
      // At position 2 with step 3 and offset 1, the value drops by (2*3) xor 1 = 7.
      codePoints[length] = transform.fromValue(transform.toValue(codePoint) - (length * step xor offset))
      length++
    }
    // Only units is stored, so the returned handle holds that single entry.
    result.set(String(codePoints, 0, length), units)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Requires an exact class match, so only another PrimeMaxUnitsPickerArgs can compare equal,
    // and then only by units.
    if (other?.javaClass != javaClass) return false

    other as PrimeMaxUnitsPickerArgs

    if (units != other.units) return false

    return true
  }

  override fun hashCode(): Int {
    // Agrees with equals, which looks only at units.
    return units.hashCode()
  }

  override fun toString(): String {
    val offset = (SeedSource.nextInt() xor 0xfffff7c1.toInt()).toShort().toInt()
    // Each encoded code point of the prefix is shifted forward by a position-dependent amount
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var length = 0
    while (iterator.hasNext()) {
      val codePoint = iterator.nextCodePoint()
      val transform = CodePointTransform.of(codePoint)
      // At position 3 with offset 5, the value rises by 5 xor 3 = 6.
      codePoints[length] = transform.fromValue(transform.toValue(codePoint) + (offset xor length))
      length++
    }
    // The result is the rebuilt prefix, then the unit count, then a decoded suffix.
    return String(codePoints, 0, length) + units + StringDecoder17.decode("", (ConstantsB.getHash() xor 0x4dc9).toShort())
  }
}
