package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.errorhandling

import androidx.lifecycle.LiveData
import app.ui.AuthStatusSource
import app.ui.BtoErrorType
import app.ui.MarkerAnnotation
import app.ui.NetworkUtils
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.system.NetworkMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Class responsible for checking error responses related to BTO and its associated APIs.
 *
 * Error checking covers two scenarios:
 * 1. Authentication (Logged-out) error
 * 2. Connectivity error (No internet connection)
 *
 * The result is exposed through [StateFlow]s.
 */
@MarkerAnnotation
class DexBasalApiConnectionChecker(
  private val appScope: CoroutineScope,
  val systemManagerProvider: ISystemManagerProvider,
  private val userKeyValueRepository: UserKeyValueRepository,
  private val networkMonitor: NetworkMonitor,
  private val hub: CgmCoreLiveDataHub
) {

  /**
   * LiveData with the authentication status used for API requests.
   */
  private val authStatus: LiveData<AuthStatus> =
    AuthStatusSource.getAuthStatus(userKeyValueRepository, hub)

  private val _isAuthenticationRequired = MutableStateFlow(authenticationRequired)
  val isAuthenticationRequired = _isAuthenticationRequired.asStateFlow()

  val _btoErrorTypeFlow = MutableStateFlow(BtoErrorType.NONE)
  val btoErrorTypeFlow = _btoErrorTypeFlow.asStateFlow()

  /**
   * Property to check if the user currently has to authenticate again.
   */
  val authenticationRequired: Boolean
    get() = authStatus.value?.let { isAuthenticationRequired(it) } ?: false

  /**
   * Property to check the internet Availability for the API calls .
   */
  val internetAvailability: Boolean
    get() = NetworkUtils.isNetworkAvailable(systemManagerProvider.connectivityManager())

  /**
   * Checks whether the given AuthStatus indicates that authentication is required.
   *
   * @param status The authentication status to evaluate.
   * @return `true` if authentication is required, `false` otherwise.
   */
  fun isAuthenticationRequired(status: AuthStatus): Boolean =
    status is AuthStatus.AuthenticationRequired

  /**
   * Checks for possible API errors when the checker is created:
   * 1. Verifies if the user is authenticated.
   * 2. Checks if the device has an active internet connection.
   * If any condition fails, the respective error type is emitted.
   */
  private fun setUpDexBasalApiResponseChecker() {
    appScope.launch {
      _btoErrorTypeFlow.update { BtoErrorType.NONE }
      val isUserAuthenticated = authenticationRequired
      val isInternetAvailable = internetAvailability
      when {
        isUserAuthenticated ->
          _btoErrorTypeFlow.update { BtoErrorType.SIGNED_OUT_FROM_DCG }

        !isInternetAvailable ->
          _btoErrorTypeFlow.update { BtoErrorType.NO_CONNECTION_FOR_DCG_LOGIN }

        else -> {}
      }
    }
  }

  init {
    setUpDexBasalApiResponseChecker()
  }

  companion object {
    const val TAG = ""
  }
}
