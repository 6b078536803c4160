/*
 * Wraps a call to NutritionDetailScreen as a two-argument composable function object, so the
 * screen can be invoked again later with the same captured modifier, controller, insets, app bar
 * config and callbacks. Only the Composer passed in varies between calls; the flag fields are
 * fixed at construction.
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
import kotlin.jvm.internal.Lambda

class AppNavHostContent2 (
    private val modifier: Modifier,
    private val controller: NavHostController,
    private val insets: WindowInsets,
    private val config: TopAppBarConfig,
    private val onNavigateToOnlineHelp: () -> Unit,
    private val onTabSelected: (String) -> Unit,
    private val onNavigateToNotifications: () -> Unit,
    private val onChartTypeSet: (String) -> Unit,
    private val onLayersChange: (Boolean) -> Unit,
    private val onSetChartSettings: (TrendGraphSettingsState) -> Unit,
    private val saveOnlineHelpLink: (NavHostController) -> Unit,
    private val setClickListener: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) :
    Lambda<Unit>(2), Function2<Composer?, Int?, Unit> {
    /**
     * The second argument is ignored; the flag words come from the stored fields instead.
     */
    override operator fun invoke(
        p1: Composer?,
        p2: Int?,
    ) {
        // The first flags word gets its lowest bit set before updateChangedFlags, while changed1
        // is only passed through it and default goes in unchanged.
        NutritionDetailScreen(
            modifier,
            controller,
            insets,
            config,
            onNavigateToOnlineHelp,
            onTabSelected,
            onNavigateToNotifications,
            onChartTypeSet,
            onLayersChange,
            onSetChartSettings,
            saveOnlineHelpLink,
            setClickListener,
            p1,
            updateChangedFlags(flags = changed or 0x1),
            updateChangedFlags(flags = changed1),
            default,
        )
    }
}
