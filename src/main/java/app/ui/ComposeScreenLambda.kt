/*
 * Composable lambda that renders the analytics screen inside a restart group. It skips the screen
 * only when the computed flags are zero and the composer can skip. When the group ends, it
 * registers a new instance with the same flags for recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import kotlin.jvm.functions.Function2

internal class ComposeScreenLambda(
    private val changedFlags: Int
): Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val flags = updateChangedFlags(changedFlags or 1)
        // The fixed key identifies this restart group across recompositions.
        val group = composer.startRestartGroup(-1468354149)
        if (flags == 0 && group.skipping) {
            group.skipToGroupEnd()
        } else {
            ComposeScreens6.AnalyticsScreen(GlucoseComposables.content, group, 6)
        }
        // Re-runs this screen with the same flags when the group recomposes
        group.endRestartGroup()?.updateScope(ComposeScreenLambda(flags))
    }
}
