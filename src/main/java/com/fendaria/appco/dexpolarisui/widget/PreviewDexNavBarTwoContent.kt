package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * Preview of the two-tab bar, drawn inside DexPolarisUITheme. The restart group key matches the
 * trace key.
 */
class PreviewDexNavBarTwoContent(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        val updateChangedFlags = updateChangedFlags(changed or 1)
        val restartComposer = composer.startRestartGroup(2094236351)
        if (updateChangedFlags != 0 || !restartComposer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(2094236351, updateChangedFlags, -1, "com.fendaria.appco.dexpolarisui.widget.PreviewDexNavBarTwo (DexNavigationBarComposable.kt:312)")
            }
            DexPolarisUITheme(null, false, false, `ComposableSingletons$DexNavigationBarComposableKt`.lambda_1, restartComposer, 3072, 7)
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
            endRestartGroup.updateScope(PreviewDexNavBarTwoContent(updateChangedFlags))
        }
    }

}
