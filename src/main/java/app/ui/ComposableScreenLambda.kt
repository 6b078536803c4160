/*
 * Renders one screen host whose up navigation goes through the held NavController.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@MarkerAnnotation
class ComposableScreenLambda(
    private val navController: NavController,
) {
    @MarkerAnnotation
    @Composable
    fun Content() {
        // Keys the host by the class's short, unqualified name.
        ComposableHelper.ScreenHost(PenDoseId::class.simpleName, onNavigateUp = NavigateUpAction(navController))
    }
}
