/*
 * Passes an alpha value to the fragment's background compass progress setter, always on the main
 * dispatcher.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GlucoseFadeAction(private val fragment: GlucoseScreenFragment) {
  suspend operator fun invoke(alpha: Float) {
    withContext(Dispatchers.Main) {
      fragment.setBackgroundCompassProgress(alpha)
    }
  }
}
