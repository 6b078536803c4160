/*
 * Wraps a ShareStatusRow call as a two-argument composable lambda that re-invokes the row with the
 * captured modifier, state and change flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ScreenContentLambda24(
    val modifier: Modifier,
    val state: ContentState,
    val changedFlags: Int,
    val changedFlags2: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The incoming integer is ignored; only the first flags value is adjusted before the call, and
     * the second is passed through unchanged.
     */
    override fun invoke(composer: Composer, unused: Int) {
        // Bit 0 forces the row to recompose
        ShareStatusRow(modifier, state, composer, updateChangedFlags(changedFlags or 1), changedFlags2)
    }
}
