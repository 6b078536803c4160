/*
 * Boolean callback that ignores its value and passes the stored view model and glucose-line
 * LiveData to a static view-model helper.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class StickyHeaderUpdater2(
    private val model: GlucoseScreenViewModel,
    private val data: MediatorLiveData<OutputBlock.GlucoseLineOutputBlock>
  ) : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
    GlucoseScreenViewModel.`isStickyHeaderEnabled$lambda$72$update$66`(model, data)
  }
}
