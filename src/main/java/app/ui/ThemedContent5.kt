/*
 * Restartable composable that renders ThemedContentBody.content inside DexPolarisUITheme. It opens
 * a restart group, then either composes the theme or skips to the group end. It then closes the
 * group and registers a new instance to rerun it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class ThemedContent5(private val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val composer: Composer = p1
        // The updated flags are used both for the skip test and for the restart instance, so both
        // see the same value.
        val updatedChangedFlags = updateChangedFlags(changedFlags or 1)
        val restartGroupComposer = composer.startRestartGroup(-1809422119)

        // Xor with zero changes nothing, so this composes whenever the updated flags are non-zero
        // or the composer cannot skip.
        if ((updatedChangedFlags xor 0 xor 0x0 != 0) ||
            !restartGroupComposer.skipping
        ) {
            if (isTraceInProgress()) {
                traceEventStart(-1809422119, updatedChangedFlags, -1, "")
            }
            DexPolarisUITheme(
                null,
                false,
                false,
                ThemedContentBody.content,
                restartGroupComposer,
                3072,
                7
            )
            if (isTraceInProgress()) traceEventEnd()
        } else {
            restartGroupComposer.skipToGroupEnd()
        }

        // endRestartGroup returns null when nothing read in the group can trigger recomposition;
        // in that case no restart lambda is registered.
        val endRestartGroup: ScopeUpdateScope? = restartGroupComposer.endRestartGroup()
        // recomposition restarts with a fresh instance carrying the updated flags
        endRestartGroup?.updateScope(ThemedContent5(updatedChangedFlags))
    }
}
