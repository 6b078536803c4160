/*
 * Navigation directions for one fixed action that carry a single boolean flag, which defaults to
 * true. The bundle contents, equality, hash and text form all depend only on that flag.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class FlagNavDirections3(
  val flag: Boolean = true
) : NavDirections {
  override val actionId: Int = ResourceIds35.resourceId264

  override val arguments: Bundle
    get() {
      // A new Bundle is built on every read of arguments, so no two reads share one instance.
      val result = Bundle()
      result.putBoolean(ComposeHelpers.decryptString("", (SeedProviderB.nextSeed() xor 0x61fe).toShort()), this.flag)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FlagNavDirections3) return false
    if (this.flag != other.flag) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is just the Boolean hash of the flag, for example 1231 when it is true.
    var result = flag.hashCode()
    return result
  }

  override fun toString(): String{
    val __sb = StringBuilder()
    // The text is a decoded prefix, then the flag value, then a decoded suffix.
    val __key = StatusBannerUi.decode("", (RandomSource.nextInt3() xor 0x79c5).toShort(),
    (RandomSource.nextInt3() xor 0x36c).toShort()) + flag + TypographyComposables.decodeString("",
    (SeedProviderB.nextSeed() xor 0x4b9d).toShort(), (SeedProviderB.nextSeed() xor 0x489d).toShort())
    __sb.append(__key)
    return __sb.toString()
  }
}
