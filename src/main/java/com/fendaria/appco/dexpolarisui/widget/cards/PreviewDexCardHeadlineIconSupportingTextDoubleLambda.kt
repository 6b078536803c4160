/*
 * Shows the PreviewDexCardHeadlineIconSupportingTextDouble preview, whose content lambda_6 is
 * wrapped by DexPolarisPreview. One invoke call opens a restart group keyed 2133206309, draws or
 * skips, closes the group, and hands back a new restart block.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.widget.utils.DexPolarisPreview

// Restartable body of the PreviewDexCardHeadlineIconSupportingTextDouble preview; registers a fresh copy of itself as restart block.
class PreviewDexCardHeadlineIconSupportingTextDoubleLambda(val changed: Int) :
    Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, ignoredChanged: Int) {
        // updatedFlags feeds the skip test, the trace event and the restart copy, so all three see
        // the same flags.
        val updatedFlags = updateChangedFlags(changed or 1)
        val composer1 = composer.startRestartGroup(2133206309)
        if (updatedFlags == 0 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    2133206309,
                    updatedFlags,
                    -1,
                    "com.fendaria.appco.dexpolarisui.widget.cards.PreviewDexCardHeadlineIconSupportingTextDouble (StartEndCardContentHelper.kt:287)"
                )
            }
            // The composer passed here is the one returned by startRestartGroup, so the content's
            // groups nest inside this restart group.
            DexPolarisPreview(`ComposableSingletons$StartEndCardContentHelperKt`.lambda_6, composer1, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup runs on both branches to balance startRestartGroup and must stay last.
        composer1.endRestartGroup()?.updateScope(PreviewDexCardHeadlineIconSupportingTextDoubleLambda(updatedFlags))
    }
}
