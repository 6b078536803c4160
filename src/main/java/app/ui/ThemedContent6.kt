/*
 * Draws the theme around a shared content lambda inside a Compose restart group, skipping the work
 * when allowed, and on exit registers a new instance carrying the updated flags so recomposition
 * reruns the same call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/** Restart lambda that draws [DexPolarisUITheme] around the shared content and reschedules itself on recomposition. */
class ThemedContent6(@JvmField val flags: Int) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    val updatedFlags = updateChangedFlags(flags or 1)
    val group = composer.startRestartGroup(-340158119)
    // Skips only when no changed bits remain and the composer reports that it may skip.
    if (updatedFlags == 0 && group.skipping) {
        group.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            val key1 = DecodeKey.current()
            val key2 = DecodeKey.current()
            traceEventStart(-340158119, updatedFlags, -1,
                StringDecoder.decode("", (key1 xor 0x5056).toShort(), (key2 xor 0x13ed).toShort()))
        }
        DexPolarisUITheme(null, false, false, ComposableSingletons28.contentLambda, group, 3072, 7)
        if (isTraceInProgress()) traceEventEnd()
    }
    // If endRestartGroup returns null, no rerun is registered.
    group.endRestartGroup()?.updateScope(ThemedContent6(updatedFlags))
  }
}
