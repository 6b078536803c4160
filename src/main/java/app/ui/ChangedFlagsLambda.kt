@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recompose lambda that calls [EventCardPreviewC] again with the stored changed flags.
 */
class ChangedFlagsLambda(val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) = EventCardPreviewC(p1, updateChangedFlags(changed or 1))
}
