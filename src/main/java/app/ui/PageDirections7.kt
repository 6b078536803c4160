/*
 * Navigation action carrying an enabled flag and a target page id. Each read of arguments builds a
 * new Bundle.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class PageDirections7(
    val enabled: Boolean = true,
    val pageId: Int = R.id.views
) : NavDirections {
    override val actionId: Int = R.id.action_divider_margin_to_views

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean(ShortKeyDecoder.decode("", (HashConstants.getHash() xor 17307).toShort()), this.enabled)
            val rnd = MersenneTwister.nextInt()
            val rnd2 = MersenneTwister.nextInt()
            // Both key arguments are random values xor a constant, recomputed on every read.
            result.putInt(PairKeyDecoder.unscramble("", ((17555.inv() and rnd) or (rnd.inv() and 17555)).toShort(), ((rnd2 or 31670) and (rnd2.inv() or 31670.inv())).toShort()),
                    this.pageId)
            return result
        }
}
