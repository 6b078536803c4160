/*
 * Navigation action that packs a page index and an animation flag into an argument Bundle, which
 * is built anew on every read.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Navigation directions carrying a page index and an animation flag as arguments.
 */
public data class PageDirections(
    val pageIndex: Int = PageResourceIds.DEFAULT_PAGE_INDEX,
    val animated: Boolean = true,
) : NavDirections {

  override val actionId: Int = NavResourceIds.ACTION_ID

  override val arguments: Bundle
    get() {
      val result = Bundle()
      val pageKeyMask = (PcgRandom.getSeedInt() xor 0x4981).toShort()
      val pageKeySeed = PcgRandom.getSeedInt()
      // The second seed reduces to seed xor 0x424, because (s or c) and (s.inv() or c.inv()) is
      // xor and 1060 equals 0x424. The boolean key below does the same with 0x530c (21260).
      result.putInt(decodeText("", pageKeyMask, (((pageKeySeed or 0x424) and (pageKeySeed.inv() or 1060.inv())).toShort())), this@PageDirections.pageIndex)
      val animatedKeySeed = RandomSource.nextInt()
      result.putBoolean(decodeKey("", (((animatedKeySeed or 0x530c) and (animatedKeySeed.inv() or 21260.inv())).toShort())), this@PageDirections.animated)
      return result
    }
}
