/*
 * Boolean callback that either navigates to the settings-import error route or calls onDismiss.
 */
package app.ui

import androidx.navigation.NavController

internal class SettingsImportErrorHandler(
    private val navController: NavController,
    private val onDismiss: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(doContinue: Boolean) {
        if (doContinue) {
            val navController = this.navController
            val errorRoute = NavRoutes.SettingsImportError

            // BluetoothCheckPopUpAction is applied as the options block for this navigation.
            navController.navigate(errorRoute, BluetoothCheckPopUpAction())
        } else {
            this.onDismiss()
        }
    }
}
