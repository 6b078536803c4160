/*
 * Hosts a web-based login or account-creation page in a WebView and reacts to the outcome of
 * initializing GCS. initialize reads the re-login and create-account extras, picks the start URL
 * from them, binds the layout's views, clears cookies, attaches a passkey-aware WebView client and
 * starts the page load through a connection check. Each onResume reads a stored flag and may cover
 * the page with the COR error view, whose back button loads another URL. initializeGCS passes
 * initGCSForActivity callbacks that show a GCS error view with a retry button, show an
 * invalid-country view during a stored re-login, or dismiss the retry dialog and navigate. These
 * views swap visibility with the WebView and switch back handling off, and switch it on again when
 * left.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ApplicationInfo
import android.view.View
import app.AppNames
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.fendaria.appco.dexpolarisui.widget.webview.DexPasskeyWebViewClient
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.utils.CountryOfResidenceService
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.GCSHelper
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.util.DataRestorationUtils
import com.fendaria.phoenix.util.ICountryValidator
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * Abstract: subclasses can override navigateAfterSuccessfulLogin, which does nothing here, to act
 * when a retried initialization succeeds.
 */
abstract class GcsLoginActivity : BaseWebViewActivity() {
    companion object {
        const val LOG_TAG = ""
        const val KEY_IS_RE_LOGIN = ""
        const val KEY_IS_CREATE_ACCOUNT = ""

        /**
         * Volatile so that writes made on the UI thread are visible to readers on other threads.
         * It is true while the COR error view covers the page.
         */
        @Volatile
        var onCorBlockingPage = false
    }

    private lateinit var toolbar: Toolbar
    private lateinit var gcsErrorView: View
    lateinit var gcsCORErrorView: View
    private lateinit var invalidCountryView: View
    private lateinit var invalidCountryList: TextView
    var isRelogin = false
    private var isCreateAccount = false
    /**
     * Set when the user taps retry on the GCS error view. A non-null value is what lets
     * dismissRetryingDialogIfNeeded navigate. showGcsErrorView dismisses it before showing the
     * error again.
     */
    internal var retryingDialog: AlertDialog? = null

    /**
     * While true, the back callback ignores presses completely: it neither goes back in the
     * WebView nor finishes the activity.
     */
    var isProcessingCallbackUrl = false

    private val gcsHelper: GCSHelper by inject()

    val countryOfResidenceService: CountryOfResidenceService by inject()

    val countryValidator: ICountryValidator by inject()

    val keyValue: KeyValueDAOWrapper by inject()

    internal val dataRestorationUtils: DataRestorationUtils by inject()

    private val systemManagerProvider: ISystemManagerProvider by inject()

    val bulkDataLogger: IBulkDataLogger by inject()

    override fun initialize() {
        // Create-account wins over re-login. With both true, the account-creation base URL is
        // used. With only isRelogin true, getWebLoginUrl(true) is used. isRelogin is still kept
        // for onDestroy.
        isRelogin = intent.getBooleanExtra("", false)
        isCreateAccount = intent.getBooleanExtra("", false)
        val loginUrl = if (isCreateAccount) {
            appEnvironmentConfig.webCreateAccountBaseUrl
        } else {
            appEnvironmentConfig.getWebLoginUrl(isRelogin)
        }
        javaClass.simpleName
        StringBuilder().append("").append(loginUrl).toString()
        // url is assigned before loadWebPage can run, so the first load uses this choice.
        url = loginUrl
        // The layout must be set before the lookups below. Each !! turns a missing view id into a
        // crash during initialize.
        setContentView(R.layout.activity_gcs_login)
        webView = findViewById(R.id.web_view)!!
        applyWebViewSettings(webView)
        spinner = findViewById(R.id.spinner)!!
        invalidCountryView = findViewById(R.id.invalid_country_view)!!
        invalidCountryList = findViewById(R.id.invalid_country_list)!!
        gcsErrorView = findViewById(R.id.gcs_error_view)!!
        gcsCORErrorView = findViewById(R.id.gcs_cor_error_view)!!
        toolbar = findViewById(R.id.toolbar)!!
        // Removing all cookies and then flushing persists the removal, so the page does not start
        // from an earlier stored session.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        // The application info and its flags are read reflectively.
        val applicationInfoGetter = Class.forName("").getMethod("")
        // Unwrapping InvocationTargetException rethrows the exception raised by the invoked method
        // itself rather than the reflective wrapper. The text lookups below repeat this pattern.
        val applicationInfo = (try {
            applicationInfoGetter.isAccessible = true
            applicationInfoGetter.invoke(this)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as ApplicationInfo
        val flagsClassName = ""
        val flagsFieldName = ""
        var flags: Any? = null
        try {
            val field = Class.forName(flagsClassName).getField(flagsFieldName)
            field.isAccessible = true
            flags = field.get(applicationInfo)
        } catch (e: Throwable) {
            // The flags stay unset when the field cannot be read.
        }
        // WebView content debugging is enabled process-wide only when bit 2 of the flags is set.
        // For example, flags 6 gives 6 and 2 = 2, so it is enabled, while flags 4 gives 0.
        if (((flags as Int) and 2) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // The message listener is added only if the feature check passes. Without that feature,
        // the client is still attached but its passkey listener is not registered.
        webView.settings.javaScriptEnabled = true
        val client: DexPasskeyWebViewClient = PasskeyWebViewClient(this, this)
        if (WebViewFeature.isFeatureSupported("")) {
            WebViewCompat.addWebMessageListener(
                webView,
                "",
                setOf(""),
                client.passkeyWebListener
            )
        }
        webView.webViewClient = client
        // The first lambda loads the page and the second hides the spinner.
        // checkInternetConnectionAndLaunch decides which one runs.
        checkInternetConnectionAndLaunch({ loadWebPage() }, { hideSpinner() })

        // The texts below are resolved reflectively.
        val titleView = findViewById<TextView>(R.id.title_text)!!
        val titleResId = R.string.login_title_format
        val titleArgs = arrayOf<Any?>(AppNames.displayName(this))
        // Looks up a format string by its int id and an argument array. The app's display name is
        // the only argument.
        val titleGetter = Class.forName("").getMethod("", Int::class.javaPrimitiveType, Array<Any>::class.java)
        val title = try {
            titleGetter.isAccessible = true
            titleGetter.invoke(this, titleResId, titleArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        titleView.text = title as String

        val messageView = findViewById<TextView>(R.id.message_text)!!
        val messageResId = R.string.login_message_format
        val messageArgumentResId = R.string.login_message_argument
        val argumentGetter = Class.forName("").getMethod("", Int::class.javaPrimitiveType)
        // The message's argument is itself a string resource. It is resolved first into
        // messageArgs[0], and then the array is passed to the format lookup for
        // login_message_format.
        val messageArgs = arrayOfNulls<Any>(1)
        val argument = try {
            argumentGetter.isAccessible = true
            argumentGetter.invoke(this, messageArgumentResId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        messageArgs[0] = argument as String
        val messageGetter = Class.forName("").getMethod("", Int::class.javaPrimitiveType, Array<Any>::class.java)
        val message = try {
            messageGetter.isAccessible = true
            messageGetter.invoke(this, messageResId, messageArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        messageView.text = message as String

        val infoImage = findViewById<ImageView>(R.id.info_image)!!
        infoImage.setImageResource(R.drawable.login_image)
        val descriptionResId = R.string.login_image_description
        // The content description is resolved by id alone, with no format arguments.
        val descriptionGetter = Class.forName("").getMethod("", Int::class.javaPrimitiveType)
        val description = try {
            descriptionGetter.isAccessible = true
            descriptionGetter.invoke(this, descriptionResId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        infoImage.contentDescription = description as String
    }

    /**
     * Recomputes the same choice initialize made, from the current isCreateAccount and isRelogin
     * values. It is open so subclasses can supply another URL.
     */
    open fun getLoginUrl(): String {
        val loginUrl = if (isCreateAccount) {
            appEnvironmentConfig.webCreateAccountBaseUrl
        } else {
            appEnvironmentConfig.getWebLoginUrl(isRelogin)
        }
        javaClass.simpleName
        "" + loginUrl
        return loginUrl
    }

    /**
     * Called on the UI thread from dismissRetryingDialogIfNeeded, with the oob request code value
     * as its argument.
     */
    @VisibleForTesting
    internal open fun navigateAfterSuccessfulLogin(email: String) {
        // No-op by default.
    }

    override fun onPause() {
        super.onPause()
        pauseLoading()
    }

    override fun onResume() {
        super.onResume()
        // The check runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
        // It repeats on every resume, so the COR view can reappear after returning to the screen.
        lifecycleScope.launch {
            corVerification()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a re-login resets reloginStateLiveData. postValue queues the update for the main
        // thread.
        if (isRelogin) {
            hub.reloginStateLiveData.postValue(false)
        }
    }

    override fun setupBaseBackCallback() {
        baseBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isProcessingCallbackUrl) {
                    return
                }
                // Back first walks the WebView history. Only when no history is left does it
                // finish the activity.
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    finish()
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, baseBackPressedCallback)
    }

    private fun showGcsErrorView(oobRequestCodeValue: String) {
        // runOnUiThread lets this callback be invoked from the coroutine running initializeGCS.
        // Any retry dialog from an earlier attempt is dismissed before the error view replaces the
        // WebView and back is disabled.
        runOnUiThread {
            retryingDialog?.dismiss()
            gcsErrorView.visibility = View.VISIBLE
            logGcsErrorDialog(true)
            webView.visibility = View.GONE
            setIsBackAllowed(false)
            findViewById<MaterialButton>(R.id.gcs_error_retry_button)!!.setOnClickListener {
                // Retry shows a non-cancelable progress dialog and reruns initializeGCS in
                // applicationScope. It restores the WebView and back handling right away instead
                // of waiting for the result.
                retryingDialog = MaterialAlertDialogBuilder(this, R.style.RetryDialogTheme)
                    .setView(R.layout.login_retry_in_progress_dialog)
                    .setCancelable(false)
                    .showDialog { setCanceledOnTouchOutside(false) }
                applicationScope.launch(appCoroutineContext()) {
                    initializeGCS(oobRequestCodeValue)
                }
                gcsErrorView.visibility = View.GONE
                logGcsErrorDialog(false)
                webView.visibility = View.VISIBLE
                setIsBackAllowed(true)
            }
        }
    }

    private fun dismissRetryingDialogIfNeeded(oobRequestCodeValue: String) {
        // A non-null retryingDialog means the success followed a retry, and only then does
        // navigation happen. If no retry was made, this does nothing.
        retryingDialog?.let {
            it.dismiss()
            runOnUiThread { navigateAfterSuccessfulLogin(oobRequestCodeValue) }
        }
    }

    private fun showInvalidCountryCodeView() {
        invalidCountryView.visibility = View.VISIBLE
        // Formats the two supported country names with CountryListFormatter, passing 20 as its
        // third argument, then hides both the WebView and the spinner.
        invalidCountryList.text = CountryListFormatter.formatCountryList(
            this,
            listOf(R.string.supported_country_first, R.string.supported_country_second),
            20
        )
        webView.visibility = View.GONE
        spinner.visibility = View.GONE
        setIsBackAllowed(false)
    }

    suspend fun shouldShowCorError(): Boolean =
        withContext(appCoroutineContext()) {
            // Kotlin's toBoolean yields true only for "true" in any letter case. Any other stored
            // text gives false, so the COR view is not shown.
            keyValue.getValue("").toBoolean()
        }

    private suspend fun corVerification() {
        withContext(appCoroutineContext()) {
            if (shouldShowCorError()) {
                // Showing the view is posted to the UI thread, because the check runs in
                // appCoroutineContext.
                runOnUiThread { showCORIssueError() }
            }
        }
    }

    fun showCORIssueError() {
        // Sets the shared flag before covering the page. The back button clears it, loads a
        // locale- and version-parameterized URL from the environment config, and shows the spinner
        // before loading.
        onCorBlockingPage = true
        gcsCORErrorView.visibility = View.VISIBLE
        val corIssueBackButton = findViewById<TextView>(R.id.cor_issue_back_button)!!
        corIssueBackButton.setOnClickListener {
            url = appEnvironmentConfig.getUrlWithLocaleAndVersionParameters("")
            gcsCORErrorView.visibility = View.GONE
            onCorBlockingPage = false
            setIsBackAllowed(true)
            showSpinner()
            loadWebPage()
        }
        webView.visibility = View.GONE
        spinner.visibility = View.GONE
        setIsBackAllowed(false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView(activity: Activity) {
        webView.settings.javaScriptEnabled = true
        val client: DexPasskeyWebViewClient = PasskeyWebViewClient(activity, this)
        if (WebViewFeature.isFeatureSupported("")) {
            WebViewCompat.addWebMessageListener(
                webView,
                "",
                setOf(""),
                client.passkeyWebListener
            )
        }
        webView.webViewClient = client
    }

    /** Finishes the login with the page's redirect to [callbackUrl]. */
    suspend fun continueGcpAuthLogin(callbackUrl: String) = AuthCallbackContinuation(callbackUrl, this)()

    /**
     * If GCS is not initialized, initialize it.
     * @param oobRequestCodeValue the oobRequestCode
     */
    internal suspend fun initializeGCS(
        oobRequestCodeValue: String
    ): Boolean {
        // This stored flag, not the isRelogin intent extra, decides whether the invalid-country
        // callback shows its view.
        val relogin = keyValue.getValue("").toBoolean()
        runOnUiThread {
            showSpinner()
        }

        // The network is checked only when GCS is not initialized yet. With no network, the retry
        // dialog either reruns initializeGCS or finishes the activity, and the method falls
        // through to return false. An initialized GCS goes straight to initGCSForActivity.
        val gcsInitialized = gcsHelper.isGCSInitialized()
        if (!gcsInitialized && !NetworkUtils.isNetworkAvailable(systemManagerProvider.connectivityManager())) {
            showRetryDialog(
                this,
                R.string.connection_error_message,
                {
                    applicationScope.launch(appCoroutineContext()) {
                        initializeGCS(oobRequestCodeValue)
                    }
                },
                { finish() }
            )
        } else if (gcsHelper.initGCSForActivity(
                oobRequestCodeValue,
                { showGcsErrorView(oobRequestCodeValue) },
                {
                    if (relogin) {
                        runOnUiThread { showInvalidCountryCodeView() }
                    }
                },
                { dismissRetryingDialogIfNeeded(oobRequestCodeValue) }
            )
        ) {
            // true is returned only when initGCSForActivity reports true. The spinner is hidden on
            // every path before returning.
            runOnUiThread {
                hideSpinner()
            }
            return true
        }
        runOnUiThread {
            hideSpinner()
        }
        return false
    }

    private fun logGcsErrorDialog(yesClicked: Boolean) {
        // Logging runs in the logger's own coroutine. true records the error dialog appearing and
        // false its disappearing, both under LOG_TAG.
        bulkDataLogger.launchCoroutine {
            if (yesClicked) bulkDataLogger.dialogScreenAppeared(LOG_TAG) else bulkDataLogger.dialogScreenDisappeared(LOG_TAG)
        }
    }

    fun setUpToolbar(@StringRes toolbarTitle: Int) {
        // Makes the toolbar the support action bar with a back arrow. Tapping up then reaches
        // onSupportNavigateUp.
        toolbar.run {
            visibility = View.VISIBLE
            setTitle(toolbarTitle)
            setSupportActionBar(this)
            supportActionBar?.run {
                setHomeAsUpIndicator(R.drawable.back_arrow)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The deprecated onBackPressed routes through the back dispatcher, so up follows the same
        // callback as back, including the isProcessingCallbackUrl guard.
        @Suppress("DEPRECATION")
        onBackPressed()
        return true
    }
}
