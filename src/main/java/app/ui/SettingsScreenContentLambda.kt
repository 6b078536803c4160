/*
 * Keeps every argument of one TrendGraphScreen call, together with its change flags and defaults
 * mask, so Compose can run that call again when it restarts the scope. invoke passes back the
 * stored modifier, controller, insets, bar config and callbacks in their original order, along
 * with the composer it receives, and ignores its own Int argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

/**
 * Recomposes [TrendGraphScreen] with the arguments of its last composition.
 */
internal class SensorMismatchContentLambda(
    private val modifier: Modifier,
    private val navController: NavHostController,
    private val windowInsets: WindowInsets,
    private val topAppBarConfig: TopAppBarConfig,
    private val onFirstAction: () -> Unit,
    private val onFirstText: (String) -> Unit,
    private val onSecondAction: () -> Unit,
    private val onSecondText: (String) -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val onGraphSettingsChange: (TrendGraphSettingsState) -> Unit,
    private val onNavController: (NavHostController) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Only the first flags word gets its lowest bit set to force recomposition. changed1 is
        // refreshed without forcing, and defaults is passed unchanged, so parameters that used
        // their defaults keep using them.
        TrendGraphScreen(
            modifier,
            navController,
            windowInsets,
            topAppBarConfig,
            onFirstAction,
            onFirstText,
            onSecondAction,
            onSecondText,
            onToggle,
            onGraphSettingsChange,
            onNavController,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults,
        )
    }
}
