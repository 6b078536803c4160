package app.ui

import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Coroutine body that starts message loading on the view model's own scope.
@MarkerAnnotation
class MessageSendCoroutine(
    private val model: CustomerMessageViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.viewModelScope.launch(CoroutineContextProvider.getIoContext(), block = LoadMessagesCoroutine(model))
    }
}
