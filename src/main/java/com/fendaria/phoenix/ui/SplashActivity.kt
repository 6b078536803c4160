package com.fendaria.phoenix.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.ui.AuthRedirectHandler
import app.ui.AuthStatusSource
import app.ui.GcsErrorDialogCoroutine
import app.ui.NextScreenRouter
import app.ui.R
import app.ui.SplashActivityBase
import app.ui.SplashClickListener
import app.ui.SplashDialogConfigurer
import app.ui.SplashNavigationTask2
import app.ui.SplashUiThreadAction
import app.ui.splashDismissRetryDialog
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.G7CoreProvider
import com.fendaria.phoenix.GCSHelper
import com.fendaria.phoenix.ui.updates.SoftwareUpdateChecker
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The launcher activity: it shows the splash screen while the sign-in state is read, brings up the global
 * configuration (GCS), and hands over to the router, which opens the first screen.
 */
class SplashActivity : SplashActivityBase() {

    val appEnvironmentConfig: IAppEnvironmentConfig by inject()

    val cgmCoreProvider: G7CoreProvider by inject()

    val bulkDataLogger: IBulkDataLogger by inject()

    val softwareUpdateChecker: SoftwareUpdateChecker by inject()

    val userKeyValueRepository: UserKeyValueRepository by inject()

    private val keyValue: KeyValueDAOWrapper by inject()

    private val hub: G7CgmCoreLiveDataHub by inject()

    private val gcsHelper: GCSHelper by inject()

    private val router: NextScreenRouter by inject()

    val invalidCountryView: View
        get() = findViewById<View>(R.id.invalid_country_view)!!

    val invalidCountryList: TextView
        get() = findViewById<TextView>(R.id.invalid_country_list)!!

    var retryingDialog: AlertDialog? = null

    private var gcsErrorDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val launchedFromIntentLink = intent.data != null
        AuthStatusSource.getAuthStatus(userKeyValueRepository, hub).observe(
            this,
            AuthRedirectHandler(this, launchedFromIntentLink, savedInstanceState != null, intent.data ?: Uri.EMPTY)
        )
    }

    /** Brings up GCS, then routes to the first screen; a GCS failure shows the retry dialog. */
    suspend fun initAndNavigate(
        accessToken: String?,
        shouldShowOnboarding: Boolean,
        status: AuthStatus?,
        credentialsSwapped: Boolean,
        deepLinkData: Uri?
    ) {
        if (initializeGCS(accessToken, shouldShowOnboarding, status, credentialsSwapped, deepLinkData)) {
            navigateToNextActivity(deepLinkData)
        }
    }

    /** True once GCS is initialized; else the error dialog (or the invalid-country view) shows. */
    suspend fun initializeGCS(
        accessToken: String?,
        shouldShowOnboarding: Boolean,
        status: AuthStatus?,
        credentialsSwapped: Boolean,
        deepLinkData: Uri?
    ): Boolean {
        val relogin = keyValue.getValue("").toBoolean()
        val onGcsError: () -> Unit = {
            if (status != null) {
                SplashNavigationTask2(this, accessToken.orEmpty(), shouldShowOnboarding, status, credentialsSwapped, deepLinkData).invoke()
            }
        }
        if (!gcsHelper.isGCSInitialized() && !isNetworkConnected()) {
            onGcsError()
            return false
        }
        return gcsHelper.initGCSForActivity(
            accessToken.orEmpty(),
            onGcsError,
            SplashUiThreadAction(relogin, this),
            { lifecycleScope.launch { splashDismissRetryDialog() } }
        )
    }

    /** Hands over to the router, which starts the first screen that applies and finishes this activity. */
    fun navigateToNextActivity(deepLinkData: Uri?) {
        router.launchNextActivity(this, intent.action, true, deepLinkData)
    }

    private fun isNetworkConnected(): Boolean {
        val connectivityManager = getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    companion object {

        /** The GCS connection error, with a retry. */
        @JvmStatic
        fun showGcsErrorDialog(
            activity: SplashActivity,
            accessToken: String,
            shouldShowOnboarding: Boolean,
            status: AuthStatus,
            credentialsSwapped: Boolean,
            deepLinkData: Uri?
        ) {
            activity.lifecycleScope.launch { GcsErrorDialogCoroutine(true, activity).invoke(this) }
            val dialog = AlertDialog.Builder(activity)
                .setMessage(R.string.connection_error_message)
                .setCancelable(false)
                .setPositiveButton(R.string.retry, null)
                .create()
            SplashDialogConfigurer(activity).invoke(dialog)
            activity.gcsErrorDialog = dialog
            dialog.show()
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                SplashClickListener(activity, accessToken, shouldShowOnboarding, status, credentialsSwapped, deepLinkData)
            )
        }

        /** The retry of the GCS error dialog: the dialog closes, a progress dialog shows, and the start runs again. */
        @JvmStatic
        fun onRetryClicked(
            activity: SplashActivity,
            accessToken: String,
            shouldShowOnboarding: Boolean,
            status: AuthStatus,
            credentialsSwapped: Boolean,
            deepLinkData: Uri?,
            view: View
        ) {
            activity.gcsErrorDialog?.dismiss()
            activity.gcsErrorDialog = null
            activity.retryingDialog = AlertDialog.Builder(activity)
                .setView(R.layout.login_retry_in_progress_dialog)
                .setCancelable(false)
                .create()
                .also {
                    SplashDialogConfigurer(activity).invoke(it)
                    it.show()
                }
            activity.lifecycleScope.launch { GcsErrorDialogCoroutine(false, activity).invoke(this) }
            retryInitialization(activity, accessToken, shouldShowOnboarding, status, credentialsSwapped, deepLinkData)
        }

        @JvmStatic
        fun retryInitialization(
            activity: SplashActivity,
            accessToken: String,
            shouldShowOnboarding: Boolean,
            status: AuthStatus,
            credentialsSwapped: Boolean,
            deepLinkData: Uri?
        ): Job = activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.initAndNavigate(accessToken, shouldShowOnboarding, status, credentialsSwapped, deepLinkData)
        }
    }
}
