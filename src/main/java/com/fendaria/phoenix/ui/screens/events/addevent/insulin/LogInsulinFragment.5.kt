/*
 * Runs the screen for logging an insulin event. It inflates a data-bound layout backed by
 * LogInsulinViewModel and wires the long-acting cell, the clear button, help navigation and a time
 * picker. Each screen appearance, button press and dialog show or dismiss is reported to
 * bulkDataLogger. The time picker is built on the first tap and reused, and its callback keeps the
 * dialog in step with the view model's selected time. Private helpers handle date-picker and
 * out-of-range dialog callbacks and return focus and the soft keyboard to the insulin units field.
 */
package com.fendaria.phoenix.ui.screens.events.addevent.insulin

import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView
import com.fendaria.phoenix.ui.uiutils.EditTextWithSuffix
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.AbstractNavigationFragment
import app.ui.ButtonName
import app.ui.DialogStyles
import app.ui.DialogUtils
import app.ui.FragmentLogInsulinBinding
import app.ui.GeneratedMarker
import app.ui.InsulinDialogShowListener
import app.ui.ScreenName
import app.ui.StringIds
import java.util.Calendar
import java.util.Locale

@GeneratedMarker
@StabilityInferred(parameters = 0)
class LogInsulinFragment : AbstractNavigationFragment() {

    private val viewModel: LogInsulinViewModel by viewModels()

    private var fragmentBinding: FragmentLogInsulinBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView assigns fragmentBinding.
     */
    private val binding: FragmentLogInsulinBinding get() = fragmentBinding!!

    @JvmField
    var timePicker: TimePickerDialog? = null

    var stickyDate: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = FragmentLogInsulinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Data binding needs a lifecycle owner before layout expressions can observe LiveData in
        // the view model.
        binding.lifecycleOwner = this

        viewModel.bulkDataLogger.screenAppear(ScreenName.LogInsulinEvent)

        binding.longActingInsulinCell.setOnClickListener { cell ->
            (cell as CellRadioButtonView).radioButton.toggle()
            viewModel.longActingSelected()
        }

        binding.insulinInputClearButton.setOnClickListener {
            bulkDataLogger.buttonPress(ScreenName.LogInsulinEvent, ButtonName.ClearTextField)
            clearInsulinUnitsValue(true)
        }

        binding.helpButton.setOnClickListener {
            viewModel.bulkDataLogger.buttonPress(
                ScreenName.LogInsulinEvent, ButtonName.Help
            )
            viewModel.navigateTo(
                ResourceProvider.actionFromLogInsulinToInsulinSyncDosesLoggingTips
            )
        }

        binding.timeLayout.setOnClickListener {
            bulkDataLogger.buttonPress(ScreenName.LogInsulinEvent, ButtonName.InsulinTimePicker)
            // Focus leaves the units field before the dialog opens.
            binding.insulinEditTextView.clearFocus()

            // The clock is read only on this first build; later taps call show() on the cached
            // dialog, whose time is kept current by updateTime in the callback below.
            if (timePicker == null) {
                val hour: Int
                val minute: Int
                val calendar = Calendar.getInstance()
                hour = calendar.get(Calendar.HOUR_OF_DAY)
                minute = calendar.get(Calendar.MINUTE)
                // Force the US locale before the time picker is built.
                val configuration = requireContext().resources.configuration
                configuration.locale = Locale.US
                val dialog =
                    TimePickerDialog(
                        requireContext(),
                        DialogStyles.timePickerDialogTheme,
                        { _, selectedHour, selectedMinute ->
                            viewModel.setTimeValue(
                                viewModel.getCurrentTimeString(selectedHour, selectedMinute)
                            )
                            // Resets the dialog to the view model's selectedHour and
                            // selectedMinute, so the next show() starts from the view model's
                            // values rather than from wherever the wheels were left.
                            timePicker?.updateTime(
                                viewModel.selectedHour,
                                viewModel.selectedMinute
                            )
                            bulkDataLogger.buttonPress(ScreenName.TimePickerDialog, ButtonName.Save)
                            bulkDataLogger.uiControlPress(
                                ButtonName.TimePicker,
                                ScreenName.LogInsulinEvent,
                                viewModel.getCurrentTimeBulkDataValue(selectedHour, selectedMinute)
                            )
                        },
                        hour,
                        minute,
                        DateFormat.is24HourFormat(requireContext())
                    )
                // Relabels the positive button with the OK string and passes the dialog itself as
                // click listener, so TimePickerDialog's own click handling, which calls the
                // time-set callback, still runs.
                dialog.setButton(
                    DialogInterface.BUTTON_POSITIVE, getString(StringIds.OK), dialog
                )
                viewModel.logDialogAppearedBulkData(ScreenName.TimePickerDialog)
                dialog.setOnDismissListener {
                    viewModel.logDialogDisappearedBulkData(ScreenName.TimePickerDialog)
                }
                // Cancel covers the back button and taps outside the dialog; a Save press is
                // logged in the time-set callback instead.
                dialog.setOnCancelListener {
                    bulkDataLogger.buttonPress(ScreenName.TimePickerDialog, ButtonName.Cancel)
                    viewModel.logDialogDisappearedBulkData(ScreenName.TimePickerDialog)
                }
                dialog.setOnShowListener {
                    DialogUtils.onDialogShown(dialog)
                }
                timePicker = dialog
            }
            timePicker?.show()
        }
    }

    /**
     * Does nothing unless the view model reports a change, and nothing when the picker has not
     * been built yet.
     */
    private fun onTimeChanged(changed: Boolean) {
        if (changed) {
            timePicker?.updateTime(
                viewModel.selectedHour,
                viewModel.selectedMinute
            )
        }
    }

    private fun onDatePickerCancelled() {
        bulkDataLogger.buttonPress(ScreenName.DatePickerDialog, ButtonName.Cancel)
        viewModel.logDialogDisappearedBulkData(ScreenName.DatePickerDialog)
    }

    /**
     * Logs the Save press, then the view model's date value as the date picker control's new
     * value, and finally the dialog's disappearance.
     */
    private fun onDatePickerSaved() {
        bulkDataLogger.buttonPress(ScreenName.DatePickerDialog, ButtonName.Save)
        bulkDataLogger.uiControlPress(
            ButtonName.DatePicker,
            ScreenName.LogInsulinEvent,
            viewModel.dateBulkDataValue
        )
        viewModel.logDialogDisappearedBulkData(ScreenName.DatePickerDialog)
    }

    /**
     * After the out-of-range error closes, focus and the keyboard go back to the units field so
     * the value can be corrected.
     */
    private fun onInsulinOutOfRangeDialogClosed() {
        viewModel.logDialogDisappearedBulkData(ScreenName.InsulinOutOfRangeErrorDialog)
        autoFocusInsulinUnits(true)
    }

    private fun onDialogCreated(dialog: AlertDialog) {
        dialog.setOnShowListener(InsulinDialogShowListener(dialog, this))
    }

    /**
     * With the default of false this only moves focus; passing true also asks for the soft
     * keyboard.
     */
    private fun autoFocusInsulinUnits(showKeyboard: Boolean = false) {
        binding.insulinEditTextView.requestFocus()
        if (showKeyboard) {
            // Posting the request lets it run after requestFocus has taken effect; showSoftInput
            // on a view without focus is normally ignored.
            binding.insulinEditTextView.post {
                val editText: EditTextWithSuffix = binding.insulinEditTextView
                val inputMethodManager =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * Empties the units field; the clear button passes true so the field is refocused with the
     * keyboard open for a new value.
     */
    private fun clearInsulinUnitsValue(focus: Boolean = false) {
        binding.insulinEditTextView.setText("")
        if (focus) {
            autoFocusInsulinUnits(true)
        }
    }
}
