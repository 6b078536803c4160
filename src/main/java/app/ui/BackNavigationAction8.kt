/*
 * Runs a back action: if pressEnable is true it calls navigateUp on the NavController, otherwise
 * it runs the fallback callback.
 */
package app.ui

import androidx.navigation.NavController

class BackNavigationAction8(
    private val pressEnable: Boolean,
    private val setPressEnable: NavController,
    private val onNavigateBack: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        if (pressEnable) {
            setPressEnable.navigateUp()
        } else {
            onNavigateBack.invoke()
        }
    }
}
