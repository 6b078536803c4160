/*
 * Composable lambda that opens a restart group and calls AnalyticsScreen with
 * ComposableSingletons15.contentLambda as its content. It then hands a fresh copy of itself, built
 * from the updated flags, to the group's scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentLambda6(val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        val restartComposer = composer.startRestartGroup(-1318464581)
        // The body is skipped only when the updated flags are zero and the composer allows
        // skipping.
        if (updatedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            ComposeScreens6.AnalyticsScreen(
                ComposableSingletons15.contentLambda,
                restartComposer,
                6,
            )
        }
        // Lets the group be recomposed on its own with the updated flags
        restartComposer.endRestartGroup()?.updateScope(ContentLambda6(updatedFlags))
    }
}
