/*
 * Composable lambda that shows AlertScreen with a freshly built UI state and two shared callbacks.
 */
package app.ui

import androidx.compose.runtime.Composer
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection

class TrendGraphContent3 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // A masked value of 2 means Compose reported no changed inputs, so when the composer is
        // skipping the earlier output is kept.
        if ((changedFlags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        AlertScreen(
            uiState = StateFactory2.buildUiState(),
            onDismiss = NoOpUnitAction6.reference,
            onOpenSettings = EmptyUnitLambda4.reference,
            composer = composer,
            changedFlags = TrendGraphStringCollection.`$stable` or 0x1b0
        )
    }

    companion object {
        /**
         * Shared instance so callers reuse one lambda object.
         */
        val reference = TrendGraphContent3()
    }
}
