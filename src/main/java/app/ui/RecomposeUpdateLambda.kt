/*
 * Restart callback that calls EventCardPreviewB again with the stored flags, after setting the low
 * bit and passing them through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

class RecomposeUpdateLambda(
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        EventCardPreviewB(composer, updateChangedFlags(changedFlags or 1))
    }
}
