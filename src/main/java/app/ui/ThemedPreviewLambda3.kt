/*
 * Composable preview body that renders DexPolarisUITheme around a shared content lambda inside a
 * Compose restart group. When the computed flags are zero and the composer is skipping, the body
 * is skipped. Otherwise it renders, with trace events around it while tracing is active. Either
 * way, it then registers a new instance carrying those flags for recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import kotlin.jvm.internal.Lambda

class ThemedPreviewLambda3(@JvmField val changed: Int): Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The caller's changedFlags are ignored; only the captured value, with its lowest bit set,
        // decides whether skipping is allowed.
        val flags = updateChangedFlags(changed or 1)
        val restartComposer = composer.startRestartGroup(-130887613)
        if (flags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-130887613, flags, -1, "")
            }
            DexPolarisUITheme(null, false, false, ThemedPreviewSingletons.previewContent, restartComposer, 3072, 7)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Re-run this preview with the updated flags on recomposition
        restartComposer.endRestartGroup()?.updateScope(ThemedPreviewLambda3(flags))
    }

}
