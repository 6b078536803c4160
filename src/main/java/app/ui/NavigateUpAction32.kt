/*
 * Wraps a NavHostController as a zero-argument callable whose invoke calls navigateUp on the
 * receiver given at construction. The function-reference name and signature passed to the
 * superclass come from companion getters. Each getter rebuilds its string one character at a time
 * using seeded offsets.
 */
package app.ui

import androidx.navigation.NavHostController
import kotlin.jvm.internal.AdaptedFunctionReference

class NavigateUpAction32(
    receiver: Any?,
) : AdaptedFunctionReference(0, receiver, NavHostController::class.java, targetName, targetSignature, 8), () -> Any? {
  /**
   * The stored receiver is cast, so a receiver that is not a NavHostController throws
   * ClassCastException here.
   */
  override operator fun invoke() {
    (this.receiver as NavHostController).navigateUp()
  }

  companion object {
    // Decoded at each construction from the encoded source text.
    private val targetSignature: String
      get() {
        // Both values come from SeedHolder.seedKey(). Each character is decoded, shifted by shift
        // minus (offset plus its index), and re-encoded with the codec chosen for that character.
        val offset = (SeedHolder.seedKey() xor 16646).toShort()
        val shift = (SeedHolder.seedKey() xor 15811).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
          val ch = cursor.next()
          val codec = CharCodec.forChar(ch)
          codes[index] = codec.encode(codec.decode(ch) - (offset + index) + shift)
          index++
        }
        return String(codes, 0, index)
      }

    private val targetName: String
      get() {
        val offset = (SeedProviderB.next() xor 3703).toShort()
        val shift = (SeedProviderB.next() xor 19010).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
          val ch = cursor.next()
          val codec = CharCodec.forChar(ch)
          // This works the opposite way from targetSignature: offset plus the index is added and
          // shift is subtracted. Both values come from SeedProviderB.next().
          codes[index] = codec.encode(offset + index + codec.decode(ch) - shift)
          index++
        }
        return String(codes, 0, index)
      }
  }
}
