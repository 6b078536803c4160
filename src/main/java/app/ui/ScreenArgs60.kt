/*
 * Holds a screen's three navigation arguments, enabled, count and expanded, and converts them to
 * and from a Bundle and a SavedStateHandle. Writers store each field under a key that is either a
 * literal string or is built at runtime by passing seed-derived shorts to a decoder. Readers look
 * up each key and use the constructor defaults when it is absent. The SavedStateHandle reader also
 * throws when a key is present but holds null.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults (true, DefaultValues.DEFAULT_COUNT, true) are the same fallbacks that both
 * companion readers use for absent keys.
 */
data class ScreenArgs60(
    public val enabled: Boolean = true,
    public val count: Int = DefaultValues.DEFAULT_COUNT,
    public val expanded: Boolean = true,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    val enabledSeed = KeySeed1.value()
    // The short passed to the decoder, (seed or C) and (seed.inv() or C.inv()), equals seed xor C
    // truncated to 16 bits.
    result.putBoolean(
        StringDecoder5.decode("", ((enabledSeed or 0x186e) and (enabledSeed.inv() or 6254.inv())).toShort()),
        this.enabled)
    val countSeed = KeySeed2.value()
    result.putInt(
        StringDecoder13.decode("", ((countSeed or 0x326d) and (countSeed.inv() or 12909.inv())).toShort()),
        this.count)
    val expandedSeed = KeySeed2.value()
    // The expanded key needs two shorts, so KeySeed2 is read twice and each read is combined with
    // its own constant.
    val expandedSeed2 = KeySeed2.value()
    result.putBoolean(
        StringDecoder15.decode(
            "",
            ((expandedSeed or 0x37bb) and (expandedSeed.inv() or 14267.inv())).toShort(),
            ((expandedSeed2 or 0x2118) and (expandedSeed2.inv() or 8472.inv())).toShort()),
        this.expanded)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("", this.enabled)
    result.set("", this.count)
    val expandedSeed = KeySeed3.value()
    val expandedSeed2 = KeySeed3.value()
    // Both shorts use the form (C.inv() and seed) or (seed.inv() and C), which is another way of
    // writing seed xor C.
    result.set(
        StringDecoder12.decode(
            "",
            ((30394.inv() and expandedSeed) or (expandedSeed.inv() and 0x76ba)).toShort(),
            ((15439.inv() and expandedSeed2) or (expandedSeed2.inv() and 0x3c4f)).toShort()),
        this.expanded)
    return result
  }

  override fun toString(): String {
    // Concatenates the three values in declaration order, then appends a decoded suffix.
    return "" + this.enabled + "" + this.count + "" + this.expanded +
        TextDecoder.decode("", (KeySeed4.value() xor 0x68e0).toShort())
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ScreenArgs60 {
      // The loader is set before any getter runs, so the bundle is read with this class's class
      // loader.
      bundle.classLoader = ScreenArgs60::class.java.classLoader
      val __enabled: Boolean
      if (bundle.containsKey("")) {
        __enabled = bundle.getBoolean("")
      } else {
        __enabled = true
      }
      val countSeed = KeySeed5.value()
      val countKey = TextDecoder.decode(
          "", ((countSeed or 0xffff8225.toInt()) and (countSeed.inv() or (-32219).inv())).toShort())
      val __count: Int
      if (bundle.containsKey(countKey)) {
        __count = bundle.getInt(countKey)
      } else {
        __count = DefaultValues.DEFAULT_COUNT
      }
      val __expanded: Boolean
      if (bundle.containsKey("")) {
        __expanded = bundle.getBoolean("")
      } else {
        __expanded = true
      }
      return ScreenArgs60(__enabled, __count, __expanded)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs60 {
      val __enabled: Boolean?
      if (savedStateHandle.contains("")) {
        __enabled = savedStateHandle.get<Boolean?>("")
        // A present key mapped to null is rejected rather than defaulted. Only a missing key
        // yields true.
        if (__enabled == null) {
          throw IllegalArgumentException("")
        }
      } else {
        __enabled = true
      }
      val countSeed = KeySeed2.value()
      val countKey = KeyDecoder.decode(
          "", ((4865.inv() and countSeed) or (countSeed.inv() and 0x1301)).toShort())
      val __count: Int?
      if (savedStateHandle.contains(countKey)) {
        __count = savedStateHandle.get<Int?>(countKey)
        if (__count == null) {
          throw IllegalArgumentException("")
        }
      } else {
        __count = DefaultValues.DEFAULT_COUNT
      }
      val expandedSeed = KeySeed2.value()
      val expandedKey = LabelDecoder.decode(
          "", ((expandedSeed or 0x639a) and (expandedSeed.inv() or 25498.inv())).toShort())
      val __expanded: Boolean?
      if (savedStateHandle.contains(expandedKey)) {
        __expanded = savedStateHandle.get<Boolean?>(expandedKey)
        if (__expanded == null) {
          throw IllegalArgumentException("")
        }
      } else {
        __expanded = true
      }
      // All three values are non-null here, because each null branch has already thrown.
      return ScreenArgs60(__enabled, __count, __expanded)
    }
  }
}
