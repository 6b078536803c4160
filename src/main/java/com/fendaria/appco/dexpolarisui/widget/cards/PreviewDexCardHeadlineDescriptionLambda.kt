/*
 * Renders the PreviewDexCardHeadlineDescription preview by drawing lambda_10 through
 * DexPolarisPreview within a restart group. The group and the trace event share the key
 * -228758891. Control runs from start group, to skip or draw, to end group, then to a scope update
 * with the new flags.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.widget.utils.DexPolarisPreview

// Restartable body of the PreviewDexCardHeadlineDescription preview; registers a fresh copy of itself as restart block.
class PreviewDexCardHeadlineDescriptionLambda(val changed: Int) :
    Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, ignoredChanged: Int) {
        val updatedFlags = updateChangedFlags(changed or 1)
        val composer1 = composer.startRestartGroup(-228758891)
        // Work is skipped only when the flags are zero and the composer reports skipping;
        // skipToGroupEnd then keeps the group's earlier output.
        if (updatedFlags == 0 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            // Both trace markers depend on isTraceInProgress, so with no trace running the preview
            // draws without them.
            if (isTraceInProgress()) {
                traceEventStart(
                    -228758891,
                    updatedFlags,
                    -1,
                    "com.fendaria.appco.dexpolarisui.widget.cards.PreviewDexCardHeadlineDescription (StartEndCardContentHelper.kt:342)"
                )
            }
            DexPolarisPreview(`ComposableSingletons$StartEndCardContentHelperKt`.lambda_10, composer1, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        composer1.endRestartGroup()?.updateScope(PreviewDexCardHeadlineDescriptionLambda(updatedFlags))
    }
}
