/*
 * Turns a MessageResourceText into a new MutableLiveData holding that text resolved through the
 * view model's resourceProvider, once per call.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel

class EnableLocationLiveDataFactory(
    val m: EnableLocationViewModel
)  : (MessageResourceText) -> MutableLiveData<Any?> {

    override public operator fun invoke(text: MessageResourceText): MutableLiveData<Any?> {
        return MutableLiveData(text.resolve(m.resourceProvider))
    }

}
