/*
 * A composable preview body that wraps ComposableSingletons43.lambda in the app theme composable
 * inside a restart group. dispatch runs the body only when its key, reduced modulo a value built
 * from a constant and RandomSource.nextInt3(), equals 5816; invoke supplies a fixed key. The
 * constructor's index serves as the incoming changed flags. The body is skipped only when the
 * updated flags are zero and the composer is skipping. Afterwards, a new instance carrying those
 * flags is registered so that recomposition can rerun the group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ThemePreviewLambda3(val index: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // Routes an operation key to the matching member.
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5816 -> {
                val composer = os[0] as Composer
                (os[1] as Number).toInt()
                // index + 1 - (index and 1) equals index or 1, so 6 becomes 7 and 7 stays 7.
                val changedFlags = updateChangedFlags(index + 1 - (index and 1))
                val restartComposer = composer.startRestartGroup(891576514)
                // The group is still ended below on both paths, so start and end remain balanced.
                if (changedFlags == 0 && restartComposer.skipping) {
                    restartComposer.skipToGroupEnd()
                } else {
                    // Tracing brackets the theme call only while a trace is active, and the
                    // matching end check follows it.
                    if (isTraceInProgress()) {
                        val key1 = StringKeySource.next()
                        val key2 = StringKeySource.next()
                        traceEventStart(891576514, changedFlags, -1,
                            StringDecoder.decode("",
                                ((key1 or 0x15ff) and (key1.inv() or 5631.inv())).toShort(),
                                ((key2 or 0x59ba) and (key2.inv() or 22970.inv())).toShort()))
                    }
                    DexPolarisUITheme(null, false, false, ComposableSingletons43.lambda, restartComposer, 3072, 7)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // endRestartGroup may return null, in which case no rerun is registered. Otherwise
                // the scope reruns a fresh instance built from the computed flags.
                val scope = restartComposer.endRestartGroup()
                scope?.updateScope(ThemePreviewLambda3(changedFlags))
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        dispatch(30308, p1, p2)
    }

    fun dispatchCall(i: Int, vararg os: Any?): Any? {
        return this.dispatch(i, *os)
    }
}
