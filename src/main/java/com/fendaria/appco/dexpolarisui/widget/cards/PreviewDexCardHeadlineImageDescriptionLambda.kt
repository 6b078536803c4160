/*
 * Draws the PreviewDexCardHeadlineImageDescription preview by running lambda_12 inside
 * DexPolarisPreview, all within a restart group keyed 763228718. The steps are fixed: compute
 * flags, open the group, skip or draw with optional tracing, close the group, then update the
 * restart scope.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.widget.utils.DexPolarisPreview

// Restartable body of the PreviewDexCardHeadlineImageDescription preview; registers a fresh copy of itself as restart block.
class PreviewDexCardHeadlineImageDescriptionLambda(val changed: Int) :
    Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, ignoredChanged: Int) {
        // The stored changed value has its low bit ORed in before updateChangedFlags, and the
        // result drives every later step.
        val updatedFlags = updateChangedFlags(changed or 1)
        val composer1 = composer.startRestartGroup(763228718)
        if (updatedFlags == 0 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace event reuses the group key, and its label names the preview and its
                // source location.
                traceEventStart(
                    763228718,
                    updatedFlags,
                    -1,
                    "com.fendaria.appco.dexpolarisui.widget.cards.PreviewDexCardHeadlineImageDescription (StartEndCardContentHelper.kt:368)"
                )
            }
            DexPolarisPreview(`ComposableSingletons$StartEndCardContentHelperKt`.lambda_12, composer1, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // When a scope comes back, a new instance with updatedFlags becomes the block that reruns
        // this body.
        composer1.endRestartGroup()?.updateScope(PreviewDexCardHeadlineImageDescriptionLambda(updatedFlags))
    }
}
