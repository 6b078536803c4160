/*
 * Suspending extension that validates the current location's country, stores the result as a
 * string, then calls updateStateDetails.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel

suspend fun EnableLocationViewModel.checkLocationCountry(step: Int) {
    countryValidator.setGCSCountryValidated(
        countryValidator.performGFC(countryOfResidenceService.getCountryFromCurrentLocation().first)
            .toString()
    )
    // Phone settings are acknowledged only on step 2.
    if (step == 2) {
        acknowledgeDismissalChecker.acknowledgePhoneSettings(true)
    }
    updateStateDetails()
}
