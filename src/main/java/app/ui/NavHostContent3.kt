/*
 * Renders the insulin manual dose detail screen for a NavHostController, building up-navigation
 * and route-navigation helpers around that same controller. The value, flag and controller-ready
 * callbacks are handed to the screen untouched.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

class NavHostContent3(
    private val controller: NavHostController,
    private val cardDisplayOptions: CardDisplayOptions,
    private val onValue: (String) -> Unit,
    private val onFlag: (Boolean) -> Unit,
    private val onControllerReady: (NavHostController) -> Unit
)  {

    @Composable
    fun renderContent() {
        // Both helpers are recreated on every composition, because they are not wrapped in
        // remember.
        val navigationHelper = NavigateUpReference2(controller)
        val navigationTarget = NavigateToRouteAction3(controller)
        // The first, third and fourth parameters keep their defaults
        InsulinManualDoseDetailScreen(
            controller = controller,
            cardDisplayOptions = cardDisplayOptions,
            navigationHelper = navigationHelper,
            navigationTarget = navigationTarget,
            onValue = onValue,
            onFlag = onFlag,
            onControllerReady = onControllerReady
        )
    }
}
