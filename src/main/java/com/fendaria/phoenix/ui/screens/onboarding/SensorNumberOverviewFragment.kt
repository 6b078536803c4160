/*
 * Shows the sensor number overview screen and hands its events to SensorNumberOverviewViewModel.
 * onCreateView inflates the binding and gives it the view lifecycle owner and the view model.
 * onViewCreated then wires the toolbar and both buttons to view model calls, and starts navigation
 * observation. Each onResume forwards to the view model, which reloads the sensor code.
 */
package com.fendaria.phoenix.ui.screens.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.AbstractNavigationFragment
import app.ui.DirectionsNavigator4
import app.ui.FragmentViewBindingDelegates
import app.ui.NavigateToViewAction
import app.ui.ResourceIds106
import app.ui.SensorNumberOverviewBinding
import app.ui.SensorNumberOverviewViewModelProvider

import kotlin.LazyThreadSafetyMode

class SensorNumberOverviewFragment : AbstractNavigationFragment() {
    /**
     * Created on first access, which is in onCreateView; SYNCHRONIZED makes concurrent first reads
     * share one instance.
     */
    val viewModel: SensorNumberOverviewViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        SensorNumberOverviewViewModelProvider(this, null, null)
    )

    /**
     * Must be assigned in onCreateView before onViewCreated reads the toolbar and buttons from it.
     */
    private var binding: SensorNumberOverviewBinding by FragmentViewBindingDelegates.weak(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SensorNumberOverviewBinding.inflate(inflater, container, false).apply {
            // Bound LiveData follows the view's lifecycle, not the fragment's, so updates stop
            // once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SensorNumberOverviewFragment.viewModel
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWithNavController(binding.toolbar)
        binding.toolbar.setNavigationIcon(ResourceIds106.toolbarNavigationIcon)

        binding.numberDoesntMatchButton.setOnClickListener { viewModel.onClickThisDoesNotMatch(it) }

        binding.actionButton.setOnClickListener { viewModel.onClickNext(it) }

        // Observing with viewLifecycleOwner ends navigation handling when the view goes away.
        viewModel.observeNavigation(viewLifecycleOwner, NavigateToViewAction(this, view), DirectionsNavigator4(this, view))
    }
}
