// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import kotlin.jvm.internal.Lambda

/** Restartable body of the segmented progress bar preview. */
class PreviewLargeIconCardPreviewLargeIconCardWithSegmentedProgressBarLambda(
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Works from the flags captured in the constructor rather than `$changed`, so each restart
     * reuses the value stored by the previous pass.
     */
    override operator fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // The captured flags get their lowest bit set before updateChangedFlags; the result drives
        // the skip test and is captured again for the next restart.
        val updatedChanged = updateChangedFlags(changed or 1)
        // This key is also the one passed to traceEventStart, and the group opened here is closed
        // by endRestartGroup on both branches.
        val composer = `$composer`.startRestartGroup(163713657)
        // The body is skipped only when the updated flags are zero and the composer reports that
        // skipping is allowed.
        if (updatedChanged == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace start and the matching end further down are each emitted only while a
            // trace is in progress.
            if (isTraceInProgress()) {
                traceEventStart(
                    163713657,
                    updatedChanged,
                    -1,
                    "com.fendaria.appco.dexpolarisui.widget.cards.variants.PreviewLargeIconCardPreviewLargeIconCardWithSegmentedProgressBar (LargeIconCardContent.kt:222)"
                )
            }
            // Wraps lambda_2 from the ComposableSingletons holder in DexPolarisUITheme.
            DexPolarisUITheme(
                null,
                false,
                false,
                `ComposableSingletons$LargeIconCardContentKt`.lambda_2,
                composer,
                3072,
                7
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise a new instance
        // holding updatedChanged is registered so the runtime can rerun this body.
        composer.endRestartGroup()
            ?.updateScope(PreviewLargeIconCardPreviewLargeIconCardWithSegmentedProgressBarLambda(updatedChanged))
    }
}
