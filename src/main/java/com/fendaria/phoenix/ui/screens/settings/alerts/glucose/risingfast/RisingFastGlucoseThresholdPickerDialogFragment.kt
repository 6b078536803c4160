/*
 * Shows the picker dialog for the rising-fast glucose alert threshold, bound to a view model that
 * Koin builds with the host activity's profile group. onCreateDialog inflates the binding and
 * wraps its root in the base class's alert dialog. onCreateView then reuses that same binding, so
 * it relies on onCreateDialog having run first.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.glucose.risingfast

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fendaria.phoenix.ui.screens.settings.SettingsNavHostActivity
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.GlucoseThresholdPickerDialogFragment

import app.ui.AlertThresholdBaseViewModel
import app.ui.AlertLevel
import app.ui.OnboardingLayoutBinding
import app.ui.MarkerAnnotation
import app.ui.ThresholdType

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@MarkerAnnotation
class RisingFastGlucoseThresholdPickerDialogFragment :
    GlucoseThresholdPickerDialogFragment() {
    override val forceEnable: Boolean
        get() = false

    /**
     * The cast assumes the host is SettingsNavHostActivity; any other host throws
     * ClassCastException when the view model is first accessed.
     */
    private val thresholdViewModel: RisingFastGlucoseThresholdViewModel by viewModel {
        parametersOf(
            (requireActivity() as SettingsNavHostActivity).profileGroup,
        )
    }

    override val alertViewModel: AlertThresholdBaseViewModel
        get() = thresholdViewModel

    override val thresholdType: ThresholdType
        get() = AlertLevel.RisingFast

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = OnboardingLayoutBinding.inflate(layoutInflater)
        binding.viewModel = thresholdViewModel
        return createAlertDialog(binding.root)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The super return value is discarded; the view returned is the binding root inflated in
        // onCreateDialog.
        super.onCreateView(inflater, container, savedInstanceState)
        // With the view lifecycle owner set, data-binding expressions observe LiveData only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
