/*
 * Shows a sensor-mismatch dialog screen backed by a data-bound layout and a lazily created view
 * model. onCreateView must run first: it creates the binding, hands it the view model and view
 * lifecycle, and blocks back presses. onViewCreated then attaches listener objects, each built
 * around this fragment, to three views, and passes the view model's navigation events to a choice
 * handler.
 */
package com.fendaria.phoenix.ui.screens.onboarding.startsensor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import app.ui.AbstractNavigationFragment
import app.ui.MarkerAnnotation
import app.ui.OnboardingSensorMismatchDialogBinding4
import app.ui.SensorMismatchChoiceHandler
import app.ui.SensorMismatchClickListener
import app.ui.SensorMismatchTypeClickListener
import app.ui.SensorMismatchTypeClickListener2
import app.ui.SensorMismatchViewModelLazy
import app.ui.autoCleared
import app.ui.observeNavigation
import kotlin.LazyThreadSafetyMode

@MarkerAnnotation
class OnboardingSensorMismatchTypeDialogFragment : AbstractNavigationFragment() {
    /**
     * The view model is built on first access, under a synchronized lazy, by a factory given this
     * fragment and two nulls.
     */
    val viewModel: OnboardingSensorMismatchDialogViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        SensorMismatchViewModelLazy(this, null, null)
    )

    private var binding: OnboardingSensorMismatchDialogBinding4 by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingSensorMismatchDialogBinding4.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The view's lifecycle, not the fragment's, limits binding observation to this view
        // instance.
        binding.lifecycleOwner = this.viewLifecycleOwner
        // Back presses are consumed and ignored.
        requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner) { }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstButton.setOnClickListener(SensorMismatchClickListener(this))
        binding.buttonLayout.setOnClickListener(SensorMismatchTypeClickListener(this))
        binding.thirdButton.setOnClickListener(SensorMismatchTypeClickListener2(this))
        // Navigation is observed only while the current view lifecycle is active.
        observeNavigation(viewModel, viewLifecycleOwner, SensorMismatchChoiceHandler(this))
    }

    companion object {
        const val TAG: String = ""
    }
}
