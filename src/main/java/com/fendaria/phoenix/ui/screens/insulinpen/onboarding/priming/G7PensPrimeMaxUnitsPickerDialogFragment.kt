/*
 * Shows a maximum-units threshold picker by reusing the glucose threshold picker dialog. It
 * supplies its own view model, threshold type and enable flag through the base class's overridable
 * properties. onCreateDialog inflates the inherited binding before onCreateView returns its root.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AlertThresholdBaseViewModel
import app.ui.MaximumUnitsThreshold
import app.ui.OnboardingLayoutBinding
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.GlucoseThresholdPickerDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class G7PensPrimeMaxUnitsPickerDialogFragment : GlucoseThresholdPickerDialogFragment() {
    private val viewModel: G7PensPrimeMaxUnitsPickerDialogViewModel
            by viewModel<G7PensPrimeMaxUnitsPickerDialogViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = OnboardingLayoutBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // createAlertDialog is inherited from the base class and builds the dialog around the
        // inflated root.
        return createAlertDialog(binding.root)
    }

    override val alertViewModel: AlertThresholdBaseViewModel
        get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Without a lifecycle owner, LiveData read in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override val thresholdType: MaximumUnitsThreshold
        get() = MaximumUnitsThreshold.MaximumUnits

    /**
     * This picker never asks the base class to force enabling.
     */
    override val forceEnable: Boolean
        get() = false
}
