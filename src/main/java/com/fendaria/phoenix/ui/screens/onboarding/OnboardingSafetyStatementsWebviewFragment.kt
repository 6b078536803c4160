/*
 * Shows the safety statements in a WebView whose URL comes from the shared view model's getWebUrl
 * LiveData. onCreateView builds the binding, hands it the view model, and sets up the WebView.
 * onViewCreated then attaches the toolbar to the navigation controller. Link handling is given to
 * SafetyStatementsWebViewClient.
 */
package com.fendaria.phoenix.ui.screens.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import app.ui.AbstractNavigationFragment
import app.ui.KeySeed
import app.ui.OnboardingSafetyStatementsBinding
import app.ui.OpenForTesting
import app.ui.SafetyStatementsWebViewClient
import app.ui.StringDecoder
import app.ui.viewBinding
import com.fendaria.phoenix.R
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

@OpenForTesting
internal class OnboardingSafetyStatementsWebviewFragment : AbstractNavigationFragment() {

    /**
     * Koin resolves the view model with the activity as owner, so the same instance outlives this
     * fragment's view. Creation waits until first use in onCreateView.
     */
    private val viewModel: OnboardingSafetyStatementsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<OnboardingSafetyStatementsViewModel>(
            qualifier = null,
            ownerProducer = { requireActivity() },
            extrasProducer = null,
            // Parameters handed to the view model's constructor
            parameters = { parametersOf(StringDecoder.decode("", (KeySeed.value() xor 0x401e).toShort())) }
        )
    }

    var binding: OnboardingSafetyStatementsBinding by viewBinding()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardingSafetyStatementsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // viewLifecycleOwner ties the layout's LiveData bindings to the view, not to the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        // The !! fails at once if the inflated layout has no web_view.
        val webView: WebView = binding.root.findViewById(R.id.web_view)!!
        webView.settings.javaScriptEnabled = true
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        // LiveData delivers only once the owner is started, so the client below is set before the
        // first loadUrl.
        viewModel.getWebUrl.observe(viewLifecycleOwner) { url -> webView.loadUrl(url) }
        webView.webViewClient = SafetyStatementsWebViewClient(webView, this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbar
        NavigationUI.setupWithNavController(toolbar, findNavController())
        // The icon is set after setupWithNavController, so it replaces the icon that setup
        // assigns.
        binding.toolbar.setNavigationIcon(R.drawable.ic_icons_arrow_backward_white_24dp)
    }

}
