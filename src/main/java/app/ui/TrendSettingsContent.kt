/*
 * Shows the sleep detail screen with the given insets and top bar configuration.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

@Composable
fun TrendSettingsContent(
    resultsWindowInsets: WindowInsets,
    resultsViewTopAppBarConfig: TopAppBarConfig,
    navController: NavHostController,
    customEventDispatch: (Boolean) -> Unit,
    callback: (TrendGraphSettingsState) -> Unit,
) {
    SleepDetailScreen(
        windowInsets = resultsWindowInsets,
        topAppBarConfig = resultsViewTopAppBarConfig,
        navigateUpAction = { navController.navigateUpWithHardwareBackKey() },
        onSettingsPress = { navController.navigate(SettingsNavRoute) },
        onCheckboxCheckedChange = customEventDispatch,
        onSettingChanged = callback,
    )
}
