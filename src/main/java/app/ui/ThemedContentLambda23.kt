/*
 * Renders the screen content inside DexPolarisUITheme as a restartable composable group. It skips
 * work when nothing changed and registers itself to rerun on recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class ThemedContentLambda23(
    private val `$changed`: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        // Sets the lowest bit of the stored flags, and p2 is ignored.
        val changed = updateChangedFlags(`$changed` or 0x1)
        val composer = p1!!.startRestartGroup(-1952312167)
        // Skips the body only when no flags changed and the composer allows skipping.
        if (changed == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Start and end trace markers are emitted only while tracing is active.
            if (isTraceInProgress()) {
                traceEventStart(-1952312167, changed, -1, "")
            }
            // The alert UI state is rebuilt with AlertContent.buildUiState() each time this branch
            // runs.
            DexPolarisUITheme(
                null,
                false,
                false,
                rememberComposableLambda(
                    1744022831,
                    true,
                    ScreenContentLambda36(alertDisplayItem = AlertContent.buildUiState()),
                    composer,
                    54,
                ),
                composer,
                3072,
                7,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Re-invoke this content with the same flags when the scope recomposes
        composer.endRestartGroup()?.updateScope(ThemedContentLambda23(changed))
    }
}
