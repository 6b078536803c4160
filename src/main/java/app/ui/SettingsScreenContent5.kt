/*
 * Composable lambda that renders NutritionDetailScreen. It builds the up, back and settings
 * callbacks from navController and forwards the callbacks it stores.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class SettingsScreenContent5(
    val navController: NavHostController,
    val paddingValues: WindowInsets,
    val topAppBarConfig: TopAppBarConfig,
    val onNavigateBack: (String) -> Unit,
    val onNavigateToHome: (Boolean) -> Unit,
    val onNavigateToTrendGraphSettings: (TrendGraphSettingsState) -> Unit,
    val onInsulinSettings: (NavHostController) -> Unit,
    val onNavigateToDevicesSettings: (SettingsScreen) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NutritionDetailScreen(
            navController = navController,
            paddingValues = paddingValues,
            topAppBarConfig = topAppBarConfig,
            onNavigateUp = NavigateUpFunction(navController),
            onNavigateBack = RouteNavigator(navController),
            onNavigateToSettings = NavigateHomeAction2(navController),
            onNavigateToHome = onNavigateBack,
            onInsulinSettings = onNavigateToHome,
            onNavigateToTrendGraphSettings = onNavigateToTrendGraphSettings,
            onNavigateToDevicesSettings = onInsulinSettings,
            onNavigateToSettings2 = remember(onNavigateToDevicesSettings) {
                EventsSettingLambda(onNavigateToDevicesSettings)
            }
        )
    }
}
