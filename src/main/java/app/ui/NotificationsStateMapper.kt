/*
 * Turns a message resource text into LiveData holding its string, resolved through the view
 * model's resource provider.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.notification.EnableNotificationsViewModel

class NotificationsStateMapper(
    private val model: EnableNotificationsViewModel
) : Function1<MessageResourceText, LiveData<String>> {

    override fun invoke(p1: MessageResourceText): LiveData<String> {
        // Each call returns a new LiveData that already holds the resolved string.
        return MutableLiveData<String>(p1.resolve(model.resourceProvider))
    }
}
