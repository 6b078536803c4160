/*
 * Holds the two arguments and change flags of a NavGraphSetup.ActionButton call as a
 * Composer-and-Int function, so that composable can be invoked again with the same inputs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposeContentLambda28(
    val P0: ConfigRecord2,
    val P1: () -> Unit,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // Re-run the composable with the forced flag bit set
        NavGraphSetup.ActionButton(P0, P1, p0, updateChangedFlags(changed or 1))
    }
}
