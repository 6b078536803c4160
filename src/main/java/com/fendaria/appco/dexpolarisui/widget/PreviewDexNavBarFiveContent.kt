package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * Preview of the five-tab bar, drawn inside DexPolarisUITheme. The restart group key matches the
 * trace key.
 */
class PreviewDexNavBarFiveContent(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        val updateChangedFlags = updateChangedFlags(changed or 1)
        val restartComposer = composer.startRestartGroup(1343231327)
        if (updateChangedFlags != 0 || !restartComposer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1343231327, updateChangedFlags, -1, "com.fendaria.appco.dexpolarisui.widget.PreviewDexNavBarFive (DexNavigationBarComposable.kt:356)")
            }
            DexPolarisUITheme(null, false, false, `ComposableSingletons$DexNavigationBarComposableKt`.lambda_4, restartComposer, 3072, 7)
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
            endRestartGroup.updateScope(PreviewDexNavBarFiveContent(updateChangedFlags))
        }
    }

}
