/*
 * Adapts a view model into a function that turns a MessageResourceText into LiveData holding its
 * resolved string.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.dnd.DoNotDisturbViewModel

class DndLiveDataMapper2(val viewModel: DoNotDisturbViewModel) :
  (MessageResourceText) -> MutableLiveData<String> {

  override fun invoke(source: MessageResourceText): MutableLiveData<String> {
    // Each call builds a new LiveData instance.
    return MutableLiveData<String>(source.resolve(viewModel.resourceProvider))
  }
}
