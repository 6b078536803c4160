/*
 * Shows the high glucose alert threshold picker as a dialog. It fills in the hooks of
 * GlucoseThresholdPickerDialogFragment with a high-level view model, the High threshold type and a
 * force-enable flag. onCreateDialog creates the binding and onCreateView later reuses it, so that
 * order must hold.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.glucose.high

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.GlucoseThresholdPickerDialogFragment

import app.ui.AlertThresholdBaseViewModel
import app.ui.AlertLevel
import app.ui.AlertProfileArgs
import app.ui.HighGlucoseViewModelInitializer
import app.ui.HighGlucoseViewModelOwner
import app.ui.HighGlucoseViewModelParameters
import app.ui.OnboardingLayoutBinding
import app.ui.ThresholdType

import kotlin.LazyThreadSafetyMode

class HighGlucoseThresholdPickerDialogFragment : GlucoseThresholdPickerDialogFragment() {
    /**
     * Created on first use without locking, so it should only be touched from the main thread.
     */
    private val viewModel: HighGlucoseThresholdPickerViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        HighGlucoseViewModelInitializer(this, null, HighGlucoseViewModelOwner(this), null, HighGlucoseViewModelParameters(this))
    )

    override fun getAlertViewModel(): AlertThresholdBaseViewModel = viewModel

    /**
     * requireArguments throws if the fragment was shown without an arguments bundle.
     */
    override fun getForceEnable() = AlertProfileArgs.fromBundle(requireArguments()).forceEnable

    override fun getThresholdType(): ThresholdType = AlertLevel.High

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = OnboardingLayoutBinding.inflate(layoutInflater).apply {
            viewModel = this@HighGlucoseThresholdPickerDialogFragment.viewModel
        }
        return createAlertDialog(binding.root)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // views.
        binding.setLifecycleOwner(this.viewLifecycleOwner)
        return binding.root
    }
}
