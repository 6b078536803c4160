/*
 * Shows a Material alert dialog where the user picks a delay in hours and minutes on two number
 * pickers. onCreateDialog inflates the binding and builds the dialog. onCreateView, which a
 * DialogFragment calls afterwards, sets up the pickers on that same binding and returns its root.
 * The view model supplies the title and hour limit, and its LiveData is observed to enable the
 * save button and to dismiss the dialog.
 */
package com.fendaria.phoenix.ui.screens.connections.share.invitefollower

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import app.ui.DelayHoursMinutesSaveListener
import app.ui.DelayCancelListener
import app.ui.DelayArgsProvider
import app.ui.FragmentProvider38
import app.ui.ObserverFunctionAdapter6
import app.ui.MarkerAnnotation
import app.ui.ResourceIds69
import app.ui.ShareInviteFollowerViewModelProvider2
import app.ui.ResourceIds79
import app.ui.AlertTimePickerViewModel
import app.ui.BaseDialogFragment
import app.ui.DelayPickerScrollListener2
import app.ui.DelayDialogButtonUpdater
import app.ui.DialogDismissCallback
import app.ui.HoursScrollListener
import app.ui.NumberPickerLayoutBinding

import kotlin.LazyThreadSafetyMode
import kotlin.lazy

@MarkerAnnotation
@StabilityInferred(parameters = 0)
class ShareInviteFollowerDelayHoursMinutesFragment : BaseDialogFragment() {

    /**
     * The view model is created on first access with no locking (NONE), so it should be read only
     * from the main thread.
     */
    val viewModel: ShareInviteFollowerDelayHoursMinutesViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ShareInviteFollowerViewModelProvider2(this, null, FragmentProvider38(this), null, DelayArgsProvider(this))
    )

    /**
     * Assigned in onCreateDialog; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: NumberPickerLayoutBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding inflated here is also returned as the fragment's view in onCreateView.
        binding = NumberPickerLayoutBinding.inflate(layoutInflater)
        binding.viewModel = viewModel

        // The save and cancel handlers are listener objects that hold this fragment.
        return MaterialAlertDialogBuilder(requireContext(), ResourceIds69.dialogStyle)
            .setTitle(viewModel.dialogTitle)
            .setView(binding.root)
            .setPositiveButton(ResourceIds79.positiveButtonText, DelayHoursMinutesSaveListener(this))
            .setNegativeButton(ResourceIds79.negativeButtonText, DelayCancelListener(this))
            .create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is discarded; the dialog's binding root is used instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // Lets LiveData bound in the layout update only while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.hoursPicker.apply {
            minValue = 0
            // Up to 4 hours when the view model sets no limit.
            maxValue = viewModel.maxHours ?: 4
            // Scrolling stops at 0 and at the maximum instead of looping around.
            wrapSelectorWheel = false
            setOnScrollListener(HoursScrollListener(this@ShareInviteFollowerDelayHoursMinutesFragment))
        }

        binding.minutesPicker.apply {
            minValue = 0
            // The picker's value is an index into the option strings, so with 4 options the values
            // run from 0 to 3, each showing its string.
            maxValue = AlertTimePickerViewModel.validMinutesOptionsStrings.size - 1
            displayedValues = AlertTimePickerViewModel.validMinutesOptionsStrings
            wrapSelectorWheel = false
            setOnScrollListener(DelayPickerScrollListener2(this@ShareInviteFollowerDelayHoursMinutesFragment))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        viewModel.saveButtonIsEnabled.observe(viewLifecycleOwner, ObserverFunctionAdapter6(DelayDialogButtonUpdater(this)))

        viewModel.dismissDialog.observe(viewLifecycleOwner, ObserverFunctionAdapter6(DialogDismissCallback(this)))
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs on back press or an outside tap but not on a plain dismiss.
        viewModel.onCancel(false)
    }
}
