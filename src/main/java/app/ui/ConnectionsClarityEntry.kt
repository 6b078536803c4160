/*
 * Routes a Clarity Clinic entry request through checks in a fixed order: no network shows the
 * internet dialog first, and incomplete clinic onboarding opens the clinic before login is
 * checked.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel
import com.fendaria.phoenix.ui.screens.connections.clarityclinic.domain.IClarityClinicOnboardingStateChecker

suspend fun ConnectionsScreenViewModel.handleClarityClinicEntry(
    hasNetwork: Boolean,
    isLoggedIn: Boolean,
    isOnboarded: Boolean,
) {
    val clarityClinicOnboardingStateChecker: IClarityClinicOnboardingStateChecker =
        clarityClinicOnboardingChecker
    val isClarityClinicOnboarded: Boolean = clarityClinicOnboardingStateChecker.isCompleted()

    when {
        !hasNetwork -> _showInternetRequiredDialog.postValue(true)
        !isClarityClinicOnboarded -> onOpenClarityClinic()
        // Reached only with network and completed clinic onboarding.
        !isLoggedIn -> _showReloginDialog.postValue(true)
        !isOnboarded -> onOpenClarityClinic()
        else -> onOpenClarityClinic()
    }
}
