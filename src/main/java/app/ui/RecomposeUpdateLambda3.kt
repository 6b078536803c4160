/*
 * Restart block that calls the event card preview again on recomposition, passing the captured
 * changed flags with bit 0 set through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RecomposeUpdateLambda3(private val changedFlags: Int) : kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        EventCards.EventCardPreview(p1, updateChangedFlags(changedFlags or 1))
    }
}
