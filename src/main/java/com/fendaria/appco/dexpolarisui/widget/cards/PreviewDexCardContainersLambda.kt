/*
 * Draws the PreviewDexCardContainers preview by passing the shared content lambda_24 to
 * DexPolarisPreview inside a Compose restart group. invoke opens the group, either skips to its
 * end or draws the content between optional trace markers, and closes the group on both branches.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.widget.utils.DexPolarisPreview

// Restartable body of the PreviewDexCardContainers preview; registers a fresh copy of itself as restart block.
class PreviewDexCardContainersLambda(val changed: Int) :
    Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, ignoredChanged: Int) {
        // The Int argument to invoke is ignored; the flags come from the stored changed value with
        // its lowest bit set before updateChangedFlags runs.
        val updatedFlags = updateChangedFlags(changed or 1)
        val composer1 = composer.startRestartGroup(-1302940591)
        if (updatedFlags == 0 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1302940591,
                    updatedFlags,
                    -1,
                    "com.fendaria.appco.dexpolarisui.widget.cards.PreviewDexCardContainers (StartEndCardContentHelper.kt:425)"
                )
            }
            DexPolarisPreview(`ComposableSingletons$StartEndCardContentHelperKt`.lambda_24, composer1, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A null result from endRestartGroup means nothing is registered; otherwise the new
        // instance carries updatedFlags into the next run.
        composer1.endRestartGroup()?.updateScope(PreviewDexCardContainersLambda(updatedFlags))
    }
}
