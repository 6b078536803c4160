/*
 * Holds the inputs for a FastingGlucoseDetailScreen call so that invoking the object from
 * composable code renders that screen with navigation tied to one controller.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

/**
 * Composable content that shows the screen with its navigation callbacks bound to [navController].
 */
class TrendSettingsScreenLambda(
    private val navController: NavHostController,
    private val windowInsets: WindowInsets,
    private val config: TopAppBarConfig,
    private val onTitleChange: (String) -> Unit,
    private val onEnabledChange: (Boolean) -> Unit,
    private val onSettingsChange: (TrendGraphSettingsState) -> Unit,
    private val onRouteSelected: (NavHostController) -> Unit,
) {
    /**
     * Each composition calls navigateUp, navigateToRoute and navigateToDestination with
     * navController again to build the navigation arguments. The remaining constructor values,
     * including onRouteSelected, are passed through unchanged.
     */
    @Composable
    operator fun invoke() = FastingGlucoseDetailScreen(
        navController = navController,
        windowInsets = windowInsets,
        config = config,
        navigateUp = navigateUp(navController),
        navigateToRoute = navigateToRoute(navController),
        navigateToDestination = navigateToDestination(navController),
        onTitleChange = onTitleChange,
        onEnabledChange = onEnabledChange,
        onSettingsChange = onSettingsChange,
        onRouteSelected = onRouteSelected,
    )
}
