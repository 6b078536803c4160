/*
 * Composable content that renders BloodGlucoseDetailsRoute with the stored controller, insets and
 * app bar config. Title, flag and controller changes flow back out through the three constructor
 * callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class AppNavHostContent(
    val controller: NavHostController,
    val windowInsets: WindowInsets,
    val config: TopAppBarConfig,
    val onTitleChanged: (String) -> Unit,
    val onFlagChanged: (Boolean) -> Unit,
    val onControllerChanged: (NavHostController) -> Unit,
) {
    @Composable
    fun Content() {
        // onFlagChanged is passed on as the route's key-handling-source callback. Both navigation
        // action objects are built around the same controller that the route receives.
        BloodGlucoseDetailsRoute(
            navController = controller,
            trendUiState = null,
            windowInsets = windowInsets,
            defaultAppBarConfig = config,
            navigateUp = NavigateUpAction10(navController = controller),
            navigateTo = NavigateToRouteLambda2(navController = controller),
            onTitleChanged = onTitleChanged,
            onKeyHandlingSourceChanged = onFlagChanged,
            onControllerReady = onControllerChanged,
        )
    }
}
