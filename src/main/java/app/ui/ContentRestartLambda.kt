/*
 * Renders the content screen inside a Compose restart group. It computes changed flags and skips
 * the body when no flag is set and the composer is skipping. Otherwise it wraps a call to
 * ScreenHost.render in an optional trace event, then registers a fresh instance of itself as the
 * group's restart scope. The dispatch method reaches invoke through a numeric selector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ContentRestartLambda(@JvmField val changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedArgument: Int) {
        // Bit 0 is set on the stored flags before Compose adjusts them, and the changedArgument
        // passed in is never consulted.
        val flags = updateChangedFlags(changed or 1)
        val group = composer.startRestartGroup(-571796750)
        // Both conditions must hold to skip, so any nonzero flag forces the body to run.
        if (flags == 0 && group.skipping) {
            group.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // trace label
                val traceShift = (DispatchKey.value() xor 0x5a82).toShort()
                val traceStep = (DispatchKey.value() xor 0x72b0).toShort()
                val traceCodes = IntArray("".length)
                val traceChars = CodePointIterator("")
                var traceLength = 0
                while (traceChars.hasNext()) {
                    val codePoint = traceChars.next()
                    val codec = CharCodec.of(codePoint)
                    val step = traceLength * traceStep
                    traceCodes[traceLength] = codec.fromCode(codec.toCode(codePoint) - (traceShift.toInt() xor step))
                    traceLength++
                }
                traceEventStart(-571796750, flags, -1, String(traceCodes, 0, traceLength))
            }
            val singletons = ContentSingletons.INSTANCE
            ScreenHost.render(ContentSingletons.content, group, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // When a restart scope is returned, it gets a new instance carrying these flags, so a
        // later recomposition calls invoke again with them.
        group.endRestartGroup()?.updateScope(ContentRestartLambda(flags))
    }

    fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            5816 -> invoke(args[0] as Composer, (args[1] as Number).toInt())
            else -> null
        }
}
