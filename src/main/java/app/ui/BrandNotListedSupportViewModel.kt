package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensOnboardingInsulinBrandNotListedViewModel

/**
 * Brand-not-listed view model with an empty support URL; the customer support
 * and done actions do nothing here.
 */
@MarkerAnnotation
class BrandNotListedSupportViewModel : IG7PensOnboardingInsulinBrandNotListedViewModel() {
    override lateinit var openBrowserEvent: LiveData<Boolean?>
    override lateinit var _openBrowserEvent: MutableLiveData<Boolean?>
    override val supportUrl: String = ""
    override fun onCustomerSupportClicked(controller: NavController) {}

    override fun buttonPressDone(controller: NavController) {}
}
