/*
 * Runs the secondary sticky header preview as a restartable group, using the same steps as the
 * primary preview but with its own group key and theme content. Flags come from the stored changed
 * value with bit 1 set. The body is skipped only when the flags are zero and the composer reports
 * skipping. Otherwise the theme wraps the shared lambda, with trace events around it when tracing
 * is on.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

// Restartable body of the secondary sticky header preview
class PreviewDexStickyHeaderSecondaryContent(
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignoredFlags: Int) {
        val flags = updateChangedFlags(changed or 1)
        val groupComposer = composer.startRestartGroup(92892670)
        // Skipping jumps past the group's stored contents, so the theme is not recomposed.
        if (flags == 0 && groupComposer.skipping) {
            groupComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    92892670, flags, -1,
                    "com.fendaria.appco.dexpolarisui.widget.PreviewDexStickyHeaderSecondary (DexStickyHeaderComposable.kt:297)"
                )
            }
            DexPolarisUITheme(
                null, false, false,
                `ComposableSingletons$DexStickyHeaderComposableKt`.lambda_6,
                groupComposer, 3072, 7
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A new instance carrying this call's flags is stored as the restart callback, so a later
        // invalidation reruns this same body.
        groupComposer.endRestartGroup()?.updateScope(PreviewDexStickyHeaderSecondaryContent(flags))
    }
}
