/*
 * A Compose restart lambda that draws DexPolarisUITheme around
 * CustomerMessageComposables.themeContent. When nothing changed and the composer is skipping, it
 * skips instead. Whatever the branch, it then registers a new instance carrying the updated change
 * flags, so Compose can rerun just this scope later.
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

/**
 * Restartable content that wraps the shared theme content in [DexPolarisUITheme].
 */
class DexPolarisThemeContent(
    @JvmField val changed1: Int
) : Lambda<Unit>(
    arity = 2
), Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        // Forces the lowest bit of changed1 on before the flags are updated: 4 becomes 5, and 5
        // stays 5.
        val updatedChanged = updateChangedFlags(changed1 + 1 - (changed1 and 1))
        val composer1 = composer.startRestartGroup(-1956202183)
        if (updatedChanged == 0 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val key = DispatchKey.value()
                traceEventStart(
                    -1956202183, updatedChanged, -1,
                    TextDecoder.decode("", ((6732.inv() and key) or (key.inv() and 0x1a4c)).toShort())
                )
            }
            // By the Compose defaults convention, the mask 7 marks the first three arguments as
            // defaulted, so the null and false values passed here are not used.
            DexPolarisUITheme(null, false, false, CustomerMessageComposables.themeContent, composer1, 3072, 7)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val endRestartGroup = composer1.endRestartGroup()
        if (endRestartGroup != null) {
            // Compose keeps this fresh instance for the scope and calls it on recomposition with
            // the flags computed above.
            endRestartGroup.updateScope(DexPolarisThemeContent(updatedChanged))
        }
    }
}
