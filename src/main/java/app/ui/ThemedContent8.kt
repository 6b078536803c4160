/*
 * Renders DexPolarisUITheme with ComposableLambdas8.errorLambda as content inside a restartable
 * Compose group, acting as that group's restart callback. When tracing is active, a trace event
 * with a runtime-computed name wraps the theme call. At the end, a new instance carrying the
 * updated flags is registered, so Compose can re-run the group.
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

class ThemedContent8(
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedArg: Int
    ) {
        // Bit 0 is set on the stored flags before updateChangedFlags; the skip branch runs only
        // when the result is 0 and the composer is skipping.
        val changed = updateChangedFlags(changedFlags or 0b1)
        val restartComposer = composer.startRestartGroup(645933889)
        if (changed == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace name is stored encoded and decoded here.
                val traceSeed = (TraceSeed.value() xor 0xf972).toShort().toInt()
                val traceChars = IntArray("".length)
                val traceCursor = CharCursor("")
                var traceLength = 0
                while (traceCursor.hasMore()) {
                    val ch = traceCursor.nextChar()
                    val codec = CharCodec.forChar(ch)
                    // The offset is a KeyTable entry, cycled by index modulo the table size, XORed
                    // with twice the seed plus the index; e.g. entry 1 and seed 2 at index 0 give
                    // 1 xor 4 = 5.
                    val mask = KeyTable.values[traceLength % KeyTable.values.size].toInt() xor
                        (traceSeed + traceSeed + traceLength)
                    traceChars[traceLength] = codec.encode(mask + codec.decode(ch))
                    traceLength++
                }
                traceEventStart(645933889, changed, -1, String(traceChars, 0, traceLength))
            }

            DexPolarisUITheme(
                content = ComposableLambdas8.errorLambda
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // endRestartGroup returns null when no restart scope is needed; otherwise the scope gets a
        // fresh instance holding the updated flags.
        restartComposer.endRestartGroup()?.updateScope(ThemedContent8(changed))
    }
}
