/*
 * Backs the screen shown when an insulin brand is not listed. Both button handlers log a button
 * action through the base class's logNavId. The support handler also pushes true into the browser
 * event, which observers pair with supportUrl.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PensUrlProvider
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensOnboardingInsulinBrandNotListedViewModel

@InjectionSkip
class G7PensBrandNotListedViewModelImpl(
    provider: G7PensUrlProvider,
    logger: IBulkDataLogger,

) : IG7PensOnboardingInsulinBrandNotListedViewModel(logger) {
    override fun buttonPressDone(controller: NavController) {
        logNavId(controller, ButtonAction.G7PensBrandNotListDone)
    }

    override fun onCustomerSupportClicked(controller: NavController) {
        logNavId(controller, ButtonAction.G7PensBrandNotListSupport)
        // Observers of openBrowserEvent receive this value because that field starts out as the
        // same object.
        _openBrowserEvent.value = true
    }


    /**
     * Read from the provider once, at construction.
     */
    override val supportUrl: String = provider.supportUrl

    override var _openBrowserEvent: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Shares the object _openBrowserEvent holds at construction; assigning a new object to
     * _openBrowserEvent later leaves this reference on the old one.
     */
    override var openBrowserEvent: LiveData<Boolean> = _openBrowserEvent
}
