/*
 * Renders GlucoseStateSaver's screen, giving it a NavigateUpAction6 built from the held navigation
 * controller.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

class BluetoothNavComposable(private val navController: NavController) {

    @Composable
    fun Content() {
        GlucoseStateSaver.Screen(NavigateUpAction6(navController))
    }
}
