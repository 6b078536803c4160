/*
 * Composable body that hosts the settings navigation graph. It captures a navigation controller,
 * insets, top bar config and callbacks, then renders NoteDetailNav.SettingsNavHost with them. The
 * controller is also wrapped in up, page and home navigation helpers. Recomposition is skipped
 * when the composer reports no changes. Trace events bracket the call only while tracing is
 * active.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavHostController
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class SettingsScreenContent2(
    @JvmField val controller: NavHostController,
    @JvmField val windowInsets: WindowInsets,
    @JvmField val config: TopAppBarConfig,
    @JvmField val onSoundSelected: (String) -> Unit,
    @JvmField val onVibrateToggled: (Boolean) -> Unit,
    @JvmField val onTrendGraphSettingsChanged: (TrendGraphSettingsState) -> Unit,
    @JvmField val onNavigate: (NavHostController) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 11) == 2 && composer.skipping) {
            // This keeps the UI already emitted for this group instead of rebuilding it.
            composer.skipToGroupEnd()
        } else {
            // Start and end use the same check, so a trace section is opened only when it will
            // also be closed.
            if (isTraceInProgress()) {
                traceEventStart(-1219756551, changed, -1, "")
            }
            NoteDetailNav.SettingsNavHost(
                null,
                controller,
                windowInsets,
                config,
                NavigateUpReference5(controller),
                NavigateToPageLambda(controller),
                NavigateHomeFunction(controller),
                onSoundSelected,
                onVibrateToggled,
                onTrendGraphSettingsChanged,
                onNavigate,
                composer,
                TopAppBarConfig.`$stable` shl 9 or 0x40,
                0,
                1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
