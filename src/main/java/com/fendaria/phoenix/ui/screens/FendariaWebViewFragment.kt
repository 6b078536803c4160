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

/** The shared web view screen: shows the web page whose address its arguments hand it. */
class FendariaWebViewFragment : Fragment() {

    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).also { webView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WebViewFragmentArgs.fromBundle(requireArguments()).deepLinkUrl?.let(::configureAndLoadWebView)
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
