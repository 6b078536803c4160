/*
 * Renders DexPolarisUITheme with PreviewThemeSingletons.content inside a restartable Compose
 * group, and skips that work when nothing changed and the composer is skipping. While a trace is
 * running it builds a label and wraps the theme call in trace start and end events. On closing the
 * group it registers a new instance carrying the updated flags, so Compose can rerun this scope
 * later. Visibility checks are suppressed so that restricted runtime members used here resolve.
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

class PreviewThemeLambda(@JvmField val flags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 of the stored flags is always set first, and the incoming changed argument is not
        // used.
        val changedFlags = updateChangedFlags(flags or 1)
        val composer1 = composer.startRestartGroup(-491556221)
        // Content runs when any flag is set or when skipping is not allowed. Otherwise the group's
        // previous output is kept.
        if (changedFlags != 0 || !composer1.skipping) {
            if (isTraceInProgress()) {
                // Trace label, decoded at runtime.
                val traceKey = (SeedSource.value() xor 0x589e).toShort()
                val traceCodes = IntArray("".length)
                val traceReader = CodePointReader("")
                var traceLength = 0
                while (traceReader.hasNext()) {
                    val codePoint = traceReader.next()
                    val transform = CharTransform.of(codePoint)
                    traceCodes[traceLength] =
                        transform.encode(traceKey + traceKey + traceLength + transform.decode(codePoint))
                    traceLength++
                }
                traceEventStart(-491556221, changedFlags, -1, String(traceCodes, 0, traceLength))
            }

            DexPolarisUITheme(null, false, false, PreviewThemeSingletons.content, composer1, 3072, 7)
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer1.skipToGroupEnd()
        }
        // No restart is registered when endRestartGroup returns null.
        composer1.endRestartGroup()?.updateScope(PreviewThemeLambda(changedFlags))
    }
}
