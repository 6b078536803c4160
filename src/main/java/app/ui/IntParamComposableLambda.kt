/*
 * Composable content that draws the glucose range chart. It ignores the incoming changed value and
 * passes the stored flags with the lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class IntParamComposableLambda(
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        GlucoseRangeChart(composer, updateChangedFlags(flags or 1))
    }
}
