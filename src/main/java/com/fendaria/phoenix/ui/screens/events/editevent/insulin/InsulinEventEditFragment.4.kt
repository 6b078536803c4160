/*
 * Lets the user edit an insulin event: each click handler first logs the press to bulkDataLogger,
 * then opens a picker or dialog or updates the shared view model. The time picker is built once,
 * cached in timePicker and reused on later clicks. The date picker is launched with listener
 * fields that must be assigned before the date button is clicked. The brand dialog receives this
 * fragment's methods as function references for click, cancel and show. Dialog logging comes in
 * pairs, with dialogAppeared when a dialog opens and dialogDisappeared when it closes.
 */
package com.fendaria.phoenix.ui.screens.events.editevent.insulin

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.res.Resources
import android.text.format.DateFormat
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.phoenix.R
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import app.ui.AbstractNavigationFragment
import app.ui.ActivityDetailHandler
import app.ui.AltLabelKeySource
import app.ui.BrandClickedSuspend
import app.ui.ButtonAction
import app.ui.CharCodec
import app.ui.ClassNameKeySource
import app.ui.DatePickerLauncher
import app.ui.EventEdit
import app.ui.InsulinCancelDialogLogger
import app.ui.InsulinDialogLogger
import app.ui.InsulinDialogOkAction
import app.ui.InsulinDoseAdapter
import app.ui.InsulinEditDismissAction
import app.ui.InsulinEventEditBinding
import app.ui.InsulinEventOkAction
import app.ui.InsulinOutOfRangeLogger
import app.ui.InsulinStickyDateSetter
import app.ui.InsulinTimeListener
import app.ui.KeyTable
import app.ui.LabelKeySource
import app.ui.MarkerAnnotation
import app.ui.MethodNameKeySource
import app.ui.OriginScreen
import app.ui.OutOfRangeDialogLogger
import app.ui.PenEventBatch
import app.ui.ScreenName
import app.ui.ShiftDecoder
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.TimePickerShowListener
import app.ui.showDialog
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Locale

@MarkerAnnotation
class InsulinEventEditFragment : AbstractNavigationFragment() {

    //region --- properties ---

    private val viewModel: InsulinEventEditViewModel by lazy {
        getSharedViewModel()
    }

    private val binding: InsulinEventEditBinding by bind()
    lateinit var adapter: InsulinDoseAdapter
    /**
     * Null until the first time-picker click. After that the same dialog is reused, so the hour
     * and minute it was built with come from that first click only.
     */
    private var timePicker: TimePickerDialog? = null
    /**
     * Passed to DatePickerLauncher together with an InsulinStickyDateSetter bound to this
     * fragment.
     */
    private var stickyDate: Long? = null

    /**
     * These three lateinit listeners must be assigned before onDateButtonClicked runs; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var onDateSelected: MaterialPickerOnPositiveButtonClickListener<Long>
    private lateinit var onCancelDatePicker: View.OnClickListener
    private lateinit var onDismissDatePicker: DialogInterface.OnDismissListener
    //endregion

    //region --- view event handlers ---
    private fun onDeleteButtonClicked(view: View) {
        bulkDataLogger.buttonPress(ScreenName.LogInsulinEvent, ButtonAction.ClearTextField)
        with(binding.valueField) {
            // An unfocused field shows the dashes placeholder, while a focused field is emptied so
            // the user can type straight away; either way the cursor moves to position 0.
            if (!hasFocus()) {
                setText(viewModel.dashesPlaceholder)
            } else {
                setText(R.string.empty_text)
            }
            setSelection(0)
        }
    }

    private fun onTimePickerClicked(view: View) {
        bulkDataLogger.buttonPress(ScreenName.LogInsulinEditEvent, ButtonAction.InsulinTimePicker)
        // Clears focus from the units field so it is not being edited while the dialog is open.
        binding.inputField.clearFocus()
        val inst = Calendar.getInstance()
        val hour = inst.get(Calendar.HOUR_OF_DAY)
        val minute = inst.get(Calendar.MINUTE)

        // The block below runs only when no picker is cached yet.
        val picker = timePicker ?: run {
            // Looks up the context's Resources reflectively and forces the US locale on them.
            val context = requireContext()
            // Loads a class by a name produced by StringDecoder, keyed by ClassNameKeySource XORed
            // with a constant.
            val contextClass = Class.forName(
                StringDecoder.decode("", (ClassNameKeySource.value() xor 0x4e7c).toShort())
            )
            val parameterTypes = arrayOf<Class<*>>()
            val arguments = arrayOf<Any>()
            val methodKey = (MethodNameKeySource.value() xor 0x6daf).toShort()
            val methodStep = (MethodNameKeySource.value() xor 0x365a).toShort()
            // Rebuilds the method name one code point at a time: from code point i it subtracts (i
            // * methodStep + methodKey) XOR KeyTable.keys[i mod size]. For example, index 2 uses
            // the mask 2 * methodStep + methodKey. methodIndex counts the code points written, and
            // String uses exactly that many.
            val methodCodes = IntArray("".length)
            val methodCursor = StringCursor("")
            var methodIndex = 0
            while (methodCursor.hasNext()) {
                val codePoint = methodCursor.next()
                val codec = CharCodec.of(codePoint)
                val tableKey = KeyTable.keys[methodIndex % KeyTable.keys.size].toInt()
                val mask = methodIndex * methodStep + methodKey
                methodCodes[methodIndex] = codec.fromValue(codec.toValue(codePoint) - (mask xor tableKey))
                methodIndex++
            }
            // getMethod with an empty parameter list finds only a public no-argument method of
            // that name; any other name throws NoSuchMethodException.
            val method: Method = contextClass.getMethod(String(methodCodes, 0, methodIndex), *parameterTypes)
            val resources = try {
                method.isAccessible = true
                // An exception thrown by the invoked method arrives wrapped in
                // InvocationTargetException; the catch rethrows its cause so callers see the
                // original exception.
                method.invoke(context, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            (resources as Resources).configuration.locale = Locale.US

            // The 24-hour flag follows the device's DateFormat setting, and the initial hour and
            // minute are the current clock time.
            TimePickerDialog(
                requireContext(),
                R.style.PhoenixTheme_TimePicker,
                InsulinTimeListener(this),
                hour,
                minute,
                DateFormat.is24HourFormat(requireContext())
            ).apply {
                // The positive button's label is replaced. Its listener is the dialog itself,
                // since TimePickerDialog implements DialogInterface.OnClickListener, so the usual
                // time-set handling is kept.
                setButton(
                    DialogInterface.BUTTON_POSITIVE, getString(R.string.time_picker_button),
                    this
                )
                // Because this runs inside the builder, dialogAppeared is logged only when the
                // picker is first created, not when a cached picker is shown again.
                logDialogAppearedBulkData(ScreenName.TimePickerDialog)
                setOnShowListener(TimePickerShowListener(this))
            }
        }
        // The picker is cached before show so that later clicks reuse it.
        timePicker = picker
        picker.show()
    }

    fun onDatePickerSaved(dialog: DialogInterface) {
        // Logs, in order, the Save press, the chosen date value and the dialog's disappearance.
        bulkDataLogger.buttonPress(ScreenName.DatePickerDialog, ButtonAction.Save)
        bulkDataLogger.uiControlPress(
            ButtonAction.DatePicker,
            ScreenName.LogInsulinEditEvent,
            viewModel.dateBulkDataValue
        )
        logDialogDisappearedBulkData(ScreenName.DatePickerDialog)
    }

    fun onTimePickerSet(view: TimePicker, hour: Int, minute: Int) {
        // Stores the formatted time before logging, and the logged value is derived from the same
        // hour and minute.
        viewModel.setTimeValue(viewModel.getCurrentTimeString(hour, minute))
        bulkDataLogger.buttonPress(ScreenName.TimePickerDialog, ButtonAction.Save)
        bulkDataLogger.uiControlPress(
            ButtonAction.TimePicker,
            ScreenName.LogInsulinEditEvent,
            viewModel.getCurrentTimeBulkDataValue(hour, minute)
        )
        logDialogDisappearedBulkData(ScreenName.TimePickerDialog)
    }
    private fun onInsulinUnitsEditorAction(view: TextView, actionId: Int): Boolean {
        // Returning true for IME_ACTION_NEXT consumes the action; for any other action, false lets
        // the default editor handling run.
        if(actionId== EditorInfo.IME_ACTION_NEXT){
            viewModel.setChangesSaved()
            return true
        }
        return false
    }

    private fun onInsulinPenEventsReadyChanged(readyEvent: PenEventBatch?) {
        // The !! operator throws NullPointerException if the batch is null.
        adapter.addBatch(readyEvent!!)
    }

    private fun onPenDataCheckBoxToggled(view: View, isOn: Boolean) {
        // Only turning the checkbox on changes the error; turning it off leaves the current error
        // as it is.
        if (isOn) {
            binding.inputField.error = ""
        }
    }

    private fun onDateButtonClicked(view: View) {
        bulkDataLogger.buttonPress(ScreenName.LogInsulinEditEvent, ButtonAction.InsulinDatePicker)
        binding.inputField.clearFocus()
        logDialogAppearedBulkData(ScreenName.DatePickerDialog)
        // The launcher receives the positive, dismiss and cancel listeners, the sticky-date setter
        // and the current stickyDate.
        DatePickerLauncher.show(
            childFragmentManager,
            onDateSelected,
            14,
            onDismissDatePicker,
            onCancelDatePicker,
            InsulinStickyDateSetter(this),
            stickyDate
        )
    }
    private fun onBrandButtonClicked(view: View) {
        bulkDataLogger.buttonPress(ScreenName.LogInsulinEditEvent, ButtonAction.G7PensEditInsulinBrand)

        // For Lilly pens the origin screen is set to HISTORY_TAB before navigating to the history
        // action; every other manufacturer gets the brand dialog instead.
        when (viewModel.deviceManufacturer) {
            PenManufacturer.Lilly -> {
                with(viewModel) {
                    g7PenOnBoardingConfig.originScreen.value = OriginScreen.HISTORY_TAB
                    navigateTo(EventEdit.historyAction)
                }
            }
            else -> {
                displayInsulinBrandDialog()
            }
        }
    }

    private fun onMissingInfoClicked(view: View) {
        with(viewModel) {
            // showMissingInfoTooltip is a suspend call, so it runs inside the view model's
            // coroutine launcher.
            launchCoroutine { showMissingInfoTooltip() }
        }
    }

    private fun onMissingPenDataClicked(view: View) {
        val checked = binding.injectedDoseCheckBox.isChecked
        // Decodes the label for the checkbox state.
        val label = if (checked) {
            ShiftDecoder.decode("", (LabelKeySource.value() xor 0x2188).toShort())
        } else {
            val key = (AltLabelKeySource.value() xor 0x7b93).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        // Decodes the prefix put before the label.
        val prefixKey = (LabelKeySource.value() xor 0x1b7c).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = StringCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.next()
            val codec = CharCodec.of(codePoint)
            prefixCodes[prefixLength] = codec.fromValue(prefixKey + prefixLength + codec.toValue(codePoint))
            prefixLength++
        }
        viewModel.bulkDataLogger.uiControlPress(
            ButtonAction.G7PensInjectedDose, ScreenName.LogInsulinEditEvent,
            String(prefixCodes, 0, prefixLength) + label
        )
    }
    //endregion

    //region --- logging ---
    fun logDialogOkClicked() {
        // Logs the date value held by the view model at the moment OK is clicked.
        bulkDataLogger.uiControlPress(
            ButtonAction.DatePicker,
            ScreenName.LogInsulinEditEvent,
            viewModel.dateBulkDataValue
        )
    }

    fun logDialogAppearedBulkData(screenName: ScreenName) {
        bulkDataLogger.dialogAppeared(screenName)
    }

    fun logDialogDisappearedBulkData(screenName: ScreenName) {
        bulkDataLogger.dialogDisappeared(screenName)
    }
    //endregion

    //region --- helpers ---
    private fun displayInsulinBrandDialog() {(requireActivity() as? ActivityDetailHandler)?.getForeground()?.displayInsulinBrandDialog(
        insulinActionBrandClicked,
        ::onDialogButtonClick,
        ::onDialogCancelButtonClick,
        ::onDialogButtonOnShow,
        InsulinDialogLogger(bulkDataLogger, lifecycleScope)
    )}

    /**
     * This initializer reads viewModel while the fragment is being constructed. It depends on the
     * viewModel delegate being declared above it; declared below, the delegate would still be null
     * at this point.
     */
    private val insulinActionBrandClicked =
        object : BrandClickedSuspend(4, this@InsulinEventEditFragment.viewModel) {
            override suspend fun invoke(brand: String): Unit = with(
                this@InsulinEventEditFragment.viewModel
            ) {
                // Forwards the chosen brand to brandSelected, with the view model as receiver.
                brandSelected(brand, viewModel)
            }
        }

    private fun displayInsulinOutOfRangePopup(insulinActionType: InsulinActionType) {
        // Each of the three action types logs the error dialog's appearance and shows its own
        // message with its own pair of actions. Any other type shows nothing and logs nothing.
        when (insulinActionType) {
            InsulinActionType.FAST_ACTING -> {
                logDialogAppearedBulkData(ScreenName.InsulinOutOfRangeErrorDialog)
                requireActivity().showDialog(
                    R.string.insulin_dialog_title,
                    R.string.fast_acting_message,
                    InsulinEventOkAction(this),
                    OutOfRangeDialogLogger(this)
                )
            }
            InsulinActionType.LONG_ACTING -> {
                logDialogAppearedBulkData(ScreenName.InsulinOutOfRangeErrorDialog)
                requireActivity().showDialog(
                    R.string.insulin_dialog_title,
                    R.string.long_acting_message,
                    InsulinCancelDialogLogger(this),
                    InsulinOutOfRangeLogger(this)
                )
            }
            InsulinActionType.PREMIX -> {
                logDialogAppearedBulkData(ScreenName.InsulinOutOfRangeErrorDialog)
                requireActivity().showDialog(
                    R.string.insulin_dialog_title,
                    R.string.premix_message,
                    InsulinDialogOkAction(this),
                    InsulinEditDismissAction(this)
                )
            }
            else -> {}
        }
    }

    private fun onDialogButtonOnShow(alertDialog: AlertDialog, insulinEventEditFragment: Fragment, dialog: DialogInterface) {
        with(alertDialog) {
            // Colours the negative button with the tertiary CTA text colour and the positive
            // button with the primary one.
            getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(insulinEventEditFragment.requireContext(), R.color.phoenix_token_tertiary_cta_text_normal))
            getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(insulinEventEditFragment.requireContext(), R.color.phoenix_token_primary_cta_text_normal))
        }
    }

    private fun onDialogButtonClick(alertDialog: AlertDialog, dialog: DialogInterface) {
        with(viewModel) {
            val availableBrands = insulinBrands
            // Preselects the radio button whose view id equals the brand's position in
            // insulinBrands. For brands [A, B, C] with B selected, the index is 1, so the button
            // with id 1 is checked. A brand not in the list gives -1 and nothing is checked.
            val selectedBrandIndex = availableBrands.indexOf(_insulinBrand)
            if (selectedBrandIndex != -1) {
                val selectedRadioButton = alertDialog.findViewById<RadioButton>(
                    selectedBrandIndex
                )
                selectedRadioButton?.isChecked = true
            }
            with(alertDialog) {
                // Turns off all-caps on both buttons so their labels keep the case of the string
                // resources.
                getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
                getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
            }
        }
    }

    private fun onDialogCancelButtonClick(
        dialog: DialogInterface,
        which: Int
    ) {
        // Dismisses the dialog first, then logs the Discard press, logs the disappearance inside a
        // coroutine, and finally navigates up away from the edit screen.
        dialog.dismiss()
        bulkDataLogger.buttonPress(
            ScreenName.LogInsulinCancelDialog,
            ButtonAction.Discard
        )
        bulkDataLogger.launchCoroutine {
            logDialogDisappearedBulkData(ScreenName.LogInsulinCancelDialog)
        }
        navigateUp()
    }
    //endregion
}
