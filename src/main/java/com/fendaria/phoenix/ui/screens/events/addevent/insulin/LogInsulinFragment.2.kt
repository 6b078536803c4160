/*
 * Lets the user log an insulin dose by choosing an action type, a unit count, a date and a time;
 * field state lives in LogInsulinViewModel, and the fragment wires views, pickers and dialogs to
 * it. onCreateView inflates the data-bound layout, then onViewCreated attaches listeners and
 * LiveData observers, so binding must be set before any listener fires. The date picker's
 * confirmed selection is kept in stickyDate and passed back when it reopens, while the time picker
 * is cached in timePicker and dropped on cancel or when the view model emits updateTimePicker.
 * Leaving the screen goes through onHardwareBackOrNavigateUp, which asks before discarding edited
 * values, and dialog appear and dismiss events are reported to the view model.
 */
package com.fendaria.phoenix.ui.screens.events.addevent.insulin

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.text.format.DateFormat
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.phoenix.ui.uiutils.EditTextWithSuffix
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.ColorIds
import app.ui.DatePickerLauncher
import app.ui.DialogStyles
import app.ui.DrawableIds
import app.ui.LogInsulinBinding
import app.ui.MarkerAnnotation
import app.ui.NavigationFragment
import app.ui.ScreenName
import app.ui.StringIds
import app.ui.observeNavigation
import app.ui.showDialog
import java.util.Calendar
import java.util.Locale
import kotlin.properties.Delegates

@MarkerAnnotation
class LogInsulinFragment : NavigationFragment() {
    /**
     * Delegates.notNull throws if this is read before onCreateView assigns it, so every listener
     * that reads binding depends on the view having been created.
     */
    private var binding: LogInsulinBinding by Delegates.notNull()
    private val viewModel: LogInsulinViewModel by viewModels()
    /**
     * The listener only records the confirmed selection in stickyDate, so showDatePicker can hand
     * it back on the next opening.
     */
    private val onDateSelected: MaterialPickerOnPositiveButtonClickListener<Long?> =
        MaterialPickerOnPositiveButtonClickListener { selection ->
            stickyDate = selection
        }
    /**
     * Runs on the picker's cancel button and only clears focus from the date field, leaving
     * stickyDate unchanged.
     */
    private val onCancelDatePicker: View.OnClickListener = View.OnClickListener { _ ->
        binding.dateField.clearFocus()
    }
    /**
     * Passes force as false, so closing the date picker moves focus to the units field only while
     * the first-time autofocus is still pending.
     */
    private val onDismissDatePicker: DialogInterface.OnDismissListener = DialogInterface.OnDismissListener { _ ->
        autofocusInsulinUnits(false)
    }
    /**
     * Cached dialog that showTimePicker reuses; null means the next tap builds a new picker seeded
     * with the current clock time.
     */
    private var timePicker: TimePickerDialog? = null
    /**
     * Lets the first autofocusInsulinUnits call succeed without force; that call sets it back to
     * false.
     */
    private var firstTimeAutofocus: Boolean = false

    /**
     * Set to true on every clearInsulinUnitsValue call, including calls that return without
     * changing the text.
     */
    private var isInsulinUnitsValueCleared = false
    /**
     * Last selection confirmed in the date picker, or null until one is chosen; passed as the
     * final argument to DatePickerLauncher.show.
     */
    var stickyDate: Long? = null

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding receives the view model and the view's lifecycle owner, so layout
        // expressions bound to LiveData update only while the view exists.
        return LogInsulinBinding.inflate(layoutInflater, viewGroup, false).also {
            this.binding = it
            it.viewModel = this.viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on each view creation, so a recreated view autofocuses once more.
        firstTimeAutofocus = true
        binding.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this.requireContext(),
                ColorIds.colorPrimary
            )
        )
        binding.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                this.requireContext(),
                ColorIds.colorOnPrimary
            )
        )
        binding.toolbar.setNavigationIcon(DrawableIds.ic_back)
        binding.toolbar.setNavigationOnClickListener { _ ->
            this.onHardwareBackOrNavigateUp()
        }

        // Restores the radio button for an action type already held in the view model; with no
        // type chosen, neither button is toggled.
        when (viewModel.selectedActionType) {
            InsulinActionType.FAST_ACTING -> {
                binding.fastActing.getRadioButton().toggle()
            }

            InsulinActionType.LONG_ACTING -> {
                binding.longActing.getRadioButton().toggle()
            }

            else -> {}
        }
        // Each click writes the choice to the view model, and the actionTypeWasSelected observer
        // below then decides focus.
        binding.fastActing.setOnClickListener { _ ->
            this.viewModel.selectedActionType = InsulinActionType.FAST_ACTING
        }
        binding.longActing.setOnClickListener { _ ->
            this.viewModel.selectedActionType = InsulinActionType.LONG_ACTING
        }

        // A true value forces focus to the units field even after the first autofocus; a false
        // value focuses it only if the first-time flag is still set.
        viewModel.actionTypeWasSelected
            .observe(
                viewLifecycleOwner,
                Observer { isActionTypeSelected: Boolean ->
                    autofocusInsulinUnits(isActionTypeSelected)
                })

        // Each emitted error is shown with its toString() as the message, and OK just closes the
        // dialog.
        viewModel.showErrorModal.observe(
            viewLifecycleOwner,
            Observer {
                MaterialAlertDialogBuilder(requireContext(), DialogStyles.alertDialog)
                    .setMessage(it.toString())
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            })
        // Forces a clear whatever the field currently holds.
        binding.endIcon.setEndIconOnClickListener { _ ->
            clearInsulinUnitsValue(true)
        }

        val insulinEntryEditText: EditTextWithSuffix = binding.insulinUnits
        // Samsung keyboards get a phone-style input type instead of a digits key listener
        if (this.isSamsungKeyBoard(view)) {
            insulinEntryEditText.inputType = InputType.TYPE_CLASS_PHONE
        } else {
            // Limits typed input to the characters listed in INSULIN_UNITS_ALLOWED_CHARACTERS.
            val dignits: DigitsKeyListener = DigitsKeyListener.getInstance(INSULIN_UNITS_ALLOWED_CHARACTERS)
            insulinEntryEditText.setKeyListener(dignits)
        }
        // Done drops focus, hides the keyboard and consumes the action by returning true; other
        // actions return false so default handling still runs.
        insulinEntryEditText.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                textView.clearFocus()
                val imm = textView.context?.getSystemService(InputMethodManager::class.java)
                imm?.hideSoftInputFromWindow(textView.windowToken, 0)
                true
            } else {
                false
            }
        }
        insulinEntryEditText.setOnClickListener {
            // Because force is false, a tap clears the field only while it shows the dashes
            // placeholder.
            clearInsulinUnitsValue(false)
        }
        binding.dateField.setOnClickListener { _ ->
            showDatePicker()
        }
        binding.timeField.setOnClickListener { _ ->
            showTimePicker()
        }

        // The first lambda follows a direction emitted by the view model, and the second handles
        // its navigate-up requests.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { direction ->
                view.findNavController().navigate(direction)
            },
            {
                view.findNavController().navigateUp()
            })
        // Any updateTimePicker emission drops the cached picker, so the next showTimePicker builds
        // a fresh dialog at the current time.
        viewModel.updateTimePicker.observeForever(Observer {
            this.timePicker = null
        })
        // Tied to the view lifecycle owner, so the system back press takes the same discard check
        // as the toolbar arrow only while the view exists.
        requireActivity().getOnBackPressedDispatcher().addCallback(viewLifecycleOwner) {
            this@LogInsulinFragment.onHardwareBackOrNavigateUp()
        }

        // The tempo section is visible only while the view model reports the device as active.
        if (viewModel.isLillyTempoDeviceActive) {
            binding.tempoContainer.visibility = View.VISIBLE
        } else {
            binding.tempoContainer.visibility = View.GONE
        }
        binding.tempoButton.setOnClickListener {
            viewModel.onTempoButtonClicked()
        }
    }

    // Focuses the units field the first time, or whenever forced, and brings up the keyboard shortly after
    private fun autofocusInsulinUnits(force: Boolean) {
        // For example, the first call after onViewCreated proceeds with force false, while a later
        // date-picker dismissal returns here early; the keyboard request follows requestFocus
        // after 100 ms.
        if (!firstTimeAutofocus && !force) {
            return
        }
        binding.insulinUnits.requestFocus()
        binding.insulinUnits.postDelayed({
            context?.getSystemService(InputMethodManager::class.java)
                ?.showSoftInput(binding.insulinUnits, InputMethodManager.SHOW_IMPLICIT)
        }, 100L)
        // Cleared after the first attempt, so only forced calls focus the field again.
        firstTimeAutofocus = false
    }

    private fun onHardwareBackOrNavigateUp() {
        // Asks for confirmation when any of three values differs from its start: units non-empty
        // and not the blank value, date not today's text, or time not the first time. Changing
        // only the time shows the dialog, while leaving all three at their defaults navigates
        // straight up.
        if (viewModel.insulinUnitsValue.isNotEmpty() && viewModel.insulinUnitsValue != viewModel.blankInsulinUnits
            || viewModel.dateValue != viewModel.resourceProvider.getTodayText()
            || viewModel.timeValue != viewModel.firstInsulinTime
        ) {
            viewModel.logDialogAppearedBulkData(ScreenName.LogInsulinCancelDialog)

            MaterialAlertDialogBuilder(requireContext(), DialogStyles.alertDialog)
                .setTitle(StringIds.discardTitle)
                .setPositiveButton(StringIds.discardPositive) { dialog, _ ->
                    dialog.dismiss()
                    // Only the positive button leaves the screen; the negative one just closes the
                    // dialog, and setCancelable(false) blocks closing it by back or an outside
                    // tap.
                    navigateUp()
                }
                .setNegativeButton(StringIds.discardNegative) { dialog, _ ->
                    dialog.dismiss()
                }
                .setOnDismissListener {
                    // Both buttons dismiss the dialog, so this dismissal is logged whichever one
                    // is pressed.
                    viewModel.logDialogDismissedBulkData(ScreenName.LogInsulinCancelDialog)
                }
                .setCancelable(false)
                .showDialog {
                    viewModel.logDialogAppearedBulkData(ScreenName.LogInsulinCancelDialog)
                }
            return
        }
        navigateUp()
    }

    // Shows the dashes placeholder when unfocused, or the empty text when focused
    private fun clearInsulinUnitsValue(force: Boolean) {
        isInsulinUnitsValueCleared = true
        // Without force, this acts only when the value equals the dashes placeholder, so a tap on
        // a field holding an entered number returns with the text untouched.
        if (viewModel.insulinUnitsValue != viewModel.insulinUnitsValueDashesPlaceholder && !force) {
            return
        }
        val insulinUnits: EditTextWithSuffix = binding.insulinUnits
        if (!insulinUnits.hasFocus()) {
            insulinUnits.setText(viewModel.insulinUnitsValueDashesPlaceholder)
        } else {
            insulinUnits.setText(StringIds.emptyInsulinUnits)
        }
        // Puts the cursor at the start after the text is replaced.
        insulinUnits.setSelection(0)
    }

    private fun createTimePicker(): TimePickerDialog {
        // The picker opens at the current local hour and minute, not at the time value already
        // set.
        val calendar = Calendar.getInstance()
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = calendar.get(Calendar.MINUTE)
        // The picker is always shown with US locale resources
        requireContext().resources.configuration.locale = Locale.US
        val dialog = TimePickerDialog(
            requireContext(),
            DialogStyles.timePickerDialog,
            { _, hourOfDay, minute ->
                viewModel.setTimeValue(hourOfDay, minute)
            },
            currentHour,
            currentMinute,
            DateFormat.is24HourFormat(requireContext())
        )
        // The dialog is passed as its own click listener, so TimePickerDialog's built-in handling
        // still delivers the chosen time to the callback under the new label.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(StringIds.timePickerOk), dialog)
        // Logged when the dialog is created, so a cached picker shown again is not logged again.
        viewModel.logDialogAppearedBulkData(ScreenName.TimePickerDialog)
        dialog.setOnDismissListener {
            viewModel.logDialogDismissedBulkData(ScreenName.TimePickerDialog)
        }
        // Cancelling drops the cache so the next tap rebuilds the picker, while confirming keeps
        // the same dialog.
        dialog.setOnCancelListener {
            this.timePicker = null
        }
        dialog.setOnShowListener {
            // The button exists only once the dialog is shown, which is why isAllCaps is set in
            // the show listener.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
        }
        return dialog
    }

    /**
     * Same toggle logic as the selection restore in onViewCreated.
     */
    private fun restoreSelectedActionType() {
        when (viewModel.selectedActionType) {
            InsulinActionType.FAST_ACTING -> {
                binding.fastActing.getRadioButton().toggle()
            }

            InsulinActionType.LONG_ACTING -> {
                binding.longActing.getRadioButton().toggle()
            }

            else -> {}
        }
    }

    /**
     * Same toolbar styling as in onViewCreated, with the back arrow routed through the discard
     * check.
     */
    private fun setUpToolbar() {
        binding.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this.requireContext(),
                ColorIds.colorPrimary
            )
        )
        binding.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                this.requireContext(),
                ColorIds.colorOnPrimary
            )
        )
        binding.toolbar.setNavigationIcon(DrawableIds.ic_back)
        binding.toolbar.setNavigationOnClickListener { _ ->
            this.onHardwareBackOrNavigateUp()
        }
    }

    /**
     * Shows the discard dialog from onHardwareBackOrNavigateUp without first checking whether any
     * value changed.
     */
    private fun showCancelDialog() {
        viewModel.logDialogAppearedBulkData(ScreenName.LogInsulinCancelDialog)

        MaterialAlertDialogBuilder(requireContext(), DialogStyles.alertDialog)
            .setTitle(StringIds.discardTitle)
            .setPositiveButton(StringIds.discardPositive) { dialog, _ ->
                dialog.dismiss()
                navigateUp()
            }
            .setNegativeButton(StringIds.discardNegative) { dialog, _ ->
                dialog.dismiss()
            }
            .setOnDismissListener {
                viewModel.logDialogDismissedBulkData(ScreenName.LogInsulinCancelDialog)
            }
            .setCancelable(false)
            .showDialog {
                viewModel.logDialogAppearedBulkData(ScreenName.LogInsulinCancelDialog)
            }
    }

    private fun showDatePicker() {
        // Passes the confirm, dismiss and cancel listeners, a lambda that logs dismissal, and the
        // last confirmed selection from stickyDate.
        DatePickerLauncher.show(
            childFragmentManager,
            onDateSelected,
            30,
            onDismissDatePicker,
            onCancelDatePicker,
            {
                viewModel.logDialogDismissedBulkData(ScreenName.DatePickerDialog)
            },
            stickyDate
        )
        // Appearance is logged after the launch call, on every opening.
        viewModel.logDialogAppearedBulkData(ScreenName.DatePickerDialog)
    }

    // Reuses the cached picker, creating it on first use
    private fun showTimePicker() {
        val timePicker = this.timePicker ?: createTimePicker()
        this.timePicker = timePicker
        timePicker.show()
    }

    /**
     * INSULIN_UNITS_ALLOWED_CHARACTERS is a JvmField, so Java code sees it as a plain static field
     * rather than through a getter.
     */
    companion object {
        const val LONG_ACTING = ""

        const val FAST_ACTING = ""

        @JvmField
        val INSULIN_UNITS_ALLOWED_CHARACTERS: String = ""
    }
}
