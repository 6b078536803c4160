/*
 * Navigation action that carries a single integer page id under the action
 * ResourceIds35.bannerAction. Each read of arguments builds a new Bundle, derives its key from
 * code points and stores pageId under it. Equality and hashing depend only on pageId.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class BannerDirections(val pageId: Int = ResourceIds97.defaultPageId) : NavDirections {
  override val actionId: Int = ResourceIds35.bannerAction

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      val decode: Short = (0xaf7 xor HashSource.getHash()).toShort()
      val scratchBuffer: IntArray = IntArray("".length)
      val cursor = StringCursor("")
      var tailIndex = 0
      // Decodes the argument key one code point at a time.
      while (cursor.hasNext()) {
        val codePoint: Int = cursor.nextCodePoint()
        val codec: FieldCodec = FieldCodec.forCodePoint(codePoint)
        val width: Int = codec.width(codePoint)
        val regenerateEncodedStringMask = decode + decode
        // Each output is width minus (2·decode + tailIndex); for example, width 10 with decode 3
        // at index 2 gives 10 − 8 = 2.
        scratchBuffer[tailIndex] = codec.encode(width - (regenerateEncodedStringMask + tailIndex))
        tailIndex += 1
      }
      val key = String(scratchBuffer, 0, tailIndex)

      bundle.putInt(key, pageId)
      return bundle
    }

  override fun equals(other: Any?): Boolean {
    // Identity returns true right away; otherwise the other object must be a BannerDirections with
    // the same pageId.
    if (this !== other) {
      if (other !is BannerDirections) return false
      if (pageId != other.pageId) return false
    }
    return true
  }

  override fun hashCode() = Integer.hashCode(pageId)

  override fun toString(): String {
    val encodedString = SeedSource.nextInt()
    val encodedKey = (encodedString xor -17877).toShort()
    val prefix = SingleKeyDecoder.decode("", encodedKey)
    val keySeed = RandomSource.nextInt3()
    val lengthHash = RandomSource.nextInt3()
    // The text is a prefix decoded with one Short key, then pageId, then a suffix decoded with two
    // keys.
    return prefix + pageId + DualKeyDecoder.decode("", (keySeed xor 0xfff).toShort(), (lengthHash xor 0x59e2).toShort())
  }
}
