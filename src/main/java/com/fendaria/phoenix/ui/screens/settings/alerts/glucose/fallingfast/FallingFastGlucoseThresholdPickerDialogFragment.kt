/*
 * Shows a dialog for picking the falling-fast glucose alert threshold, reusing the generic
 * threshold picker from its base class. The view model is built lazily from the fragment arguments
 * and handed to the base through alertViewModel. onCreateDialog inflates the binding and attaches
 * the view model. onCreateView then only reuses that binding, so it relies on DialogFragment
 * calling onCreateDialog before onCreateView.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.glucose.fallingfast

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.GlucoseThresholdPickerDialogFragment

import app.ui.AlertLevel
import app.ui.AlertProfileArgs
import app.ui.AlertThresholdBaseViewModel
import app.ui.FallingFastViewModelProvider
import app.ui.FragmentProvider
import app.ui.OnboardingLayoutBinding
import app.ui.createArgumentList

import kotlin.LazyThreadSafetyMode

class FallingFastGlucoseThresholdPickerDialogFragment : GlucoseThresholdPickerDialogFragment() {
    override fun getForceEnable(): Boolean {
        return false
    }

    override fun getThresholdType(): AlertLevel {
        return AlertLevel.RisingFast
    }

    // The view model receives the alert profile type taken from the fragment arguments.
    private val viewModel: FallingFastGlucoseThresholdViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FallingFastViewModelProvider(this, null, FragmentProvider(this), null) {
            // requireArguments throws if no arguments were set, so viewModel must not be read
            // before the fragment has its arguments; LazyThreadSafetyMode.NONE also means the
            // first read takes no lock.
            createArgumentList(AlertProfileArgs.fromBundle(requireArguments()).alertProfileType)
        }
    )

    override val alertViewModel: AlertThresholdBaseViewModel
        get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Giving the binding the view's lifecycle owner lets observable data bound in the layout
        // refresh while the dialog's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = OnboardingLayoutBinding.inflate(layoutInflater)
        binding.viewModel = viewModel

        val view: View = binding.root
        return createAlertDialog(view)
    }
}
