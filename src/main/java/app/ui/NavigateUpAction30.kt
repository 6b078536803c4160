/*
 * Back action that always runs onBack first. When enabled, it reports true to onEnabledChange,
 * then navigates up through onNavigateUp if one is given, or through the NavController otherwise.
 * When disabled, it hands both to NavigationHelper3.navigateBack.
 */
package app.ui

import androidx.navigation.NavController

class NavigateUpAction30(
    private val onBack: Function0<Unit>,
    private val enabled: Boolean,
    private val onEnabledChange: Function1<Boolean, Unit>,
    private val onNavigateUp: Function0<Unit>?,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        onBack()
        if (enabled) {
            onEnabledChange.invoke(true)
            val callback = onNavigateUp
            if (callback != null) callback()
            else navController.navigateUp()
        } else {
            NavigationHelper3.navigateBack(onEnabledChange, navController)
        }
    }
}
