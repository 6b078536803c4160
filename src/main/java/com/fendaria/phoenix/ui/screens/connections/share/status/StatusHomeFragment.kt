/*
 * Shows the status home screen by inflating a data-bound layout, giving it the view model and
 * linking the toolbar to navigation. Once the view exists, it observes the view model's navigation
 * events, internet error message and data-consent state. All of these observers are scoped to the
 * view lifecycle. onCreateView must run first, because onViewCreated reads binding.
 */
package com.fendaria.phoenix.ui.screens.connections.share.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.ui.AbstractNavigationFragment
import app.ui.DataConsentHandler
import app.ui.InternetErrorMessageHandler
import app.ui.MarkerAnnotation
import app.ui.StatusHomeBinding
import app.ui.StatusHomeCallbacksProvider
import app.ui.StatusHomeLinkBuilderProvider
import app.ui.StatusHomeOwnerProducer
import app.ui.StatusHomeViewModelProvider
import app.ui.StatusNavigationAction
import app.ui.StatusNavigationBackAction

@MarkerAnnotation
class StatusHomeFragment : AbstractNavigationFragment() {

    /**
     * Set in onCreateView. Reading it before then throws, because it is lateinit.
     */
    lateinit var binding: StatusHomeBinding
    /**
     * Built on first access without locking, so it is meant to be touched only from the main
     * thread.
     */
    val viewModel: StatusHomeViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        StatusHomeViewModelProvider(this, null, StatusHomeOwnerProducer(this), null, null)
    )

    private val linkBuilder by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        StatusHomeLinkBuilderProvider(this, null, null)
    )

    private val callbacks by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        StatusHomeCallbacksProvider(this, null, null)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StatusHomeBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets layout expressions follow LiveData updates only while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbar
        setupWithNavController(toolbar)
        // Registered again each time a new view is created, such as after returning from the back
        // stack, because it is tied to the view lifecycle.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            StatusNavigationAction(this, view),
            StatusNavigationBackAction(this, view)
        )

        // Share internet error message
        viewModel.internetErrorMessage.observe(
            viewLifecycleOwner,
            Observer(InternetErrorMessageHandler(this))
        )

        // Data consent
        viewModel.isDataConsentGranted.observe(
            viewLifecycleOwner,
            Observer(DataConsentHandler(this))
        )
    }

}
