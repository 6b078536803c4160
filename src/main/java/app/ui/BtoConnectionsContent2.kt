/*
 * Shows the connections snackbar content inside the app theme with dynamic color turned off. It
 * supplies a navigation controller that is remembered across recompositions, along with the host
 * fragment.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeFragment

@Composable
fun BtoConnectionsContent(
    fragment: BtoConnectionsHomeFragment,
) {
    val navController = rememberNavController()
    DexPolarisUITheme(dynamicColor = false) {
        BtoConnectionsSnackbarContent(navController, fragment)
    }
}
