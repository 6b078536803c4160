/*
 * Callback that ignores its Boolean and reruns the view model's sticky header update against the
 * given mediator.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

internal class StickyHeaderUpdater(
  private val model: GlucoseScreenViewModel,
  private val data: MediatorLiveData<*>,
) : (Boolean) -> Unit {
  override fun invoke(unused: Boolean) {
    GlucoseScreenViewModel.`isStickyHeaderEnabled$lambda$72$update$66`(model, data)
  }
}
