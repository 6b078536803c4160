/*
 * Click listener for the battery optimization screen that logs the navigation, then posts the
 * intent to ignore battery optimization for the view model's observers.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.BatteryOptimizationFragment

class BatteryOptimizationClickListener4(private val fragment: BatteryOptimizationFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.apply {
            // Logging runs first and uses the fragment's own NavController.
            logNavId(view, fragment.findNavController())
            _startIntent.postValue(resourceProvider.intentToIgnoreBatteryOptimization)
        }
    }
}
