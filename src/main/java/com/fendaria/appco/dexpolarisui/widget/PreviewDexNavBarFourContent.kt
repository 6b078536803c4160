package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * Preview of the four-tab bar, drawn inside DexPolarisUITheme. The restart group key matches the
 * trace key.
 */
class PreviewDexNavBarFourContent(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        val updateChangedFlags = updateChangedFlags(changed or 1)
        val restartComposer = composer.startRestartGroup(-656058669)
        if (updateChangedFlags != 0 || !restartComposer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-656058669, updateChangedFlags, -1, "com.fendaria.appco.dexpolarisui.widget.PreviewDexNavBarFour (DexNavigationBarComposable.kt:341)")
            }
            DexPolarisUITheme(null, false, false, `ComposableSingletons$DexNavigationBarComposableKt`.lambda_3, restartComposer, 3072, 7)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            restartComposer.skipToGroupEnd()
        }
        // If a restart scope exists, a fresh instance with the updated flags is registered so
        // recomposition re-runs this preview.
        val endRestartGroup = restartComposer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(PreviewDexNavBarFourContent(updateChangedFlags))
        }
    }

}
