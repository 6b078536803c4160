/*
 * Navigation directions that carry one Int argument under a fixed action id. Each read of
 * arguments builds a new Bundle whose key is computed at run time, so edits to one returned Bundle
 * never reach the next. Equality and hashing depend only on arg.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

public data class IntArgDirections(public val arg: Int = ArgDefaults.intArg) : NavDirections {
  public override val actionId: Int = ActionIds.intArgAction

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The argument key is rebuilt character by character
      val firstKey = (SeedSource.seedKey() xor 28332).toShort()
      val secondKey = (SeedSource.seedKey() xor 16073).toShort()
      val codes = IntArray("".length)
      val reader = CodePointReader("")
      var length = 0
      while (reader.hasNext()) {
        val code = reader.next()
        val mapper = CharMapper.forCode(code)
        // Each code point is lowered by the position-shifted first key and then the second key; at
        // index 2 the total subtracted is firstKey + 2 + secondKey.
        codes[length] = mapper.charFor(mapper.codeOf(code) - (firstKey + length) - secondKey)
        length++
      }
      result.putInt(String(codes, 0, length), this.arg)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IntArgDirections) return false
    if (this.arg != other.arg) return false
    return true
  }

  public override fun hashCode(): Int {
    // Kept consistent with equals, which compares only arg, so equal directions always hash alike.
    return Integer.hashCode(this.arg)
  }

  public override fun toString(): String {
    val key = (SeedSource.seedKey() xor 26359).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var length = 0
    while (reader.hasNext()) {
      val code = reader.next()
      val mapper = CharMapper.forCode(code)
      // Each code point is raised by twice the key plus its index.
      codes[length] = mapper.charFor(key + key + length + mapper.codeOf(code))
      length++
    }
    val prefix = String(codes, 0, length)
    val suffixKey = SeedGenerator.seedKey()
    // The result is the rebuilt prefix, then arg, then a suffix decoded with two separate keys.
    return prefix +
        this.arg +
        DualKeyStringDecoder.decode(
            "",
            (suffixKey xor 28210).toShort(),
            (SeedGenerator.seedKey() xor 26740).toShort())
  }
}
