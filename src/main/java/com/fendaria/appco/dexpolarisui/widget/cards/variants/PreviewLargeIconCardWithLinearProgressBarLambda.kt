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

/** Restartable body of the linear progress bar preview. */
class PreviewLargeIconCardWithLinearProgressBarLambda(
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Uses the flags stored at construction and ignores `$changed`, so every restart carries
     * forward the value from the previous run.
     */
    override operator fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Forces the lowest bit of the stored flags on before updateChangedFlags; this value
        // decides skipping and is stored in the next restart instance.
        val updatedChanged = updateChangedFlags(changed or 1)
        // This key reappears in traceEventStart, and endRestartGroup at the end closes the group
        // on every path.
        val composer = `$composer`.startRestartGroup(-2083967960)
        // Only a zero flag value combined with a skipping composer lets the body be bypassed.
        if (updatedChanged == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Start and end trace events are emitted only while tracing is active, and always as a
            // pair.
            if (isTraceInProgress()) {
                traceEventStart(
                    -2083967960,
                    updatedChanged,
                    -1,
                    "com.fendaria.appco.dexpolarisui.widget.cards.variants.PreviewLargeIconCardWithLinearProgressBar (LargeIconCardContent.kt:249)"
                )
            }
            // Draws lambda_4 from the ComposableSingletons holder within DexPolarisUITheme.
            DexPolarisUITheme(
                null,
                false,
                false,
                `ComposableSingletons$LargeIconCardContentKt`.lambda_4,
                composer,
                3072,
                7
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // When endRestartGroup returns a scope, a new instance holding updatedChanged is set as
        // its update block so the runtime can rerun this body; a null return skips that.
        composer.endRestartGroup()
            ?.updateScope(PreviewLargeIconCardWithLinearProgressBarLambda(updatedChanged))
    }
}
