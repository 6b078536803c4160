/*
 * Callback that hides the fragment's bottom navigation bar whenever it runs, whatever Boolean it
 * receives.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseFragment

class BtoLogDoseVisibilityLambda(private val fragment: BtoLogDoseFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.jetpackNavUIController.setBottomNavVisible(false)
    }
}
