/*
 * Registers the onboarding destinations on a navigation graph builder. Each destination is keyed
 * by its route type and shows one screen. The screen's callbacks are navigation functions on the
 * shared NavController or the supplied onDismiss. Invoking this object only adds destinations. The
 * NavController is used only when a screen's callback fires later.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.ui.OnboardingRoute.BluetoothCheckRouter
import app.ui.OnboardingRoute.CountryOfResidence
import app.ui.OnboardingRoute.SensorCheckRouter
import app.ui.OnboardingRoute.SensorPair
import app.ui.OnboardingRoute.SensorRepair
import app.ui.OnboardingRoute.SettingsImportError
import app.ui.OnboardingRoute.WelcomeBack

class NavGraphRegistrar(
    private val onDismiss: () -> Unit,
    private val navController: NavController
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable<SensorCheckRouter>(
            content = {
                SensorCheckScreen(
                    onSensorRemovalNavigation = navController::navigateToSensorRemoval,
                    onWelcomeBackNavigation = navController::navigateToWelcomeBack
                )
            }
        )
        builder.composable<WelcomeBack>(
            content = {
                WelcomeBackScreen(
                    onNavigation = navController::navigateToBluetoothCheck
                )
            }
        )
        // Back pops the stack instead of naming a route, so it returns to whichever screen opened
        // sensor repair. Its Boolean result is ignored.
        builder.composable<SensorRepair>(
            content = {
                SensorRepairScreen(
                    onSensorPairNavigation = navController::navigateToSensorPair,
                    onBackNavigation = { navController.popBackStack() }
                )
            }
        )
        builder.composable<SensorPair>(
            content = {
                SensorPairScreen(
                    onBluetoothCheckNavigation = navController::navigateToBluetoothCheck
                )
            }
        )
        // Dismissal first tries to pop this screen. popBackStack returns false when nothing could
        // be popped, and only then is the registrar's onDismiss called to leave the flow.
        builder.composable<BluetoothCheckRouter>(
            content = {
                BluetoothCheckScreen(
                    onAllowBluetooth = { navController.navigateToAllowBluetooth() },
                    onNearbyPermissionNavigation = { navController.navigateToNearbyDevicePermission() },
                    onDismiss = { if (!navController.popBackStack()) onDismiss() }
                )
            }
        )
        // Both callbacks, including the Bluetooth-check one, go straight to onDismiss. Either
        // action leaves the graph rather than moving to another destination.
        builder.composable<SettingsImportError> {
            SettingsImportErrorScreen(
                onBluetoothCheckNavigation = onDismiss,
                onDismiss = onDismiss
            )
        }
        builder.composable<CountryOfResidence> {
            CountryOfResidenceScreen(
                onNavigation = navController::navigateToAllowNotifications
            )
        }
    }
}
