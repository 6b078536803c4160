/*
 * Hosts a login page in a web view. Subclasses supply the address through pageUrl. initialize sets
 * up the layout, clears cookies, configures the web view and loads the page only when a connection
 * check succeeds. Back presses and toolbar up navigation both go through the back-pressed
 * dispatcher. setUpToolbar relies on the toolbar that initialize looks up, so it must be called
 * after initialize.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.Toolbar
import app.AppNames

abstract class WebLoginActivity : BaseWebViewActivity() {

    companion object {
        const val STATE: String = ""
        const val ERROR: String = ""
        const val LOG_TAG: String = ""
    }

    private lateinit var toolbar: Toolbar
    var isProcessingCallbackUrl = false

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView(){
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = LoginWebViewClient(this)
    }

    /**
     * the URL to load into the web view
     */
    open fun pageUrl(): String = ""

    override fun initialize() {
        // The address is read once, before loadWebPage can run below.
        url = pageUrl()
        setContentView(R.layout.activity_login)
        webView = findViewById(R.id.web_view)!!
        applyWebViewSettings(webView)
        // Clearing cookies means a new login does not reuse an earlier web session. The flush
        // persists the removal.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        toolbar = findViewById(R.id.toolbar)!!
        spinner = findViewById(R.id.login_activity_spinner)!!
        // Remote web content debugging is enabled only when the app is built debuggable.
        if ((applicationInfo.flags) and (ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        configureWebView()

        // The first lambda runs when connected. Otherwise a retry error with the no-connection
        // message is shown.
        checkInternetConnectionAndLaunch(
            { loadWebPage() },
            { showGenericRetryError(R.string.no_connection_error, true) }
        )
        findViewById<TextView>(R.id.action_bar_title)!!.text =
            getString(R.string.sign_in_title, AppNames.displayName(this))
        findViewById<TextView>(R.id.login_instructions)!!.text =
            getString(R.string.sign_in_instructions, getString(R.string.sign_in_instructions_arg))
        findViewById<ImageView>(R.id.action_bar_back)!!.apply {
            setImageResource(R.drawable.action_bar_back_icon)
            contentDescription = getString(R.string.action_bar_back_description)
        }
    }

    @VisibleForTesting
    internal open fun navigateToNextScreen() {
        // No-op by default.
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Hands the back press to the dispatcher instead of calling super.
        val dispatcher = this.onBackPressedDispatcher
        dispatcher.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        pauseLoading()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar's up arrow act exactly like a back press.
        onBackPressed()
        return true
    }

    /**
     * Sets the titlebar to be visible
     *
     * @param stringResId the resource id of the string to set the header title to
     */
    fun setUpToolbar(@StringRes stringResId: Int) {
        // Throws if called before initialize has assigned the lateinit toolbar.
        toolbar.visibility = View.VISIBLE
        toolbar.setTitle(stringResId)
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        // When the support action bar is null, the up-indicator setup is skipped.
        actionBar?.let {
            it.setHomeAsUpIndicator(R.drawable.back)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }
}
