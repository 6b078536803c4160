/*
 * Re-invokes EventCardPreviewA with captured change flags. The Suppress lets it reach
 * updateChangedFlags, an internal Compose function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TrendGraphContentLambda2(
    val `$changed`: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument goes unused. The lowest bit of the captured flags is set before
        // updateChangedFlags adjusts them.
        EventCardPreviewA(composer, updateChangedFlags(`$changed` or 1));
    }
}
