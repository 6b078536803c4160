/*
 * Runs the screen for editing an insulin event. It inflates a view binding, sends each user edit
 * to the view model (unit text, time, action type, clinical notes, save) and fills the screen back
 * from the view model's LiveData. Dates and times come from picker dialogs that open when their
 * read-only fields gain focus or are clicked. Leaving by the toolbar or by system back always goes
 * through checkAndShowDialog, which asks first when the view model reports changes. onCreateView
 * must run before onViewCreated, because every listener and observer reads the binding.
 */
package com.fendaria.phoenix.ui.screens.events.editevent.insulin

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import app.ui.AbstractNavigationFragment
import app.ui.DatePickerCancelListener
import app.ui.FragmentProvider43
import app.ui.InsulinDoseAdapter
import app.ui.InsulinEditDismissListener
import app.ui.InsulinEventDatePickerListener
import app.ui.InsulinEventEditBinding
import app.ui.InsulinEventEditViewModelProvider
import app.ui.InsulinTypeComposableKt
import app.ui.MarkerAnnotation
import app.ui.RadioGroupLayoutBinding
import app.ui.ResourceProviderFactory5
import java.time.LocalDate
import java.time.ZoneOffset

@MarkerAnnotation
class InsulinEventEditFragment : AbstractNavigationFragment() {

    private var binding: InsulinEventEditBinding by InsulinTypeComposableKt.autoCleared(this)

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must come from the main
     * thread, as the lifecycle callbacks and UI listeners here do.
     */
    private val viewModel: InsulinEventEditViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        InsulinEventEditViewModelProvider(this, null, FragmentProvider43(this), null, null)
    )
    private val resourceProvider: ResourceProvider by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ResourceProviderFactory5(this, null, null)
    )

    /**
     * Assigned only near the end of onViewCreated, yet the units focus listener and the
     * insulinEntry observer call into it, so neither may run before that assignment.
     */
    private lateinit var adapter: InsulinDoseAdapter

    /**
     * Replaced by a new dialog on every showTimePicker call, so the dialog's starting time always
     * reflects the view model's current value.
     */
    private var timePicker: TimePickerDialog? = null
    /**
     * Makes the insulinTime observer write the hour text only on its first emission. Later
     * emissions leave the text as it is.
     */
    private var isFirstPopulation = true

    // this is stored in order to show the previously selected date onscreen
    private var stickyDate: Long? = null

    /**
     * Kept as fields so that every date picker built in showMaterialDatePicker gets the same
     * listener instances.
     */
    private val onDateSelected: MaterialPickerOnPositiveButtonClickListener<Long> =
        InsulinEventDatePickerListener(this)

    private val onCancelDatePicker: View.OnClickListener = DatePickerCancelListener(this)

    private val onDismissDatePicker: DialogInterface.OnDismissListener = InsulinEditDismissListener(this)

    companion object {
        // The picker range runs from today minus this many days up to today, so when it is opened
        // on day D, days D-14 through D, 15 days in all, can be chosen.
        const val MAX_SELECTABLE_DAYS_IN_PAST = 14
    }

    private fun setToolbar() {
        binding.insulinEventEdit.toolbar.title = resources.getString(R.string.insulin_title)
        binding.insulinEventEdit.toolbar.navigationIcon =
            AppCompatResources.getDrawable(requireContext(), R.drawable.ui_icon_back)
        // The toolbar back arrow takes the same confirm-before-leaving path as the system back
        // button.
        binding.insulinEventEdit.toolbar.setNavigationOnClickListener { checkAndShowDialog() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = InsulinEventEditBinding.inflate(inflater, container, false)
        // Asks before leaving when there are unsaved changes
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            checkAndShowDialog()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbar()

        binding.insulinEventEdit.insulinUnitsHelp.setOnClickListener { showTooltip() }

        // No keyboard appears for the hour field, which acts only as a trigger for the time
        // picker.
        binding.insulinEventEdit.hour.showSoftInputOnFocus = false
        binding.insulinEventEdit.hour.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            if (b) showTimePicker()
            // Clearing focus at once lets the field gain focus again on the next tap, so the
            // picker can open again.
            view.clearFocus()
        }

        // If field gains focus clear units area, set hint, and disable copy button
        binding.insulinEventEdit.insulinUnitsInputEdit.onFocusChangeListener =
            View.OnFocusChangeListener { view, b ->
                if (b) {
                    clearInsulinUnitsValue()
                    binding.insulinEventEdit.insulinUnitsInputEdit.hint =
                        resources.getString(R.string.insulin_hint)
                    adapter.enableCopyButton(false)
                }
            }

        // Always show the time picker on click
        binding.insulinEventEdit.hour.setOnClickListener { showTimePicker() }

        binding.insulinEventEdit.date.showSoftInputOnFocus = false
        // Always show the date picker on focus not on click because focus is lost after
        // clicking on cancel and ok,  this prevents reopening of DatePicker
        binding.insulinEventEdit.date.onFocusChangeListener =
            View.OnFocusChangeListener { view, b ->
                if (b) showMaterialDatePicker()
                view.clearFocus()
            }

        // Observes insulin value and clinical notes to display
        viewModel.insulinEntry.observe(viewLifecycleOwner) {
            // Null entries are ignored. setText here also fires the TextWatcher below, which sends
            // the same text back through updateInsulinUnitValue.
            it?.let {
                adapter.enableCopyButton(it.value.isNotEmpty())
                binding.insulinEventEdit.insulinUnitsInputEdit.setText(it.value)
                adapter.updateClinicalNotes(it.clinicalNotes)
            }
        }

        // When save and discard buttons are hit on the disclaimer, continue and exit the fragment
        viewModel.deactivateDisclaimer.observe(viewLifecycleOwner)
        {
            // Every emission navigates up and its value is ignored.
            findNavController().navigateUp()
        }

        // Fills the time field once, with the first value the view model provides
        viewModel.insulinTime.observe(viewLifecycleOwner) {
            if (isFirstPopulation) {
                // The text is always zero-padded 24-hour time, e.g. hour 7, minute 5 gives
                // "07:05", whatever clock format the device uses.
                binding.insulinEventEdit.hour.setText("%02d:%02d".format(it.hour, it.minute))
                isFirstPopulation = false
            }
        }

        binding.insulinEventEdit.unitsInsulinUnits.setOnClickListener { findNavController().navigate(InsulinEventEditFragmentDirections.actionInsulinEventCheckList()) }

        binding.insulinEventEdit.topInsulinLinearLayout.setOnClickListener { displayInsulinBrandDialog() }

        // When insulinUnits inputEditText is clicked disable copy button and update
        binding.insulinEventEdit.insulinUnitsInputEdit.setOnClickListener {
            adapter.enableCopyButton(false)
            // Runs on every click, including clicks after the focus listener has already cleared
            // the field.
            viewModel.deactivateTextButton()
        }

        // When user updates onscreen value, update viewModel property as well
        binding.insulinEventEdit.insulinUnitsInputEdit.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Gets the full current text after every change, including changes made by setText
                // and clear() in code.
                viewModel.updateInsulinUnitValue(s.toString())
            }

            // The empty bodies are needed only because TextWatcher requires all three methods.
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // Handles the keyboard's done action on the units field
        binding.insulinEventEdit.insulinUnitsInputEdit.setOnEditorActionListener { v, actionId, _ ->
            onInsulinUnitsEditorAction(v, actionId)
        }

        // When a user clicks save, saves data
        binding.insulinEventEdit.saveInsulinEvent.setOnClickListener {
            viewModel.saveData()
        }

        // The callback passes clinical notes edited in the list on to the view model. The
        // observers above, registered before this line, still find the adapter assigned, because
        // LiveData delivers only once the view lifecycle reaches STARTED, after onViewCreated
        // returns.
        adapter = InsulinDoseAdapter(this) {
            viewModel.updateClinicalNotes(it)
        }
        binding.insulinEventEdit.availableInsulinRecycler.adapter = adapter

        // Shows the dose list once valid dose information is available
        viewModel.showDoseInformation.observe(viewLifecycleOwner) { isValid ->
            with(binding.insulinEventEdit) {
                // A false value hides nothing, so once shown, the list stays visible for the life
                // of this view.
                if (isValid) {
                    availableInsulinRecycler.isVisible = true
                    addDoseLinear.isVisible = true

                    // populate recycler with dose information
                    adapter.populateList(viewModel.getUnitList())
                }
            }
        }
    }

    // Saves the data when the done action of the units keyboard is used
    private fun onInsulinUnitsEditorAction(view: TextView, actionId: Int): Boolean {
        // Returning false for any other action leaves it to the default handling. Returning true
        // consumes the done action.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        view.clearFocus()
        viewModel.saveData()
        return true
    }

    // Creates the material date picker limited to the last MAX_SELECTABLE_DAYS_IN_PAST days.
    // If stickyDate not null, show previously selected date on screen (on reload/on date selection)
    // Otherwise, show today's date.
    private fun showMaterialDatePicker() {
        // The local calendar day is turned into UTC-midnight epoch milliseconds, which is the form
        // MaterialDatePicker uses for bounds and selections.
        val today = LocalDate.now()
        val pastDate = today.minusDays(MAX_SELECTABLE_DAYS_IN_PAST.toLong())

        val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
            .setTitleText(getString(R.string.date))
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setStart(pastDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
                    .setEnd(today.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
                    .setValidator(DateValidatorPointBackward.now())
                    .build()
            )

        // When stickyDate is null, the picker opens on today.
        datePickerBuilder.setSelection(
            stickyDate ?: today.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        )

        val datePicker = datePickerBuilder.build()

        datePicker.addOnPositiveButtonClickListener(onDateSelected)
        datePicker.addOnNegativeButtonClickListener(onCancelDatePicker)
        datePicker.addOnDismissListener(onDismissDatePicker)

        // The tag comes from this instance's toString, so each picker shown gets its own tag.
        datePicker.show(parentFragmentManager, datePicker.toString())
    }

    /**
     * The dialog opens at the view model's current time, or at 00:00 when it has none. The
     * callback gets the hour in the 0 to 23 range.
     */
    private fun createTimePicker(): TimePickerDialog {
        return TimePickerDialog(
            requireContext(),
            { _, hour, minute ->
                viewModel.updateSelectedTime(hour, minute)
            },
            viewModel.insulinTime.value?.hour ?: 0,
            viewModel.insulinTime.value?.minute ?: 0,
            DateFormat.is24HourFormat(requireContext())
        )
    }

    private fun showTimePicker() {
        timePicker = createTimePicker()

        timePicker?.show()
    }

    private fun displayInsulinBrandDialog() {
        viewModel.updateInsulinValueBeforeBrandChange()

        val dialogBinding = RadioGroupLayoutBinding.inflate(layoutInflater)
        dialogBinding.title.text = resources.getString(R.string.insulin_brand_title)
        // Exactly one radio starts checked: long-acting only when the type is LONG, rapid-acting
        // otherwise, including when there is no entry.
        dialogBinding.longActingRadio.isChecked = viewModel.insulinEntry.value?.type == InsulinActionType.LONG
        dialogBinding.rapidActingRadio.isChecked = viewModel.insulinEntry.value?.type != InsulinActionType.LONG
        // Skips the check animation, so the dialog opens already in its final state.
        dialogBinding.rapidActingRadio.jumpDrawablesToCurrentState()
        dialogBinding.longActingRadio.jumpDrawablesToCurrentState()

        val alertDialog = AlertDialog
            .Builder(requireContext())
            .setView(dialogBinding.root)
            .setPositiveButton(getString(R.string.save_button)) { _, _ ->
                viewModel.updateInsulinActionType(
                    if (dialogBinding.longActingRadio.isChecked) InsulinActionType.LONG else InsulinActionType.RAPID
                )
            }
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> viewModel.dismissIocDialog() }
            .create()
        alertDialog.setOnShowListener {
            // The view model gets the dialog only once it is on screen. Closing it without a
            // button, e.g. by back press or an outside tap, calls neither updateInsulinActionType
            // nor dismissIocDialog.
            viewModel.showIocDialog(alertDialog)
        }
        alertDialog.show()
    }

    private fun showTooltip() {
        val tooltipView = layoutInflater.inflate(R.layout.tooltip_text, null)
        AlertDialog.Builder(requireContext())
            .setView(tooltipView)
            .setPositiveButton(getString(R.string.got_it)) { _, _ -> }
            .show()
    }

    // clear insulin units value upon entrance into field.
    private fun clearInsulinUnitsValue() {
        // Clearing the text fires the TextWatcher, so updateInsulinUnitValue("") runs once from
        // there and again on the next line.
        binding.insulinEventEdit.insulinUnitsInputEdit.text?.clear()
        viewModel.updateInsulinUnitValue("")

        viewModel.noDoseTypeSelected()
    }

    private fun checkAndShowDialog() {
        // When there are no changes, the screen is left at once with no prompt.
        if (viewModel.checkForEventChanges()) {
            showDiscardChangesDialog()
        } else {
            findNavController().navigateUp()
        }
    }

    // Pop the dialog
    private fun showDiscardChangesDialog() {
        val alertDialog = AlertDialog
            .Builder(requireContext())
            .setTitle(getString(R.string.close_insulin_changes))
            .setMessage(getString(R.string.do_you_want_to_discard_these_changes))
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.clearAllFields()
                // Runs after clearAllFields, so the view model is reset before the screen is left.
                findNavController().navigateUp()
            }
            .setNegativeButton(R.string.no_thanks) { _, _ -> }
            .create()

        alertDialog.setOnShowListener {
            viewModel.displayDiscardDialog(alertDialog)
        }

        // Fires on every close, after OK, after No thanks or on back press, so each
        // displayDiscardDialog call is followed by one dismissDiscardDialog call.
        alertDialog.setOnDismissListener { _ -> viewModel.dismissDiscardDialog() }

        alertDialog.show()
    }
}
