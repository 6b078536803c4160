/*
 * A bottom-sheet dialog that explains alert thresholds. It binds its layout to a lazily created
 * view model and sends close, dismiss and navigation events through that view model. Screen appear
 * and disappear events are logged by launching coroutines on bulkDataLogger. onCreateView must
 * assign binding before onViewCreated reads it to attach the close-button listener.
 */
package com.fendaria.phoenix.ui.screens.glucose.warning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.AlertThresholdScreenLogger
import app.ui.NavigationBottomSheet
import app.ui.ScreenDisappearedEffect
import app.ui.DismissDialogAction
import app.ui.ThresholdExplanationNavigator
import app.ui.AlertThresholdExplanationBinding
import app.ui.CallbackObserver5
import app.ui.MarkerAnnotation
import app.ui.AlertThresholdClickListener
import app.ui.AlertArgsProvider
import app.ui.viewBindingDelegate
import app.ui.AlertThresholdDialogShowListener
import app.ui.FragmentProvider139
import app.ui.AlertThresholdViewModelFactory
import app.ui.AlertThresholdNavigator

import kotlin.LazyThreadSafetyMode

@MarkerAnnotation
class AlertThresholdExplanationDialog : NavigationBottomSheet() {
    // Created on first access, scoped through the owner supplied by FragmentProvider139
    val viewModel: AlertThresholdExplanationViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        AlertThresholdViewModelFactory(this, null, FragmentProvider139(this), null, AlertArgsProvider(this))
    )
    /**
     * Assigned only in onCreateView; the private setter keeps other classes from replacing it.
     */
    var binding: AlertThresholdExplanationBinding by viewBindingDelegate(this)
        private set

    override fun logScreenAppeared() {
        super.logScreenAppeared()
        // Each appearance launches a new logging coroutine rather than logging inline.
        bulkDataLogger.launchCoroutine(AlertThresholdScreenLogger(this, null))
    }

    override fun logScreenDisappeared() {
        super.logScreenDisappeared()
        bulkDataLogger.launchCoroutine(ScreenDisappearedEffect(this, null))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = AlertThresholdExplanationBinding.inflate(inflater).apply {
            viewModel = this@AlertThresholdExplanationDialog.viewModel
            // Using the view lifecycle, not the fragment's, stops layout bindings from updating
            // after the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        // The listener is set here, before the dialog is shown, so it fires on the first show.
        requireDialog().setOnShowListener(AlertThresholdDialogShowListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener(AlertThresholdClickListener(this))
        // Scoping to viewLifecycleOwner removes this observer with the view, so a recreated view
        // does not register a second one.
        viewModel.dismissDialog.observe(viewLifecycleOwner, CallbackObserver5(DismissDialogAction(this)))
        viewModel.observeNavigation(viewLifecycleOwner, ThresholdExplanationNavigator(this), AlertThresholdNavigator(this))
    }
}
