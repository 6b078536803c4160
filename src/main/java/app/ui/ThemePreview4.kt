/*
 * Runs one theme preview as a restartable Compose group. Each run opens the group, then either
 * skips to its end or wraps ComposableSingletons19.firstContent in DexPolarisUITheme, traced when
 * tracing is on. Closing the group registers a new ThemePreview4 so that the group can rerun.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

// Restartable preview group that renders the shared content inside DexPolarisUITheme
class ThemePreview4(
    @JvmField
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        // This key is the same one passed to traceEventStart.
        val composer = p1.startRestartGroup(-191877878)
        // The group is skipped only when the updated flags are zero and the composer allows
        // skipping.
        if (updatedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -191877878,
                    updatedFlags,
                    -1,
                    StringDecoder.decode("", (DecoderKey.current() xor 0x284d).toShort())
                )
            }
            DexPolarisUITheme(
                null,
                false,
                false,
                ComposableSingletons19.firstContent,
                composer,
                3072,
                7
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The p2 argument is never used, because the rerun is a new instance that carries
        // updatedFlags.
        composer.endRestartGroup()?.updateScope(ThemePreview4(updatedFlags))
    }
}
