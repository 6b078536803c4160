/*
 * Adapts a connection checker to the tracker interface by forwarding each query to it, so the
 * tracker keeps no state of its own.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.clarityclinic.domain.ClarityClinicConnectionChecker
import com.fendaria.phoenix.ui.screens.connections.clarityclinic.presentation.IClarityClinicConnectionTracker

import kotlinx.coroutines.flow.StateFlow

internal class ClarityClinicConnectionTrackerImpl(
    private val connectionChecker: ClarityClinicConnectionChecker
) : IClarityClinicConnectionTracker {

    /**
     * Taken once when the object is built, unlike the members below, which query the checker again
     * on every call.
     */
    override val clarityClinicConnectionState: StateFlow<ThreeFlagState> =
        connectionChecker.clarityClinicState

    override val authenticated: Boolean
        get() = connectionChecker.getAuthenticated()

    override fun hasConsent(): Boolean =
        connectionChecker.getConsented()

    override fun hasInternetConnection(): Boolean =
        connectionChecker.getInternetAvailability()
}
