/*
 * Lets the user log an insulin dose by choosing fast- or long-acting type, units, date and time,
 * then passes them to LogInsulinViewModel when the log button is pressed. onViewCreated attaches
 * click listeners to the binding and subscribes to the view model's LiveData. Those streams drive
 * radio-button visibility and checked state, the date and time pickers, resets of the units field
 * and out-of-range error dialogs. The chosen date comes back from the view model into stickyDate,
 * which the log button reads at save time. Close and back both go through checkAndShowDialog,
 * which leaves at once when the units field is empty and otherwise asks before discarding.
 */
package com.fendaria.phoenix.ui.screens.events.addevent.insulin

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.datepicker.MaterialDatePicker
import app.ui.AbstractNavigationFragment
import app.ui.ButtonName
import app.ui.ColorResourceIds
import app.ui.ErrorDialogs
import app.ui.LogInsulinFragmentLayoutBinding
import app.ui.MarkerAnnotation
import app.ui.ScreenName
import app.ui.StringIds
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@MarkerAnnotation
class LogInsulinFragment : AbstractNavigationFragment()
{
    companion object
    {
        const val LONG_ACTING = ""

        const val FAST_ACTING = ""
    }

    /**
     * Non-null assertion on _binding, so any access before onCreateView has assigned it throws a
     * NullPointerException.
     */
    private val binding get () = _binding!!

    /**
     * viewModels() scopes the view model to this fragment, so its LiveData and selected values
     * outlive a recreated view.
     */
    private val viewModel: LogInsulinViewModel by viewModels ()

    override val screenName: ScreenName
        get () = ScreenName.LogInsulinEvent

    private var _binding: LogInsulinFragmentLayoutBinding? = null

    // Date chosen for the entry; falls back to the current time when saving
    @JvmField
    var stickyDate: Long? = null

    /**
     * Holds the most recently built dialog so the updateTimePicker observer and the dialog's own
     * callback can call updateTime on it; stays null until the first showTimePrompt emission.
     */
    @JvmField
    var timePicker: TimePickerDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View
    {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        _binding = LogInsulinFragmentLayoutBinding.inflate (inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    )
    {
        super.onViewCreated (view, savedInstanceState)

        val materialToolbar = initializeToolbar (com.google.android.material.R.attr.colorPrimary)

        materialToolbar.setNavigationOnClickListener {
            bulkDataLogger.buttonPress(ScreenName.LogInsulinEvent, ButtonName.Close)
            checkAndShowDialog ()
        }

        // Registered with viewLifecycleOwner so the callback is removed with the view; back
        // presses then go through the same discard check as the toolbar close button.
        requireActivity().onBackPressedDispatcher.addCallback (viewLifecycleOwner) {
            checkAndShowDialog ()
        }

        // These calls only attach listeners; the displayed values and visibility come from the
        // observers that follow.
        initializeButton ()
        initializeFastActing ()
        initializeLongActing ()
        initializeHelpView ()
        initializeInsulinUnitsEditor ()

        viewModel.showLongActingRadioButton.observe (viewLifecycleOwner) {
            showHideLongAction (it)
        }

        viewModel.showFastActingRadioButton.observe (viewLifecycleOwner) {
            showHideFastAction (it)
        }

        viewModel.selectedFastActingRadioButton.observe (viewLifecycleOwner) {
            binding.fastActingRadioButton.radioButton.isChecked = it
        }

        viewModel.selectedLongActingRadioButton.observe (viewLifecycleOwner) {
            binding.longActingRadioButton.radioButton.isChecked = it
        }

        // Keeps the view model's chosen date for the log button; if this never emits, stickyDate
        // stays null and saving uses the current time.
        viewModel.selectedDate.observe (viewLifecycleOwner) { date ->
            stickyDate = date
        }

        // Shows the helper view again, which the IME Next action hides. The typed text is kept
        // while focus is first requested with the cursor hidden and then cleared, so the field
        // ends without focus.
        viewModel.resetInsulinUnits.observe (viewLifecycleOwner) {
            binding.view.visibility = View.VISIBLE
            clearInsulinUnitsValue(false)
            autoFocusInsulinUnits(false)
        }

        viewModel.showDatePropmt.observe (viewLifecycleOwner) {
            // The picker's selection is epoch milliseconds, so it is wrapped in a Date and set on
            // a Calendar in the chosen time zone before formatting.
            val datePicker = MaterialDatePicker.Builder.datePicker().build()

            datePicker.addOnPositiveButtonClickListener { selection ->
                val timeZone = TimeZone.getTimeZone("")
                val calendar = Calendar.getInstance(timeZone)
                calendar.time = Date(selection!!)

                // Display string in the device locale; both formatters share one time zone so the
                // shown and logged values name the same calendar day.
                val dateFormat = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, Locale.getDefault())
                dateFormat.timeZone = timeZone

                // The bulk data value is always formatted in US English
                val bulkDataDateFormat = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, Locale.US)
                bulkDataDateFormat.timeZone = timeZone

                viewModel.setDateValue(dateFormat.format(calendar.time))
                viewModel.dateBulkDataValue = bulkDataDateFormat.format(calendar.time)
            }

            // Shown through childFragmentManager with no tag, so the picker belongs to this
            // fragment.
            datePicker.show(childFragmentManager, null)
        }

        viewModel.showTimePrompt.observe (viewLifecycleOwner) {
            // A new dialog is built on each prompt, starting at the view model's selected hour and
            // minute and following the device's 12/24-hour setting.
            timePicker = TimePickerDialog(
                requireContext(),
                { _, hourOfDay, minute ->
                    viewModel.setTimeValue (viewModel.getCurrentTimeString(hourOfDay, minute))
                    // After the view model stores the new time, the dialog is set to selectedHour
                    // and selectedMinute, and then the save and the chosen value are logged.
                    timePicker?.updateTime (viewModel.selectedHour, viewModel.selectedMinute)
                    bulkDataLogger.buttonPress(ScreenName.TimePickerDialog, ButtonName.Save)
                    bulkDataLogger.uiControlPress(
                        ButtonName.TimePicker,
                        ScreenName.LogInsulinEvent,
                        viewModel.getCurrentTimeBulkDataValue(hourOfDay, minute)
                    )
                },
                viewModel.selectedHour,
                viewModel.selectedMinute,
                DateFormat.is24HourFormat(requireContext())
            )
            timePicker?.show()
        }

        viewModel.updateTimePicker.observe (viewLifecycleOwner) { shouldUpdate ->
            if (shouldUpdate)
            {
                // Acts only on true, and only when a dialog has already been built.
                timePicker?.updateTime (viewModel.selectedHour, viewModel.selectedMinute)
            }
        }

        // The two branches differ only in the message; other InsulinActionType values show
        // nothing. Dismissing either dialog refocuses the units field so the amount can be
        // corrected.
        viewModel.outOfRangeDialog.observe (viewLifecycleOwner) { insulinActionType ->

            if (insulinActionType == InsulinActionType.FAST_ACTING)
            {
                viewModel.logDialogAppearedBulkData(ScreenName.InsulinOutOfRangeErrorDialog)
                ErrorDialogs.show(
                    requireActivity(), StringIds.insulinOutOfRangeTitle, StringIds.insulinOutOfRangeFastActingMessage,
                    { viewModel.logDialogOkClicked() },
                    {
                        viewModel.logDialogDisappearedBulkData(ScreenName.InsulinOutOfRangeErrorDialog)
                        autoFocusInsulinUnits(true)
                    }
                )
            }
            else if (insulinActionType == InsulinActionType.LONG_ACTING)
            {
                viewModel.logDialogAppearedBulkData(ScreenName.InsulinOutOfRangeErrorDialog)
                ErrorDialogs.show(
                    requireActivity(), StringIds.insulinOutOfRangeTitle, StringIds.insulinOutOfRangeLongActingMessage,
                    { viewModel.logDialogOkClicked() },
                    {
                        viewModel.logDialogDisappearedBulkData(ScreenName.InsulinOutOfRangeErrorDialog)
                        autoFocusInsulinUnits(true)
                    }
                )
            }
        }
    }

    private fun initializeLongActing()
    {
        // A tap anywhere on the cell toggles its radio button and then notifies the view model;
        // the selectedLongActingRadioButton observer may set the checked state again afterwards.
        binding.longActingRadioButton.setOnClickListener {
            (it as CellRadioButtonView).radioButton.toggle ()
            viewModel.longActingSelected ()
        }
    }

    private fun initializeFastActing()
    {
        // Same pattern as the long-acting cell, with fastActingSelected and the
        // selectedFastActingRadioButton observer.
        binding.fastActingRadioButton.setOnClickListener {
            (it as CellRadioButtonView).radioButton.toggle ()
            viewModel.fastActingSelected ()
        }
    }

    private fun initializeHelpView()
    {
        binding.insulinUnitsHelpText.setOnClickListener {
            // Logs the help press before navigating to the dose-logging tips through the view
            // model.
            viewModel.bulkDataLogger.buttonPress(ScreenName.LogInsulinEvent, ButtonName.Help)
            viewModel.navigateTo (ResourceProvider.actionFromLogInsulinToInsulinSyncDosesLoggingTips)
        }
    }

    private fun initializeButton()
    {
        binding.logButton.setOnClickListener {
            // Passes stickyDate, or the current time in milliseconds when no date has been chosen.
            viewModel.saveLoggedValues (stickyDate ?: System.currentTimeMillis())
        }
    }

    private fun initializeInsulinUnitsEditor()
    {
        binding.insulinUnits.setOnEditorActionListener { textView, actionId, _ ->

            onInsulinUnitsEditorAction (textView, actionId)
        }

        // The clear icon logs its press and then empties the field, dropping both focus and
        // cursor.
        binding.insulinUnitsCloseIcon.setOnClickListener {
            bulkDataLogger.buttonPress(ScreenName.LogInsulinEvent, ButtonName.ClearTextField)
            clearInsulinUnitsValue(true)
        }
    }

    /**
     * true empties the text and drops focus; false keeps the text but requests focus. Both paths
     * hide the cursor.
     */
    private fun clearInsulinUnitsValue(shouldClear: Boolean)
    {
        with (binding.insulinUnits)
        {
            when (shouldClear)
            {
                true ->
                {
                    clearFocus ()
                    text?.clear ()
                    isCursorVisible = false
                }
                false ->
                {
                    isCursorVisible = false
                    requestFocus ()
                }
            }
        }
    }

    /**
     * On IME Next the helper view is hidden. Returning false in every case leaves the action
     * unconsumed, so the editor's default handling still runs.
     */
    private fun onInsulinUnitsEditorAction(
        v: TextView, actionId: Int,
    ): Boolean
    {
        return when (actionId)
        {
            EditorInfo.IME_ACTION_NEXT ->
            {
                binding.view.visibility = View.GONE
                false
            }
            else -> false
        }
    }

    private fun checkAndShowDialog()
    {
        val numInsulinEntered: Int?
        val text: CharSequence?

        with(binding.insulinUnits)
        {
            text = this.text
            numInsulinEntered = this.text?.length
        }

        // Either check being true counts as nothing entered, so navigation happens at once with a
        // screen-disappeared log and no dialog.
        when (text.isNullOrEmpty() || numInsulinEntered == 0)
        {
            // If the text view is empty, it is safe to leave the screen
            true ->
            {
                bulkDataLogger.screenDisappeared(findNavController())
                findNavController().navigateUp()
            }
            else ->
            {
                // Otherwise the dialog's appearance is logged first; its disappearance is logged
                // by the dismiss listener below.
                viewModel.logDialogAppearedBulkData(ScreenName.LogInsulinCancelDialog)

                val insulinCancelDialog = createDecisionAlertDialog (

                    title = getString(StringIds.logInsulinCancelTitle),
                    messageStringId = StringIds.logInsulinCancelMessage,
                    positiveButtonStringId = StringIds.discard,
                    negativeButtonStringId = StringIds.cancel,
                    onPositiveButtonClick = { dialog, _ ->

                        dialog.dismiss()

                        bulkDataLogger.buttonPress(ScreenName.LogInsulinCancelDialog, ButtonName.Discard)

                        val navController =
                            if(isAdded)
                            {
                                findNavController()
                            }
                            else null

                        navController?.let {

                            bulkDataLogger.screenDisappeared(
                                navController
                            )

                            it.navigateUp()
                        }
                    },
                    onNegativeButtonClick = { dialog, _ ->

                        bulkDataLogger.buttonPress(ScreenName.LogInsulinCancelDialog, ButtonName.Cancel)

                        dialog.dismiss()
                    },
                    onDialogCreated = { alertDialog ->

                        alertDialog.setOnShowListener {
                            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                                .setTextColor(ContextCompat.getColor(requireContext(), ColorResourceIds.dialogNegativeButtonText))
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                                .setTextColor(ContextCompat.getColor(requireContext(), ColorResourceIds.dialogPositiveButtonText))
                        }
                    }
                ) //End of show Alert

                // Fires for every way the dialog closes, including both buttons, so the
                // disappearance is logged once per dialog.
                insulinCancelDialog.setOnDismissListener {

                    viewModel.logDialogDisappearedBulkData (ScreenName.LogInsulinCancelDialog)
                }

                showDialog(insulinCancelDialog)
            }
        }
    }

    private fun showHideFastAction(show: Boolean)
    {
        when (show)
        {
            true ->
            {
                binding.fastActingRadioButton.show()
            }
            else ->
            {
                binding.fastActingRadioButton.hide()
            }
        }
    }

    /**
     * true hides the close-keyboard icon and focuses the units field; false only clears its focus.
     */
    private fun autoFocusInsulinUnits(autoFocus: Boolean)
    {
        when (autoFocus)
        {
            true ->
            {
                binding.closeKeyboardIcon.hide()
                binding.insulinUnits.requestFocus()
            }
            false -> binding.insulinUnits.clearFocus()
        }
    }

    /**
     * Driven by the showLongActingRadioButton observer; the fast-acting cell uses the same show or
     * hide pattern.
     */
    private fun showHideLongAction(show: Boolean)
    {
        when (show)
        {
            true ->
            {
                binding.longActingRadioButton.show()
            }
            else ->
            {
                binding.longActingRadioButton.hide()
            }
        }
    }
}
