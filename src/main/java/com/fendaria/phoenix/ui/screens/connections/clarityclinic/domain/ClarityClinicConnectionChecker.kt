/*
 * Tracks whether the clinic data-sharing connection can be used by combining three booleans:
 * internet availability, authentication and data-share consent. Auth status comes from a LiveData.
 * The consent, auth and combined state flows are seeded from its current value at construction,
 * and the init block starts a coroutine in the app scope that rebuilds the combined state on every
 * auth emission. The property initializers must run before init, which Kotlin ensures by running
 * them in textual order.
 */
package com.fendaria.phoenix.ui.screens.connections.clarityclinic.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.ui.AuthStatusSource
import app.ui.MarkerAnnotation
import app.ui.NetworkUtils
import app.ui.SeedHolder
import app.ui.StringDecoder
import app.ui.ThreeFlagState
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.system.NetworkMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@MarkerAnnotation
class ClarityClinicConnectionChecker(
    private val appScope: CoroutineScope,
    private val systemManagerProvider: ISystemManagerProvider,
    private val userKeyValueRepository: UserKeyValueRepository,
    val networkMonitor: NetworkMonitor,
    private val hub: CgmCoreLiveDataHub
) {
    /**
     * Declared first because every flow below reads its current value while initializing.
     */
    val authStatus: LiveData<AuthStatus> = AuthStatusSource.getAuthStatus(userKeyValueRepository, hub)

    private val _isConsented = MutableStateFlow(getConsented())
    val isConsented = _isConsented.asStateFlow()
    private val _isAuthenticated = MutableStateFlow(getAuthenticated())
    val isAuthenticated = _isAuthenticated.asStateFlow()

    val _clarityClinicState = MutableStateFlow(createInitialClarityClinicConnectionState())
    val clarityClinicState = _clarityClinicState.asStateFlow()

    private fun createInitialClarityClinicConnectionState(): ThreeFlagState {
        return ThreeFlagState(
            internetFlag = getInternetAvailability(),
            consentFlag = getConsented(),
            authFlag = getAuthenticated()
        )
    }

    private fun isAuthenticated(status: AuthStatus): Boolean {
        return status is AuthStatus.Authenticated
    }

    private fun isConsented(status: AuthStatus): Boolean {
        // Consent requires both an authenticated status and the share permission, so any other
        // status yields false.
        return status is AuthStatus.Authenticated && status.authenticatedState.isClarityDataSharePermitted
    }

    private fun setUpClinicStateFlow() {
        // The coroutine runs for the lifetime of appScope. The internet flag is sampled only when
        // a new auth status arrives, so a network change alone does not rebuild this state.
        appScope.launch {
            authStatus.asFlow().collect { status ->
                _clarityClinicState.value = ThreeFlagState(
                    internetFlag = getInternetAvailability(),
                    consentFlag = isConsented(status),
                    authFlag = isAuthenticated(status)
                )
            }
        }
    }

    init {
        setUpClinicStateFlow()
    }

    fun getAuthenticated(): Boolean {
        // Before the LiveData holds a value, value is null and the result is false; getConsented
        // behaves the same way.
        return authStatus.value?.let { isAuthenticated(it) } ?: false
    }

    fun getConsented(): Boolean {
        return authStatus.value?.let { isConsented(it) } ?: false
    }

    fun getInternetAvailability(): Boolean {
        // Queried fresh on each call through the system connectivity manager.
        return NetworkUtils.isNetworkAvailable(systemManagerProvider.connectivityManager())
    }

    companion object {
        // Decoded at runtime from two keys derived from the same seed source.
        @JvmField
        val TAG: String = StringDecoder.decode(
            "",
            (SeedHolder.seed() xor 0x188e).toShort(),
            (SeedHolder.seed() xor 0x6951).toShort()
        )
    }

}
