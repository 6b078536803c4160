/*
 * Draws a themed composable inside a restart group and registers a fresh copy of itself for
 * recomposition. It starts a trace event while tracing is on, then calls the imported theme
 * composable with a lambda from ComposeLambdas6.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.ScopeUpdateScope
import com.fendaria.appco.dexpolarisui.theme.ThemeKt
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/** Wrapper providing [ThemeKt.DexPolarisUITheme] to its composable children. */
internal class DexPolarisThemeContent12(
    private val changedFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * The first argument is the Composer. The second is converted to Int, but the result is not
     * used.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Sets the lowest bit of the stored flags before passing them through updateChangedFlags.
        // The result drives the skip check and the rescheduled copy.
        val changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
        val restartComposer = composer.startRestartGroup(-535046042)
        // The body is skipped only when no flags changed and the composer reports it may skip.
        if (changed == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace label is built one code point at a time. Each code point is decoded,
                // shifted down by twice the seed plus its index, and re-encoded.
                val seed = (SeedProvider3.seedKey() xor 3412).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.nextCodePoint()
                    val codec = CharCodec.forCode(code)
                    val charValue = codec.decode(code)
                    codePoints[index] = codec.encode(charValue - (seed + seed + index))
                    index++
                }
                ComposerKt.traceEventStart(
                    -535046042,
                    changed,
                    -1,
                    String(codePoints, 0, index)
                )
            }
            // Passes fixed parameters and the shared content lambda.
            ThemeKt.DexPolarisUITheme(
                null,
                false,
                false,
                ComposeLambdas6.composableLambda1,
                restartComposer,
                3072,
                7
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }

        val scopeUpdateScope: ScopeUpdateScope? =
            restartComposer.endRestartGroup()
        // When the group can restart, a new instance carrying the same changed flags is registered
        // to recompose it.
        @Suppress("UNCHECKED_CAST")
        scopeUpdateScope?.updateScope(
            block = DexPolarisThemeContent12(
                changed
            ) as (Composer, Int) -> Unit
        )
        return Unit
    }
}
