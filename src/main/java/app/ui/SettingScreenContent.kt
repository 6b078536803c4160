/*
 * Holds the navigator, nav controller and result callback so that SheetNavigation.Content can be
 * called later as one composable object.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.fendaria.appco.dexanalytics.presentation.navigation.core.Navigator

class SettingScreenContent(
    val navigator: Navigator,
    val controller: NavHostController,
    val onResult: (SettingScreen) -> Unit
) {

    @Composable
    operator fun invoke() {
        SheetNavigation.Content(navigator, controller, onResult)
    }
}
