/*
 * Runs onDismiss first, then branches on backEnabled.
 */
package app.ui

import androidx.navigation.NavController

class DismissAction(
    @JvmField val onDismiss: () -> Unit,
    @JvmField val backEnabled: Boolean,
    @JvmField val onSearchToggle: (Boolean) -> Unit,
    @JvmField val navController: NavController
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        // When enabled, it sends onSearchToggle(true) and pops the back stack; otherwise both are
        // handed to navigation.
        if (backEnabled) {
            onSearchToggle(true)
            navController.popBackStack()
        } else {
            navigation(onSearchToggle, navController)
        }
    }
}
