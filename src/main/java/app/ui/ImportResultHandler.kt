/*
 * Handles an import result: an error opens SettingsImportError only while the onboarding flag is
 * set; every other case unwinds the stack and calls share.
 */
package app.ui

internal class ImportResultHandler(
    private val showOnboardingGuideOnce: Boolean,
    private val nav: androidx.navigation.NavController,
    private val share: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(errorOccurred: Boolean) {
        if (showOnboardingGuideOnce && errorOccurred) {
            nav.navigate(NavRoutes.SettingsImportError)
        } else {
            // inclusive removes NearbyPermission too; share runs even if nothing was popped.
            nav.popBackStack(route = NavRoutes.NearbyPermission, inclusive = true, saveState = false)
            share()
        }
    }
}
