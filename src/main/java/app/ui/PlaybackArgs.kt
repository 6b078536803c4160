/*
 * Carries three navigation arguments (an enabled flag, a position and an optional source) and
 * converts them to and from a Bundle and a SavedStateHandle. Each key is produced at call time,
 * either by a named decoder or by an inline loop that shifts every code point of a literal using
 * seed values, the index and sometimes a cycling KeyTable entry. Missing keys fall back to the
 * constructor defaults, and toBundle and fromBundle share the same three private key builders.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PlaybackArgs(
  val enabled: Boolean = true,
  val position: Int = ResourceIds97.DEFAULT_POSITION,
  val source: String? = null
) : NavArgs {

  companion object {

    /**
     * Reads each argument only if its key is present, so an absent key yields this class's default
     * rather than the Bundle's own fallback for that type.
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PlaybackArgs {
      // Set before any read so values are unparcelled with the class loader that loaded this
      // class.
      bundle.classLoader = PlaybackArgs::class.java.classLoader
      val enabledKey = bundleEnabledKey()
      val enabled: Boolean = if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true
      val positionKey = bundlePositionKey()
      val position: Int =
          if (bundle.containsKey(positionKey)) bundle.getInt(positionKey) else ResourceIds97.DEFAULT_POSITION
      val sourceKey = bundleSourceKey()
      val source: String? = if (bundle.containsKey(sourceKey)) bundle.getString(sourceKey) else null
      return PlaybackArgs(enabled, position, source)
    }

    /**
     * Unlike fromBundle, a present enabled or position key holding null throws
     * IllegalArgumentException, while a null source is accepted.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlaybackArgs {
      // Each seed is XORed with a constant and narrowed to Short before reaching the decoder, so
      // only the low 16 bits of that result are kept.
      val enabledKey = HandleKeyDecoder.decode("", (SecondarySeed.get() xor 25032).toShort())
      val enabled: Boolean =
          if (savedStateHandle.contains(enabledKey)) {
            savedStateHandle.get<Boolean>(enabledKey) ?: throw IllegalArgumentException(
                MessageDecoder.decode("", (ArgumentSeed.get() xor 19367).toShort(), (ArgumentSeed.get() xor 13458).toShort()))
          } else true
      val positionKey = ArgumentKeyDecoder.decode("", (ArgumentSeed.get() xor 28714).toShort())
      val position: Int =
          if (savedStateHandle.contains(positionKey)) {
            savedStateHandle.get<Int>(positionKey) ?: throw IllegalArgumentException(
                ErrorMessageDecoder.decode("", (ArgumentSeed.get() xor 13329).toShort(), (ArgumentSeed.get() xor 31115).toShort()))
          } else ResourceIds97.DEFAULT_POSITION
      val sourceShift = (PrimarySeed.get() xor -8766).toShort()
      val sourceCursor = CodePointCursor("")
      // One slot per UTF-16 char of the literal; code points never outnumber chars, so the array
      // cannot overflow, and the String constructor below reads only the filled slots.
      val sourceChars = IntArray("".length)
      var sourceIndex = 0
      while (sourceCursor.hasNext()) {
        val codePoint = sourceCursor.next()
        val codec = CharCodec.forChar(codePoint)
        // The mask is twice the shift plus the index, computed as Int; for example, shift 3 at
        // index 2 gives 8.
        val mask = sourceShift + sourceShift + sourceIndex
        sourceChars[sourceIndex] =
            codec.encode((mask xor KeyTable.KEYS[sourceIndex % KeyTable.KEYS.size].toInt()) + codec.decode(codePoint))
        sourceIndex++
      }
      val sourceKey = String(sourceChars, 0, sourceIndex)
      val source: String? = if (savedStateHandle.contains(sourceKey)) savedStateHandle.get<String>(sourceKey) else null
      return PlaybackArgs(enabled, position, source)
    }

    // Argument keys are stored encoded and rebuilt at runtime.
    private fun bundleEnabledKey(): String {
      val shift = (BundleSeed.get() xor 2283).toShort()
      val cursor = CodePointCursor("")
      val chars = IntArray("".length)
      var index = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.forChar(codePoint)
        chars[index] =
            codec.encode(codec.decode(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (shift + index)))
        index++
      }
      return String(chars, 0, index)
    }

    /**
     * Like the other two key builders, used by both toBundle and fromBundle, so writing and
     * reading agree on the key.
     */
    private fun bundlePositionKey(): String =
        BundleKeyDecoder.decode("", (PrimarySeed.get() xor -25382).toShort(), (PrimarySeed.get() xor -27897).toShort())

    private fun bundleSourceKey(): String {
      val mask = (SecondarySeed.get() xor 20888).toShort()
      val step = (SecondarySeed.get() xor 14138).toShort()
      val cursor = CodePointCursor("")
      val chars = IntArray("".length)
      var index = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.forChar(codePoint)
        // Adds index times step XORed with mask, so the offset changes with each position instead
        // of staying fixed.
        chars[index] = codec.encode(((index * step) xor mask.toInt()) + codec.decode(codePoint))
        index++
      }
      return String(chars, 0, index)
    }
  }

  /**
   * Builds a fresh handle and stores all three values, a null source included, under keys computed
   * inline here rather than by the decoders fromSavedStateHandle uses.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    val enabledShift = (HandleSeed.get() xor 26606).toShort()
    val enabledCursor = CodePointCursor("")
    val enabledChars = IntArray("".length)
    var enabledIndex = 0
    while (enabledCursor.hasNext()) {
      val codePoint = enabledCursor.next()
      val codec = CharCodec.forChar(codePoint)
      // Subtracts shift plus index from each code point, so consecutive positions move by
      // consecutive amounts.
      enabledChars[enabledIndex] = codec.encode(codec.decode(codePoint) - (enabledShift + enabledIndex))
      enabledIndex++
    }
    result[String(enabledChars, 0, enabledIndex)] = enabled
    val positionBase = (ParameterSeed.get() xor 2265).toShort()
    val positionStep = (ParameterSeed.get() xor 593).toShort()
    val positionCursor = CodePointCursor("")
    val positionChars = IntArray("".length)
    var positionIndex = 0
    while (positionCursor.hasNext()) {
      val codePoint = positionCursor.next()
      val codec = CharCodec.forChar(codePoint)
      // Subtracts the cycling table entry XORed with index times step plus base.
      positionChars[positionIndex] = codec.encode(
          codec.decode(codePoint) -
              (KeyTable.KEYS[positionIndex % KeyTable.KEYS.size].toInt() xor (positionIndex * positionStep + positionBase)))
      positionIndex++
    }
    result[String(positionChars, 0, positionIndex)] = position
    val sourceShift = (StateSeed.get() xor 198).toShort()
    val sourceOffset = (StateSeed.get() xor 31479).toShort()
    val sourceCursor = CodePointCursor("")
    val sourceChars = IntArray("".length)
    var sourceIndex = 0
    while (sourceCursor.hasNext()) {
      val codePoint = sourceCursor.next()
      val codec = CharCodec.forChar(codePoint)
      // Subtracts shift plus index, then adds the fixed offset.
      sourceChars[sourceIndex] = codec.encode(codec.decode(codePoint) - (sourceShift + sourceIndex) + sourceOffset)
      sourceIndex++
    }
    result[String(sourceChars, 0, sourceIndex)] = source
    return result
  }

  /**
   * Writes all three entries; a null source is still stored under its key, so containsKey finds it
   * on the way back.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean(bundleEnabledKey(), enabled)
    result.putInt(bundlePositionKey(), position)
    result.putString(bundleSourceKey(), source)
    return result
  }

  /**
   * Alternates decoded labels with the enabled, position and source values and ends with decoded
   * trailing text.
   */
  override fun toString(): String {
    val builder = StringBuilder()
    builder.append(FieldNameDecoder.decode("", (PrimarySeed.get() xor -15196).toShort(), (PrimarySeed.get() xor -14172).toShort()))
        .append(enabled)
        .append(FieldSeparatorDecoder.decode("", (PrimarySeed.get() xor -29787).toShort()))
        .append(position)
    val shift = (PrimarySeed.get() xor -20868).toShort()
    val cursor = CodePointCursor("")
    val chars = IntArray("".length)
    var index = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.next()
      val codec = CharCodec.forChar(codePoint)
      // Subtracts three times the shift plus the index.
      chars[index] = codec.encode(codec.decode(codePoint) - (shift + shift + shift + index))
      index++
    }
    builder.append(String(chars, 0, index)).append(source)
    return builder.append(
        TrailingTextDecoder.decode("", (SecondarySeed.get() xor 27677).toShort(), (SecondarySeed.get() xor 28143).toShort())
    ).toString()
  }
}
