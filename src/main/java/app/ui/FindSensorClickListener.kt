/*
 * Click handler that launches SensorMismatchBackAction as a coroutine in the fragment's lifecycle
 * scope, then dismisses the dialog fragment.
 */
package app.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchFindSensorDialogFragment
import kotlinx.coroutines.launch

class FindSensorClickListener(private val fragment: OnboardingSensorMismatchFindSensorDialogFragment) :
  View.OnClickListener {
  override fun onClick(v: View?) {
    fragment.lifecycleScope.launch(block = SensorMismatchBackAction(fragment))
    fragment.dismiss()
  }
}
