/*
 * Composes SelectManufacturerSyncScreen with a newly built ManufacturerSelectViewModel and a
 * remembered navigation controller.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

@Composable
fun NavHostContent9() {
    SelectManufacturerSyncScreen(ManufacturerSelectViewModel(), rememberNavController())
}
