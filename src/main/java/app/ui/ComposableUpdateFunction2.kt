/*
 * Acts as a Composer-and-Int callback that re-runs ButtonComposables.ThemePreview.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Composable update function
class ComposableUpdateFunction2(@JvmField val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The incoming Int is ignored; only the stored flags, with bit 1 set, are forwarded.
        ButtonComposables.ThemePreview(composer, updateChangedFlags(changedFlags or 1))
    }
}
