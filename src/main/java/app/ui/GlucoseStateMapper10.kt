/*
 * Maps a Triple of screen state, optional flag and education status to a new LiveData that gets
 * one Boolean posted to it.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates

class GlucoseStateMapper10(private val viewModel: GlucoseScreenViewModel) : (Any?) -> Any?{
  override fun invoke(p1: Any?): MutableLiveData<Boolean> {
    val triple = p1 as Triple<GlucoseScreenStates, Boolean?, AppEducationStatus?>
    val data = MutableLiveData<Boolean>()
    val (first, second, third) = triple
    // TimeLoss alone gives true; otherwise the banner test and the flag test must both hold, so
    // second true with third null gives false.
    data.postValue(
      first == GlucoseScreenStates.TimeLoss ||
        (!viewModel._shouldDisplayDataRestorationBanner.value || third != null) &&
        (if (viewModel.gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled().value) second != true || third != null
        else second != true)
    )
    return data
  }
}
