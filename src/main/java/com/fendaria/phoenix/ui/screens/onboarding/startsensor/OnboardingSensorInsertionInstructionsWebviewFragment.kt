/*
 * Shows sensor insertion instructions in a web view whose address comes from the view model.
 * onCreateView inflates the binding, gives it the view model and view lifecycle, and observes the
 * view model's URL LiveData; each emitted URL is passed to the companion helper, which loads it
 * into the web view. onViewCreated runs afterwards and relies on that binding to wire the toolbar
 * to the navigation controller.
 */
package com.fendaria.phoenix.ui.screens.onboarding.startsensor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import app.ui.AbstractNavigationFragment
import app.ui.ArgumentList
import app.ui.FragmentOwnerProducer
import app.ui.MarkerAnnotation
import app.ui.OnboardingSensorInsertionInstructionsFragmentBinding
import app.ui.OnboardingViewModelProvider
import app.ui.SensorInstructionsSupplier
import app.ui.UrlOverrideWebViewClient
import app.ui.createArgumentList
import app.ui.viewBinding

@MarkerAnnotation
class OnboardingSensorInsertionInstructionsWebviewFragment : AbstractNavigationFragment() {
    /**
     * Created on first access without synchronization, so it must first be read on the main
     * thread, as onCreateView does.
     */
    private val viewModel: OnboardingSensorInsertionInstructionsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        OnboardingViewModelProvider(this, null, FragmentOwnerProducer(this), null, SensorInstructionsSupplier())
    )
    private var binding: OnboardingSensorInsertionInstructionsFragmentBinding by viewBinding(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = OnboardingSensorInsertionInstructionsFragmentBinding.inflate(
            inflater,
            group,
            false
        )
        // Lets data-binding expressions observe the view model's LiveData, stopping when the view
        // is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        val webUrl: LiveData<String> = viewModel.getWebUrl
        // Each new URL value reloads the page; observing stops with the view lifecycle.
        webUrl.observe(viewLifecycleOwner) { url ->
            updateSelectedDeviceList(
                fragment = this,
                string = url
            )
        }
        binding.webView.webViewClient = UrlOverrideWebViewClient()
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val toolbar = binding.toolbar
        val navController = findNavController()
        NavigationUI.setupWithNavController(toolbar, navController)
    }

    companion object {
        @JvmStatic
        fun updateSelectedDeviceList(
            fragment: OnboardingSensorInsertionInstructionsWebviewFragment,
            string: String
        ) {
            // Needs the binding assigned in onCreateView; calling it before then fails.
            fragment.binding.webView.loadUrl(string)
        }

        // Arguments handed to the view model when it is created
        @JvmStatic
        fun viewModelParameters(): ArgumentList = createArgumentList("")
    }
}
