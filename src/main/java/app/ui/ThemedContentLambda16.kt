/*
 * Wraps DexPolarisUITheme around ComposableSingletons42.lambda1 inside a restartable group, so the
 * themed block can recompose by itself; each restart builds a new instance from the updated flags
 * computed here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class ThemedContentLambda16(val flags: Int) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The incoming changed parameter is ignored; the held flags, with their lowest bit set,
        // feed updateChangedFlags instead.
        val updatedFlags = updateChangedFlags(flags or 1)
        val restartComposer = composer.startRestartGroup(1491676071)
        // Skipping happens only when the updated flags are zero and the composer is skipping.
        if (updatedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1491676071, updatedFlags, -1, "")
            }
            DexPolarisUITheme(null, false, false, ComposableSingletons42.lambda1, restartComposer, 3072, 7)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Recomposition re-runs this content with the updated flags
        restartComposer.endRestartGroup()?.updateScope(ThemedContentLambda16(updatedFlags))
    }
}
