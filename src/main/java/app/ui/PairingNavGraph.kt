/*
 * Builds a navigation graph by registering eight destinations on a NavGraphBuilder, each keyed by
 * a route type. Every destination receives the shared navController, five also get the window
 * insets, and four get the onFinished callback.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

class PairingNavGraph(
    private val onFinished: () -> Unit,
    private val navController: NavController,
    private val insets: WindowInsets
) : Function1<NavGraphBuilder, Unit> {
    /**
     * Each composable<T> call uses its type argument as the route, so navigating to a value of
     * that type shows the lambda's content.
     */
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable<SensorSetupStep.NewPairingCodeCheck> {
            PenAlertDestination(onFinished, navController)
        }
        builder.composable<NavRoutes.ScanApplicator> {
            PairingSelectionScreenLambda(insets, onFinished, navController)
        }
        builder.composable<SensorCode2> {
            SensorCodeDestinationContent(insets, onFinished, navController)
        }
        builder.composable<NavRoutes.BarcodeScanner> { BarcodeScannerLambda(navController) }
        builder.composable<NavRoutes.EnterSensorCode> { NavHostContent11(insets, navController) }
        builder.composable<NavRoutes.SensorCodeManualEntry> {
            NavAnimatedContent(
                insets,
                navController
            )
        }
        // Like BarcodeScanner, this destination gets only the navController and neither the insets
        // nor onFinished.
        builder.composable<NavRoutes.InvalidCor> { AnimatedContentNavigator(navController) }
        builder.composable<SensorSetupStep.InsertNewSensorNow> {
            AnimatedNavContentLambda(insets, onFinished, navController)
        }
    }
}
