package com.fendaria.coresdk.cgmkit.cloudservices.authmanager

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.cgmfoundation.systemstate.auth.AuthenticatedState
import com.fendaria.cgmfoundation.systemstate.auth.AuthenticationRequired
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ISecureNetworkingProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.gfc.IGFCManager
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.RequestSecureTransitManager
import com.fendaria.coresdk.cgmkit.cloudservices.appinstancetokenmanager.AppInstanceTokenManager
import com.fendaria.coresdk.cgmkit.cloudservices.appinstancetokenmanager.AppInstanceTokenRequest
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.EventLogType
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.getHashMap
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.logEvent
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.logNetworkingEvent
import com.fendaria.coresdk.cgmkit.systemservice.IInternalKeysSettingsService
import com.fendaria.sdkutils.reflect.LabelDecoder
import com.fendaria.sdkutils.reflect.SaltSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Keeps the user's sign-in: the tokens live in the SDK's internal key values, the access token is refreshed
 * through [networkClient] (one request at a time, see [TokenRequestCoroutine]) and the status is published on
 * [authStatusFlow]. Without a signed-in user, an app instance token (anonymous login) stands in once
 * [initializeAppInstanceTokenManager] has run.
 */
class AuthManager(
    private val config: AuthManagerConfig?,
    private val scope: CoroutineScope,
    internal val networkClient: IAuthNetworkClient,
    internal val logger: IDeveloperLogger,
    internal val eventLogger: IEventLogger,
    internal val isWatch: Boolean?,
) : IAuthManager, IAuthManagerInternal {

    companion object {
        private const val TAG = "AuthManager"

        // OAuth 2.0 token request fields (RFC 6749 sections 4.1.3, 4.4.2 and 6).
        private const val GRANT_TYPE = "grant_type"
        private const val GRANT_TYPE_AUTHORIZATION_CODE = "authorization_code"
        private const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
        private const val GRANT_TYPE_CLIENT_CREDENTIALS = "client_credentials"
        private const val CODE = "code"
        private const val REFRESH_TOKEN = "refresh_token"
        private const val REDIRECT_URI = "redirect_uri"

        /** The token request in flight, shared by concurrent callers; [TokenRequestCoroutine] clears it. */
        @Volatile
        internal var accessTokenRequest: Deferred<String?>? = null

        private val accessTokenRequestMutex = Mutex()
    }

    internal val settingsService: IInternalKeysSettingsService
        get() = InjectedValues.get(IInternalKeysSettingsService::class)

    internal val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    /** Set by [resetToken]: the next token request refreshes even when the current token is still valid. */
    @Volatile
    internal var needsRefreshToken: Boolean = false

    private val authStatusState = MutableStateFlow<AuthStatus>(AuthStatus.AuthenticationRequired(AuthenticationRequired(false)))

    override val authStatus: AuthStatus
        get() = authStatusState.value

    override val authStatusFlow: Flow<AuthStatus> = authStatusState.asStateFlow()

    override var appInstanceTokenManager: AppInstanceTokenManager? = null
        private set

    // The app instance token is kept for the life of the process: the internal keys have no slot for it.
    @Volatile
    private var appInstanceToken: String? = null

    /** Reads the signed-in state that an earlier run persisted; token requests wait for it. */
    private val restoredAuthStatus: Deferred<Unit> = scope.async { restorePersistedAuthStatus() }

    override fun initializeAppInstanceTokenManager(secureNetworkingProvider: ISecureNetworkingProvider) {
        appInstanceTokenManager = AppInstanceTokenManager(RequestSecureTransitManager(secureNetworkingProvider, logger))
    }

    override suspend fun retrieveToken(): String? {
        restoredAuthStatus.await()
        val authSettings = config ?: return validAccessTokenOrNull()
        val request = accessTokenRequestMutex.withLock {
            // A request that ended without clearing itself (it threw) is not reused.
            accessTokenRequest?.takeUnless { it.isCompleted } ?: scope.async(start = CoroutineStart.LAZY) {
                TokenRequestCoroutine(this@AuthManager, authSettings)(this)
            }.also { accessTokenRequest = it }
        }
        return request.await()
    }

    override suspend fun persistedAccessToken(): String? =
        settingsService.getKeyValueWithNoFilter(InternalKey.ACCESS_TOKEN_KEY.rawKey, String::class.java)

    override suspend fun resetToken() {
        needsRefreshToken = true
        settingsService.deleteKeyValueWithNoFilter(InternalKey.NEXT_ACCESS_TOKEN_REFRESH_TIMESTAMP_KEY.rawKey)
    }

    override suspend fun processAuthenticationCallbackUrl(callbackUrl: String): ProcessAuthCallbackUrlResult {
        val result = AuthResult.AccessTokenResponse.from(callbackUrl, timeProvider.currentTime, AccessTokenDecoder(logger))
        if (result is AuthResult.AccessTokenError) {
            eventLogger.logNetworkingEvent(result.getHashMap(callbackUrl))
            return ProcessAuthCallbackUrlResult.AccessTokenError.fromAuthTokenError(result)
        }
        val response = result as AuthResult.AccessTokenResponse
        if (response.accessToken.isNotEmpty()) {
            return acceptTokenResponse(response)
        }
        // Only an authorization code came back: trade it for the tokens.
        val code = response.code
        val authSettings = config
        if (code.isNullOrEmpty() || authSettings == null) {
            return ProcessAuthCallbackUrlResult.AccessTokenError.TokenRequestError(null)
        }
        settingsService.setKeyValueWithNoFilter(InternalKey.AUTHORIZATION_CODE_KEY.rawKey, code)
        val tokenResult = networkClient.sendTokenRequest(
            // Client id and secret joined as TokenRequestCoroutine joins them.
            authSettings.clientId +
                LabelDecoder.decode("", (SaltSource.seed() xor 0x4d44).inv().toShort()) +
                authSettings.clientSecret,
            authSettings.refreshTokenUrl,
            getRefreshTokenRequestParameters(authSettings, code),
            "",
        )
        return when (tokenResult) {
            is AuthResult.AccessTokenResponse -> {
                settingsService.deleteKeyValueWithNoFilter(InternalKey.AUTHORIZATION_CODE_KEY.rawKey)
                acceptTokenResponse(tokenResult)
            }
            is AuthResult.AccessTokenError -> {
                eventLogger.logNetworkingEvent(tokenResult.getHashMap(authSettings.refreshTokenUrl))
                logAuthenticationEvent(AuthenticationEventInfo.REFRESH_TOKEN_RETRIEVAL)
                ProcessAuthCallbackUrlResult.AccessTokenError.fromAuthTokenError(tokenResult)
            }
        }
    }

    /**
     * A geofence check is required when none was performed for the account yet, or when [countryCode] (where
     * the device is) is not the account's country. Null when there is no token to tell.
     */
    override suspend fun performGFCCheck(countryCode: String): Boolean? {
        val accessToken = persistedAccessToken() ?: return null
        val decoder = AccessTokenDecoder(logger)
        val isPerformed = decoder.decodeAccessIsGFCCheckAllReadyPerformed(accessToken) ?: return null
        val accountCountryCode = decoder.decodeAccessTokenToCountryCode(accessToken)
        val isRequired = !isPerformed ||
            (accountCountryCode.isNotEmpty() && !accountCountryCode.equals(countryCode, ignoreCase = true))
        settingsService.setKeyValueWithNoFilter(InternalKey.IS_GEOFENCE_CHECK_REQUIRED.rawKey, isRequired)
        return isRequired
    }

    /**
     * Posts the stored geofence check status to the server; once it is taken, no update is pending any more.
     * @return whether the server took the status.
     */
    suspend fun updateGFCStatus(gfcManager: IGFCManager): Boolean {
        val isRequired = settingsService.getKeyValueWithNoFilter(
            InternalKey.IS_GEOFENCE_CHECK_REQUIRED.rawKey,
            Boolean::class.java
        ) ?: true
        val isPosted = gfcManager.postGFCStatus(isRequired)
        if (isPosted) {
            settingsService.setKeyValueWithNoFilter(InternalKey.SHOULD_UPDATE_GFC_STATUS.rawKey, false)
        }
        return isPosted
    }

    // region used by TokenRequestCoroutine

    /** The app instance token stands in for the user's token while nobody is signed in. */
    internal fun isAppInstanceTokenValid(): Boolean =
        appInstanceTokenManager != null && authStatus !is AuthStatus.Authenticated

    internal fun getPersistedAppInstanceToken(): String? = appInstanceToken

    internal suspend fun getAppInstanceToken(): Result<String?, SecureNetworkingResult.Error> {
        val manager = appInstanceTokenManager ?: return Result.Failure(SecureNetworkingResult.Error.NotConfigured)
        val authSettings = config ?: return Result.Failure(SecureNetworkingResult.Error.NotConfigured)
        val instanceId = settingsService.getKeyValueWithNoFilter(InternalKey.APP_INSTANCE_KEY.rawKey, String::class.java)
            ?: return Result.Failure(SecureNetworkingResult.Error.NotConfigured)
        val request = AppInstanceTokenRequest(
            clientId = authSettings.clientId,
            instanceId = instanceId,
            grantType = GRANT_TYPE_CLIENT_CREDENTIALS,
            scope = "",
            clientSecret = authSettings.clientSecret,
        )
        val result = manager.getAppInstanceToken(request)
        result.resultValue?.let { appInstanceToken = it }
        return result
    }

    internal fun publishAuthStatus(status: AuthStatus) {
        authStatusState.value = status
    }

    internal fun setAuthStatusToAuthenticated(response: AuthResult.AccessTokenResponse) {
        authenticatedStateOf(
            response.accountId,
            response.accessToken,
            response.idToken,
            response.tokenExpirationTime,
            response.isDataSharePermitted,
            response.isConsentRequired,
        )?.let { publishAuthStatus(AuthStatus.Authenticated(it)) }
    }

    internal fun persistAuthTokenResponse(response: AuthResult.AccessTokenResponse) {
        val settings = settingsService
        settings.setKeyValueWithNoFilter(InternalKey.ACCOUNT_ID_KEY.rawKey, response.accountId)
        settings.setKeyValueWithNoFilter(InternalKey.ACCESS_TOKEN_KEY.rawKey, response.accessToken)
        settings.setKeyValueWithNoFilter(InternalKey.ACCESS_TOKEN_EXPIRATION_KEY.rawKey, response.tokenExpirationTime)
        settings.setKeyValueWithNoFilter(InternalKey.IS_DATA_SHARE_PERMITTED_KEY.rawKey, response.isDataSharePermitted)
        settings.setKeyValueWithNoFilter(InternalKey.IS_CONSENT_REQUIRED_KEY.rawKey, response.isConsentRequired)
        response.idToken?.let { settings.setKeyValueWithNoFilter(InternalKey.ID_TOKEN_KEY.rawKey, it) }
        response.refreshToken?.let { settings.setKeyValueWithNoFilter(InternalKey.REFRESH_TOKEN_KEY.rawKey, it) }
    }

    /**
     * Stores when the access token is next refreshed: halfway through its remaining life, or now when it has
     * run out.
     */
    internal fun saveNextAccessTokenRefreshTimestamp(authenticatedState: AuthenticatedState): Long? {
        val now = timeProvider.currentTime.epochTime
        val remaining = authenticatedState.expiration.time - now
        val next = if (remaining > 0) now + remaining / 2 else now
        settingsService.setKeyValueWithNoFilter(InternalKey.NEXT_ACCESS_TOKEN_REFRESH_TIMESTAMP_KEY.rawKey, next)
        return next
    }

    internal fun getAccessTokenRequestParameters(authSettings: AuthManagerConfig, refreshToken: String): Map<String, String> =
        buildMap {
            put(GRANT_TYPE, GRANT_TYPE_REFRESH_TOKEN)
            put(REFRESH_TOKEN, refreshToken)
            authSettings.redirectUrl?.let { put(REDIRECT_URI, it) }
        }

    internal fun getRefreshTokenRequestParameters(authSettings: AuthManagerConfig, authorizationCode: String): Map<String, String> =
        buildMap {
            put(GRANT_TYPE, GRANT_TYPE_AUTHORIZATION_CODE)
            put(CODE, authorizationCode)
            authSettings.redirectUrl?.let { put(REDIRECT_URI, it) }
        }

    internal fun getCountryCode(accessToken: String?): String? =
        accessToken?.let { AccessTokenDecoder(logger).decodeAccessTokenToCountryCode(it) }?.ifEmpty { null }

    internal fun deleteRefreshToken() {
        settingsService.deleteKeyValueWithNoFilter(InternalKey.REFRESH_TOKEN_KEY.rawKey)
    }

    internal fun logAuthenticationEvent(flow: AuthenticationEventInfo) {
        eventLogger.logEvent(EventLogType.Networking, flow.name, null)
    }

    // endregion

    private suspend fun acceptTokenResponse(response: AuthResult.AccessTokenResponse): ProcessAuthCallbackUrlResult {
        persistAuthTokenResponse(response)
        setAuthStatusToAuthenticated(response)
        needsRefreshToken = false
        (authStatus as? AuthStatus.Authenticated)?.let { saveNextAccessTokenRefreshTimestamp(it.authenticatedState) }
        return ProcessAuthCallbackUrlResult.Success(response.accessToken)
    }

    private suspend fun restorePersistedAuthStatus() {
        val settings = settingsService
        val accountId = settings.getKeyValueWithNoFilter(InternalKey.ACCOUNT_ID_KEY.rawKey, String::class.java)
        val accessToken = persistedAccessToken()
        val expiration = settings.getKeyValueWithNoFilter(InternalKey.ACCESS_TOKEN_EXPIRATION_KEY.rawKey, Long::class.java)
        if (accountId == null || accessToken == null || expiration == null) {
            return
        }
        authenticatedStateOf(
            accountId,
            accessToken,
            settings.getKeyValueWithNoFilter(InternalKey.ID_TOKEN_KEY.rawKey, String::class.java),
            expiration,
            settings.getKeyValueWithNoFilter(InternalKey.IS_DATA_SHARE_PERMITTED_KEY.rawKey, Boolean::class.java) ?: false,
            settings.getKeyValueWithNoFilter(InternalKey.IS_CONSENT_REQUIRED_KEY.rawKey, Boolean::class.java) ?: false,
        )?.let { publishAuthStatus(AuthStatus.Authenticated(it)) }
    }

    /** Token expiration times are in seconds since the epoch; null when the access token can't be read. */
    private fun authenticatedStateOf(
        accountId: String,
        accessToken: String,
        idToken: String?,
        expirationSeconds: Long,
        isDataSharePermitted: Boolean,
        isConsentRequired: Boolean,
    ): AuthenticatedState? = try {
        AuthenticatedState(
            accountId,
            accessToken,
            idToken,
            Date(TimeUnit.SECONDS.toMillis(expirationSeconds)),
            isDataSharePermitted,
            isConsentRequired,
        )
    } catch (e: Exception) {
        logger.e(TAG, e.stackTraceToString())
        null
    }

    private suspend fun validAccessTokenOrNull(): String? =
        (authStatus as? AuthStatus.Authenticated)?.authenticatedState
            ?.takeIf { it.expiration.time > timeProvider.currentTime.epochTime }
            ?.accessToken
}
