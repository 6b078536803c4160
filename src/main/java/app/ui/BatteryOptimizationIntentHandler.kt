/*
 * Launches a non-null intent for a result from the owning fragment, and ignores a null intent.
 */
package app.ui

import android.content.Intent
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.BatteryOptimizationFragment

internal class BatteryOptimizationIntentHandler(private val fragment: BatteryOptimizationFragment) :
    Function1<Intent?, Unit> {
    override fun invoke(intent: Intent?) {
        intent?.let { navIntent ->
            ApplicationDelegate.onCreateDelay()
            // Request code 2 tags this launch's result when it returns to the fragment.
            fragment.startActivityForResult(navIntent, 2)
        }
    }
}
