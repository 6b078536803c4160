/*
 * Navigation directions to a fixed action that carry a boolean flag and an integer count, with
 * defaults of true and a shared default count.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@GeneratedMarker
data class NavActionArgs4(val flag: Boolean = true, val count: Int = DefaultValues.defaultCount) : NavDirections {
  override val actionId: Int = ActionIds.navigateAction

  /**
   * The getter builds a new Bundle on every read, so callers never share one instance.
   */
  override val arguments: Bundle
    get() {
      val _outArgs = Bundle()
      _outArgs.putBoolean(StringDecoder5.decode("", (SeedProvider.seed() xor 14817).toShort()), this.flag)
      val countSeed = (HashConstants.seed() xor 0x7b39).toShort()
      val encodedKey = CodePointCursor("")
      val decodedKey = IntArray("".length)
      // Counts the code points written; only that many entries of decodedKey become the count's
      // key.
      var length = 0
      while (encodedKey.hasNext()) {
        val codePoint = encodedKey.next()
        val codec = CharCodec.of(codePoint)
        // Each character is shifted back by the key table entry mixed with the seed and its position
        decodedKey[length] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.key[length % KeyTable.key.size].toInt() xor (countSeed + length)))
        length++
      }
      _outArgs.putInt(String(decodedKey, 0, length), this.count)
      return _outArgs
    }
}
