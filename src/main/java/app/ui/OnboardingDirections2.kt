/*
 * Describes one navigation action from the onboarding screen to the insertion instruction screen,
 * with three arguments. The navigation component reads actionId for the target and arguments for a
 * Bundle that is built anew on each read, with every key computed at runtime from seed values
 * instead of written as a literal. Equality, hashing and the text form all cover flag, progress
 * and label, so two instances with the same values compare equal.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Callers may leave out any argument: flag then defaults to true, progress to
 * DefaultValues.DEFAULT_PROGRESS, and label to null.
 */
data class OnboardingDirections2(val flag: Boolean = true, val progress: Int = DefaultValues.DEFAULT_PROGRESS, val label: String? = null) : NavDirections {
  override val actionId: Int
        get() = R.id.G4CgmOnboardingFragment_to_G4CgmInsertionInstructionFragment

  override val arguments: Bundle
        get() {
    // Each read of arguments returns a fresh Bundle, so a caller that changes it does not affect
    // later reads.
    val result = Bundle()
    // Argument keys are stored obfuscated and decoded at runtime.
    val offset = (KeySeed.value() xor 0x4db3).toShort()
    // Both values are a KeySeed result XORed with a constant and cut to 16 bits, so the key they
    // produce depends on KeySeed at runtime.
    val shift = (KeySeed.value() xor 0x1317).toShort()
    // The array is sized by char count, and a string never has more code points than chars, so the
    // loop cannot overrun it; flagKeyLength records how many slots are filled.
    val flagKey = IntArray("".length)
    val flagKeyIterator = CodePointIterator("")
    var flagKeyLength = 0
    while (flagKeyIterator.hasNext()) {
      val codePoint = flagKeyIterator.next()
      val codec = CharCodec.of(codePoint)
      val value = codec.decode(codePoint)
      // Each code point moves back by offset plus its index and forward by shift, so with offset o
      // and shift s the character at index 2 becomes value - (o + 2) + s.
      flagKey[flagKeyLength] = codec.encode(value - (offset + flagKeyLength) + shift)
      flagKeyLength++
    }
    // Only the first flagKeyLength entries become the key, so unused trailing slots are left out.
    result.putBoolean(String(flagKey, 0, flagKeyLength), flag)
    result.putInt(
        ScreensKt.decodeKey(
          "",
          (KeySeed.value() xor 0x4bcf).toShort(),
          (KeySeed.value() xor 0x52c4).toShort()),
        progress
    )
    // label can be null, and the Bundle then stores null under this key.
    result.putString(BoundServiceConnection.decodeValue("", (KeyMask.value() xor 0x53d5).toShort()), label)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing exact classes means that a subclass instance with the same values is never equal.
    if (other == null || this::class != other::class) return false
    other as OnboardingDirections2
    if (flag != other.flag) return false
    if (progress != other.progress) return false
    if (label != other.label) return false
    return true
  }

  override fun hashCode(): Int {
    var result = flag.hashCode()
    result = 31 * result + progress
    result = 31 * result + (label?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    val builder = StringBuilder()
    builder.append(ExceptionMessages.decodeValue("", (KeyOffset.value() xor 0x3615.inv()).toShort())).append(flag)
    builder.append(
        StringDecoder11.unscramble(
          "",
          (KeyOffset.value() xor 0x2843.inv()).toShort(),
          (KeyOffset.value() xor 0xffffb641.toInt()).toShort())).append(progress)
    // The remaining parts of the text are decoded inline.
    val labelMask = (KeySeed.value() xor 0x1007).toShort()
    val labelPrefix = IntArray("".length)
    val labelIterator = CodePointIterator("")
    var labelLength = 0
    while (labelIterator.hasNext()) {
      val codePoint = labelIterator.next()
      val codec = CharCodec.of(codePoint)
      // Each character's offset is the index XORed with the mask, so it changes from position to
      // position.
      labelPrefix[labelLength] = codec.encode((labelLength xor labelMask.toInt()) + codec.decode(codePoint))
      labelLength++
    }
    builder.append(String(labelPrefix, 0, labelLength)).append(label)
    val suffixMask = (KeyShift.value() xor 0x706c).toShort()
    val suffix = IntArray("".length)
    val suffixIterator = CodePointIterator("")
    var suffixLength = 0
    while (suffixIterator.hasNext()) {
      val codePoint = suffixIterator.next()
      val codec = CharCodec.of(codePoint)
      val value = codec.decode(codePoint)
      // The mask is added three times, plus the index: with mask m, the code point at index 2
      // gains 3m + 2 before it is re-encoded.
      suffix[suffixLength] = codec.encode(suffixMask + suffixMask + suffixMask + suffixLength + value)
      suffixLength++
    }
    return builder.append(String(suffix, 0, suffixLength)).toString()
  }
}
