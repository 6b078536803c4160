/*
 * A composable that adds no state or logic of its own. It forwards the modifier, navigation
 * controller, insets, top bar configuration and all seven callbacks unchanged to
 * MedicationDetailScreen.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

/**
 * Arguments go by position, so MedicationDetailScreen must keep this exact order. Swapping
 * onTopBarTitleChanged and onTopBarConfigChanged would still compile, because both take a String,
 * but it would send titles to the config handler.
 */
@Composable
fun EducationScreenContent(
    modifier: Modifier,
    navController: NavHostController,
    insets: WindowInsets,
    topBarConf: TopAppBarConfig,
        onBackPressed: () -> Unit,
        onTopBarTitleChanged: (title: String) -> Unit,
        onTopBarConfigChanged: (config: String) -> Unit,
        onTopBarVisibilityChanged: () -> Unit,
        onKeyboardVisibleChanged: (isKeyboardVisible: Boolean) -> Unit,
        onTrendGraphSettingsStateSaved: (trendGraphSettings: TrendGraphSettingsState?) -> Unit,
        setHealthNavControllerWrapper: (NavHostController) -> Unit,
) =
    MedicationDetailScreen(
        modifier, navController, insets, topBarConf,
        onBackPressed, onTopBarTitleChanged,
        onTopBarConfigChanged, onTopBarVisibilityChanged,
        onKeyboardVisibleChanged,
        onTrendGraphSettingsStateSaved,
        setHealthNavControllerWrapper
    )
