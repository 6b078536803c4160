/*
 * Renders the PreviewDexCardHeadline preview, passing lambda_2 to DexPolarisPreview inside a
 * restart group keyed -619110129. invoke opens that group, skips or draws with optional tracing,
 * and then closes it. If a scope is returned, it registers a copy of itself carrying the new
 * flags.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.widget.utils.DexPolarisPreview

// Restartable body of the PreviewDexCardHeadline preview; registers a fresh copy of itself as restart block.
class PreviewDexCardHeadlineLambda(val changed: Int) :
    Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, ignoredChanged: Int) {
        val updatedFlags = updateChangedFlags(changed or 1)
        val composer1 = composer.startRestartGroup(-619110129)
        // Both conditions must hold to skip: updatedFlags equal to zero and a composer that
        // reports skipping.
        if (updatedFlags == 0 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -619110129,
                    updatedFlags,
                    -1,
                    "com.fendaria.appco.dexpolarisui.widget.cards.PreviewDexCardHeadline (StartEndCardContentHelper.kt:234)"
                )
            }
            DexPolarisPreview(`ComposableSingletons$StartEndCardContentHelperKt`.lambda_2, composer1, 6)
            // The end marker is emitted only while a trace is in progress, mirroring the check
            // before traceEventStart.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Closing the group here balances startRestartGroup whichever branch ran.
        composer1.endRestartGroup()?.updateScope(PreviewDexCardHeadlineLambda(updatedFlags))
    }
}
