/*
 * Shows a dialog with two number pickers, hours from 0 to 4 and minutes picked by index from a
 * shared list of option labels, both bound to a fragment-owned view model. onCreateDialog must run
 * before onCreateView, because it creates the binding that onCreateView configures. onViewCreated
 * then attaches a show listener to the dialog and observes the view model's save-enabled and
 * dismiss signals.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.ui.BaseDialogFragment
import app.ui.DelayArgumentsProvider
import app.ui.DelayDialogButtonObserver
import app.ui.DelayHoursShowListener
import app.ui.DelayHoursMinutesViewModelProvider
import app.ui.DelayPickerScrollListener
import app.ui.DismissDialogObserver
import app.ui.HoursPickerScrollListener
import app.ui.NumberPickerLayoutBinding
import app.ui.StringIds
import app.ui.StyleIds
import app.ui.UiEntryPoint
import app.ui.ViewModelOwnerProducer
import app.ui.AlertTimePickerViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.LazyThreadSafetyMode

@UiEntryPoint
class DelayHoursMinutesFragment : BaseDialogFragment() {

    // The view model is owned by this fragment and created with the fragment-bound parameters
    val viewModel: DelayHoursMinutesViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        DelayHoursMinutesViewModelProvider(
            this,
            null,
            ViewModelOwnerProducer(this),
            null,
            DelayArgumentsProvider(this)
        )
    )

    /**
     * Assigned in onCreateDialog and read in later callbacks; reading it before then throws.
     */
    lateinit var binding: NumberPickerLayoutBinding

    /**
     * The binding is inflated here, not in onCreateView, because the dialog needs its content view
     * when it is built.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = NumberPickerLayoutBinding.inflate(layoutInflater).apply {
            viewModel = this@DelayHoursMinutesFragment.viewModel
        }

        val builder = MaterialAlertDialogBuilder(requireContext(), StyleIds.dialogStyle)
            .setTitle(viewModel.dialogTitle)
            .setPositiveButton(StringIds.positiveButtonText, null)
            .setNegativeButton(StringIds.negativeButtonText, null)
        return builder.setView(binding.root).create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base result is discarded; the binding's root built in onCreateDialog is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // Lets data-binding expressions follow the view model's live data only while the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.hoursPicker.run {
            minValue = 0
            maxValue = 4
            // Without wrapping, scrolling past 4 stops rather than jumping back to 0.
            wrapSelectorWheel = false
            setOnScrollListener(HoursPickerScrollListener(this@DelayHoursMinutesFragment))
        }

        binding.minutesPicker.run {
            minValue = 0
            // The picker value is an index, so a list of four labels gives values 0 to 3, each
            // shown as its label.
            maxValue = AlertTimePickerViewModel.validMinutesOptionsStrings.lastIndex
            displayedValues = AlertTimePickerViewModel.validMinutesOptionsStrings
            wrapSelectorWheel = false
            setOnScrollListener(DelayPickerScrollListener(this@DelayHoursMinutesFragment))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog = requireDialog() as AlertDialog

        dialog.setOnShowListener(DelayHoursShowListener(dialog, this))

        // Both observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed.
        viewModel.saveButtonIsEnabled.observe(viewLifecycleOwner, DelayDialogButtonObserver(this))
        viewModel.dismissDialog.observe(viewLifecycleOwner, DismissDialogObserver(this))
    }
}
