/*
 * Runs the primary sticky header preview inside a restart group and registers a new instance of
 * itself as that group's recompose callback. Each call builds flags from the stored changed value
 * with bit 1 set. It skips the group only when those flags are zero and the composer is skipping.
 * Otherwise it calls DexPolarisUITheme with a shared composable lambda and emits trace events
 * while tracing is active.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

// Restartable body of the primary sticky header preview
class PreviewDexStickyHeaderPrimaryContent(
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignoredFlags: Int) {
        val flags = updateChangedFlags(changed or 1)
        val groupComposer = composer.startRestartGroup(1087102960)
        if (flags == 0 && groupComposer.skipping) {
            groupComposer.skipToGroupEnd()
        } else {
            // The start and end trace calls use the same check, so they stay paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    1087102960, flags, -1,
                    "com.fendaria.appco.dexpolarisui.widget.PreviewDexStickyHeaderPrimary (DexStickyHeaderComposable.kt:187)"
                )
            }
            DexPolarisUITheme(
                null, false, false,
                `ComposableSingletons$DexStickyHeaderComposableKt`.lambda_3,
                groupComposer, 3072, 7
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing in the group can invalidate it. Otherwise the
        // scope gets an instance that holds the current flags.
        groupComposer.endRestartGroup()?.updateScope(PreviewDexStickyHeaderPrimaryContent(flags))
    }
}
