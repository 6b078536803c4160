/*
 * Wraps a call to DetailsScreen as a (Composer, Int) -> Unit function, carrying the screen's
 * function and its changed flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposeFunctionInvoker(
    val function: () -> Unit,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, nextChanged: Int) {
        DetailsScreen(
            function,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
