/*
 * Adapts a resource-backed message into LiveData by resolving it with the view model's resource
 * provider.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.dnd.DoNotDisturbViewModel

class DndLiveDataMapper(
    val viewModel: DoNotDisturbViewModel,
) : Function1<MessageResourceText, LiveData<Any>> {

    /**
     * Each call builds a new LiveData that already holds the resolved value.
     */
    override fun invoke(rawMessage: MessageResourceText): LiveData<Any> {
        return MutableLiveData(rawMessage.resolve(viewModel.resourceProvider))
    }
}
