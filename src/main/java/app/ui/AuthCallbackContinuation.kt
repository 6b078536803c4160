/*
 * Completes a login from an authentication callback URL. The auth manager resolves the URL. If
 * that fails, the current auth status decides whether an error-retry runnable or the web login
 * page is shown on the UI thread. If it succeeds, the access token supplies the user's country
 * code to the activity's environment config and is used to initialize GCS. A spinner is then
 * shown. After that, either a relogin navigation task runs or, when initialization succeeded,
 * normal navigation runs followed by initial data restoration.
 */
package app.ui

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.ProcessAuthCallbackUrlResult
import com.fendaria.phoenix.util.DataRestorationUtils

internal class AuthCallbackContinuation(
    private val callbackUrl: String,
    private val activity: GcsLoginActivity,
) {
    suspend operator fun invoke() {
        val k = SeedHolder.seedKey()
        val idx = ((11837.inv() and k) or (k.inv() and 0x2e3d)).toShort()
        PhotoPickerScreen.decodeString("", idx)

        val m = MaskKey.current()
        TextDecoder.decode("", ((32585.inv() and m) or (m.inv() and 0x7f49)).toShort())
        val authManager = InjectedValues.get(IAuthManager::class)
        val result = authManager.processAuthenticationCallbackUrl(callbackUrl)

        // Any result other than Success is treated as failure, and the auth status read afterwards
        // picks the recovery path.
        if (result !is ProcessAuthCallbackUrlResult.Success) {
            when (val status = authManager.authStatus) {
                is AuthStatus.Authenticated -> {
                    val h1 = HashConstants.getHash()
                    val h2 = HashConstants.getHash()
                    EventScreens2.decodeString(
                        "",
                        ((12243.inv() and h1) or (h1.inv() and 0x2fd3)).toShort(),
                        ((h2 or 10210) and (h2.inv() or 10210.inv())).toShort(),
                    )
                    activity.runOnUiThread(RetryErrorRunnable(activity))
                }
                is AuthStatus.AuthenticationRequired -> {
                    activity.runOnUiThread { activity.loadWebPage() }
                }
                else -> { /* other statuses ignored */ }
            }
            // Returning here keeps a failed callback from touching the config, GCS or navigation.
            return
        }

        val config = activity.appEnvironmentConfig
        // A missing country claim is stored as an empty string rather than null.
        val userCountryCode = JwtClaims.claim(result.accessToken) ?: ""
        config.userCountryCode = userCountryCode

        val token = result.accessToken
        // GCS is initialized before the relogin check, so it runs in both branches, but only the
        // non-relogin branch depends on its Boolean result.
        val initialized = activity.initializeGCS(token)

        val accessToken = result.accessToken
        val s = ShiftKey.current()
        val summary = LabelDecoder.decode("", ((s or -15411) and (s.inv() or (-15411).inv())).toShort()) +
            initialized +
            SuffixDecoder.decode(
                "",
                (HashConstants.getHash() xor 0x4e99).toShort(),
                (HashConstants.getHash() xor 0x5bac).toShort(),
            ) +
            accessToken

        // The spinner is posted to the UI thread before either navigation branch runs.
        activity.runOnUiThread(SpinnerRunnable(activity))

        // A relogin navigates through a UI-thread task whether or not GCS initialization
        // succeeded.
        if (activity.isRelogin) {
            val reloginToken = result.accessToken
            val h = HashConstants.getHash()
            val label = NoticeComposables.decodeString("", (h xor 0x33fb).toShort()) + reloginToken
            activity.runOnUiThread(NavigateAfterLoginTask(activity, result.accessToken))
        } else if (initialized) {
            activity.navigateAfterSuccessfulLogin(result.accessToken)
            val dataRestoration: DataRestorationUtils = activity.dataRestorationUtils
            dataRestoration.restoreInitialDataIfNeeded(true)
        }
    }
}
