/*
 * Shows a Material alert dialog where the user picks a delay on a wheel picker backed by a
 * Koin-injected view model. onCreateDialog creates the binding and the dialog; onCreateView then
 * configures the picker on that same binding, so it depends on onCreateDialog having run first.
 * onViewCreated attaches a show listener and observes two view-model LiveData streams.
 */
package com.fendaria.dexcomone.ui.screens.settings.alerts.system

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseDialogFragment
import app.ui.BriefSensorIssueDelayBinding2
import app.ui.DelayDialogShowListener
import app.ui.DelayPickerScrollListener3
import app.ui.DialogDismissObserver
import app.ui.MarkerAnnotation
import app.ui.ResourceIds69
import app.ui.ResourceIds79
import app.ui.SensorIssueDelayObserver
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class BriefSensorIssueDelayFragment : BaseDialogFragment() {

    val viewModel by viewModel<BriefSensorIssueDelayViewModel>()
    lateinit var binding: BriefSensorIssueDelayBinding2

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If the argument is missing, the view model's profileType is left unchanged; a value of
        // any other type makes the cast throw.
        arguments?.getSerializable(
            ""
        )?.also { profileType ->
            viewModel.profileType = profileType as AlertProfileType
        }
        binding = BriefSensorIssueDelayBinding2.inflate(layoutInflater)
        binding.attachViewModel(viewModel)

        return MaterialAlertDialogBuilder(requireContext(), ResourceIds69.theme)
            .setTitle(ResourceIds79.titleRes)
            .setPositiveButton(ResourceIds79.positiveRes, null)
            .setNegativeButton(ResourceIds79.negativeRes, null)
            .setView(binding.root)
            .create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The superclass's returned view is ignored; the binding's root, already set as the
        // dialog's view, is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        // Lets the layout's LiveData bindings follow the view's lifecycle.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.delayPicker.apply {
            minValue = 0
            // Picker indices map one-to-one onto the displayed strings, e.g. five strings give
            // indices 0 to 4.
            maxValue = BriefSensorIssueDelayViewModel.validModalStrings.size - 1
            displayedValues = BriefSensorIssueDelayViewModel.validModalStrings
            // Stops scrolling from the last value back around to the first.
            wrapSelectorWheel = false
            setOnScrollListener(DelayPickerScrollListener3(this@BriefSensorIssueDelayFragment))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireDialog()).apply {
            setOnShowListener(DelayDialogShowListener(this@BriefSensorIssueDelayFragment))
            // Observing with viewLifecycleOwner removes both observers when the view is destroyed.
            viewModel.saveButtonEnabled.observe(
                viewLifecycleOwner, SensorIssueDelayObserver(
                    this@BriefSensorIssueDelayFragment
                )
            )
            viewModel.dismissDialog.observe(
                viewLifecycleOwner, DialogDismissObserver(
                    this@BriefSensorIssueDelayFragment
                )
            )
        }
    }
}
