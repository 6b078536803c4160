package app.ui

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.android.inject

/**
 * An activity that shows one web page: [initialize] sets the content, the web view, the spinner and the [url];
 * the page loads when the phone is online, else a retry error shows. Back goes back in the page's history while
 * [allowBack] is set, and leaves the activity at its start.
 */
abstract class BaseWebViewActivity : AppCompatActivity() {

    lateinit var webView: WebView

    lateinit var spinner: View

    var url: String = ""

    var allowBack: Boolean = true

    private var hasError: Boolean = false

    lateinit var baseBackPressedCallback: OnBackPressedCallback

    val appEnvironmentConfig: IAppEnvironmentConfig by inject()

    val hub: G7CgmCoreLiveDataHub by inject()

    val applicationScope: CoroutineScope by inject()

    /** Sets the content view, [webView], [spinner] and [url], and starts loading. */
    abstract fun initialize()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
        setupBaseBackCallback()
    }

    open fun setupBaseBackCallback() {
        baseBackPressedCallback = WebBackCallback(this)
        onBackPressedDispatcher.addCallback(this, baseBackPressedCallback)
    }

    fun setIsBackAllowed(allowed: Boolean) {
        allowBack = allowed
    }

    /** The context the page's background work runs in. */
    fun appCoroutineContext(): CoroutineContext = CoroutineDispatchers.getIoContext()

    @SuppressLint("SetJavaScriptEnabled")
    fun applyWebViewSettings(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
    }

    /** Runs [onConnected] when the phone has a network connection, else [onNoConnection]. */
    fun checkInternetConnectionAndLaunch(onConnected: () -> Unit, onNoConnection: () -> Unit) {
        val connectivityManager = getSystemService(ConnectivityManager::class.java)
        val capabilities = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            onConnected()
        } else {
            onNoConnection()
        }
    }

    fun loadWebPage() {
        showSpinner()
        webView.onResume()
        webView.loadUrl(url)
    }

    fun pauseLoading() {
        if (::webView.isInitialized) {
            webView.stopLoading()
            webView.onPause()
        }
    }

    fun showSpinner() {
        spinner.visibility = View.VISIBLE
    }

    fun hideSpinner() {
        spinner.visibility = View.GONE
    }

    /** Shows [messageId] with a retry, which loads the page again, and a cancel, which also leaves when [finishOnCancel]. */
    fun showGenericRetryError(@StringRes messageId: Int, finishOnCancel: Boolean) {
        hasError = true
        hideSpinner()
        val retry = WebPageRetryAction(this)
        val cancel = ErrorResetAction(this, finishOnCancel)
        AlertDialog.Builder(this)
            .setMessage(messageId)
            .setCancelable(false)
            .setPositiveButton(R.string.retry) { _, _ -> retry() }
            .setNegativeButton(R.string.cancel) { _, _ -> cancel() }
            .show()
    }

    fun resetErrorState() {
        hasError = false
    }
}
