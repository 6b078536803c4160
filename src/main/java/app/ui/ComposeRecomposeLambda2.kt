@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that recomposes the trend graph screen with the given changed flags.
 */
public class ComposeRecomposeLambda2(
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, unnamed_param_1: Int) {
        // Same as changedFlags or 1
        TrendGraphComposables.TrendGraphScreen(composer, updateChangedFlags(-1 - ((-1 - this.changedFlags) and -2)))
    }
}
