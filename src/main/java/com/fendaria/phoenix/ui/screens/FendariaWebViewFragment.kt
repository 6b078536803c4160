package com.fendaria.phoenix.ui.screens

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.ui.WebViewFragmentArgs
import com.fendaria.dexcomone.IAppEnvironmentConfig
import org.koin.android.ext.android.inject

/**
 * The shared web view screen: shows the web page whose address its arguments hand it, or the app environment's
 * address for the web address key they hand it.
 */
class FendariaWebViewFragment : Fragment() {

    private val appEnvironmentConfig: IAppEnvironmentConfig by inject()

    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).also { webView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments?.let(WebViewFragmentArgs::fromBundle) ?: return
        val url = args.deepLinkUrl ?: args.webUrlKey?.let(appEnvironmentConfig::getUrl)
        if (!url.isNullOrEmpty()) configureAndLoadWebView(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureAndLoadWebView(url: String) {
        webView?.apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            loadUrl(url)
        }
    }
}
