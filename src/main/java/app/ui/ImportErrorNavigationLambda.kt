/*
 * Navigates to the SettingsImportError route only when showError is set and the passed flag is
 * true; every other combination calls onComplete instead.
 */
package app.ui

import androidx.navigation.NavController

private class ImportErrorNavigationLambda(
    private val showError: Boolean,
    private val navController: NavController,
    private val onComplete: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (showError && success) {
            navController.navigate(NavRoutes.SettingsImportError)
        } else {
            onComplete()
        }
    }
}
