/*
 * Runs a screen for editing a logged insulin event. It wires the units text field, the date and
 * time pickers, the prime radio group, the injected-dose checkbox and the out-of-range dialogs to
 * a view model, and records each interaction through bulk-data logging calls. User input flows
 * into the view model as date strings, the prime flags, the insulin brand and action type, and the
 * save-enabled state. Public handlers take a pen-event batch, tooltip visibility, an insulin entry
 * or an action type and push them into the adapter or the UI. The binding and the cached time
 * picker exist only until onDestroyView clears them.
 */
package com.fendaria.phoenix.ui.screens.events.editevent.insulin

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.res.Resources
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.format.DateFormat
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.phoenix.ui.uiutils.EditTextWithSuffix
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import app.ui.AbstractNavigationFragment
import app.ui.InsulinEntry
import app.ui.PenEventBatch
import app.ui.NoticeComposables
import app.ui.InsulinTimeListener
import app.ui.InsulinEventOkAction
import app.ui.InsulinEditDismissAction
import app.ui.ResourceIds35
import app.ui.SeedProviderB
import app.ui.ButtonAction
import app.ui.TooltipDisplayCoroutine
import app.ui.InsulinOutOfRangeLogger
import app.ui.TimePickerShowListener
import app.ui.SeedHolder
import app.ui.MarkerAnnotation
import app.ui.InsulinStickyDateSetter
import app.ui.StringCursor
import app.ui.HashConstants
import app.ui.ResourceIds69
import app.ui.ComposeHelpers
import app.ui.DatePickerLauncher
import app.ui.SeedRandom
import app.ui.ScreenName
import app.ui.ResourceIds79
import app.ui.InsulinDoseAdapter
import app.ui.ActivityDetailHandler
import app.ui.SeededRandom2
import app.ui.InsulinEventOkAction2
import app.ui.MersenneTwister
import app.ui.InsulinDialogOkAction
import app.ui.ComposeScreens6
import app.ui.FieldCodec
import app.ui.UomScreenKt
import app.ui.OverviewScreenKt
import app.ui.RestartHelper
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@MarkerAnnotation
class InsulinEventEditFragment : AbstractNavigationFragment() {

    /**
     * Built once by onTimeClicked and reused on later taps. onDestroyView clears it so it does not
     * outlive the view it was created against.
     */
    @JvmField
    var timePicker: TimePickerDialog? = null
    /**
     * Handed to DatePickerLauncher.show on every open, together with an InsulinStickyDateSetter
     * built from this fragment. It stays null until something assigns it.
     */
    @JvmField
    var stickyDate: Long? = null
    /**
     * Non-null only while the view exists. The binding getter throws NullPointerException if it is
     * read before this is assigned or after onDestroyView.
     */
    var _binding: InsulinEventEditBinding? = null
    private val binding get() = _binding!!

    private val viewModel: InsulinEventEditViewModel by implementationProvider()

    // The first checked-change event comes from populating the form, not from the user.
    @JvmField
    var isFirstPopulation = true


    /**
     * lateinit, so onDestroyView and onPenEventsChanged throw UninitializedPropertyAccessException
     * if either runs before the adapter is assigned.
     */
    lateinit var adapter: InsulinDoseAdapter

    @JvmField
    val onCancelDatePicker = View.OnClickListener {
        bulkDataLogger.buttonPress(ScreenName.DatePickerDialog, ButtonAction.Cancel)
    }

    @JvmField
    val onDateSelected = MaterialPickerOnPositiveButtonClickListener<Long> { selection ->
        val tzKey = (SeededRandom2.seed() xor 0x4b48).toShort()
        val tzStep = (SeededRandom2.seed() xor 0x151).toShort()
        val tzChars = IntArray("".length)
        val tzCursor = StringCursor("")
        var tzLength = 0
        while (tzCursor.hasNext()) {
            val c = tzCursor.next()
            val codec = FieldCodec.forChar(c)
            tzChars[tzLength] = codec.encode(((tzLength * tzStep) xor tzKey.toInt()) + codec.decode(c))
            tzLength++
        }
        val timeZone = TimeZone.getTimeZone(String(tzChars, 0, tzLength))
        // selection!! throws if the picker delivers a null selection.
        val datePickerDate = Calendar.getInstance(timeZone).apply { time = Date(selection!!) }
        // The device-locale medium format is the text shown on screen. The US-locale copy below is
        // what gets logged, so logged dates do not change with the device language. Both
        // formatters use the same zone, so they always name the same calendar day.
        val formatForUI = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, Locale.getDefault()).apply {
            this.timeZone = timeZone
        }
        viewModel.setDateValue(formatForUI.format(datePickerDate.time))

        val formatForLogs = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, Locale.US).apply {
            this.timeZone = timeZone
        }
        viewModel.dateBulkDataValue = formatForLogs.format(datePickerDate.time)
    }

    @JvmField
    val onDismissDatePicker = DialogInterface.OnDismissListener {
        val screenName = ScreenName.DatePickerDialog
        bulkDataLogger.buttonPress(screenName, ButtonAction.Save)
        bulkDataLogger.uiControlPress(
            ButtonAction.DatePicker,
            ScreenName.LogInsulinEditEvent,
            viewModel.dateBulkDataValue
        )
        logDialogDisappearedBulkData(screenName)
    }

    /**
     * The adapter is closed while the binding is still set. The binding and picker references are
     * dropped after super so nothing keeps the destroyed view alive.
     */
    override fun onDestroyView() {
        adapter.close()
        super.onDestroyView()
        _binding = null
        timePicker = null
    }

    /**
     * Returning false for Done or unspecified actions leaves the keyboard's default handling in
     * place. Returning true for any other action consumes it so nothing further happens. The field
     * is reset to the view model's units text, and that text is what gets logged.
     */
    private fun onInsulinUnitsEditorAction(textView: TextView, actionId: Int): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_UNSPECIFIED -> {
                binding.insulinUnits.apply {
                    clearFocus()
                    text = Editable.Factory.getInstance().newEditable(viewModel.insulinUnits)
                    setSelection(text.length)
                }

                val nightscoutGlu = binding.insulinUnits.text.toString()
                viewModel.bulkDataLogger.uiControlPress(
                    ButtonAction.InsulinEventUnitsEntry,
                    ScreenName.LogInsulinEditEvent,
                    nightscoutGlu
                )
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * Configures the units field: a decimal number keyboard, select-all on focus, a Done action,
     * and no transformation method, so text shows as typed. The attached filter returns null,
     * which under the InputFilter contract accepts every edit unchanged.
     */
    private fun setupEditTextInputFilter() {
        val filters = InsulinEventUnitsInputFilter()
        binding.insulinUnits.run {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            isCursorVisible = true
            setSelectAllOnFocus(true)
            imeOptions = EditorInfo.IME_ACTION_DONE
            setTransformationMethod(null)
            setOnEditorActionListener { view, actionId, _ -> onInsulinUnitsEditorAction(view, actionId) }
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Gaining focus clears any error message shown on the layout.
                    binding.insulinUnitsLayout.setError("")
                }
            }
            setFilters(arrayOf(filters))
        }
    }

    /**
     * Without focus the field shows the dashes placeholder. With focus it is emptied so the user
     * can type straight away. Either way the cursor goes to position 0.
     */
    fun onClearUnitsClicked(view: View) {
        bulkDataLogger.buttonPress(ScreenName.LogInsulinEvent, ButtonAction.ClearTextField)
        val suffix = binding.insulinUnits
        if (!suffix.hasFocus()) {
            suffix.setText(viewModel.dashesPlaceholder)
        } else {
            suffix.setText(ResourceIds79.empty)
        }
        suffix.setSelection(0)
    }

    fun onMissingInfoClicked(view: View) {
        val viewModel = viewModel
        viewModel.logNavId(view)
        viewModel.navigateTo(ResourceProvider.actionFromInsulinEventEditToMissingInfoFragment)
    }

    /**
     * Updates three view-model flags, then recomputes save-enabled from valuesChanged, which must
     * run after them. If previousIsPrime is false and prime is picked, isPrimeChanged becomes true
     * and isInjectedDoseChanged false. If previousIsPrime is true and another button is picked,
     * isPrimeChanged becomes false and isInjectedDoseChanged true.
     */
    fun onPrimeCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Only the very first call is skipped. After that every change is handled.
        if (isFirstPopulation) {
            isFirstPopulation = false
            return
        }
        val viewModel = viewModel
        val isPrime = checkedId == ResourceIds35.primeRadioButton
        if (isPrime == viewModel.previousIsPrime) {
            viewModel.isPrimeChanged = false
            viewModel._isPrime.value = isPrime
            viewModel.isInjectedDoseChanged = !isPrime
        } else {
            viewModel._isPrime.value = isPrime
            viewModel.isPrimeChanged = isPrime
            viewModel.isInjectedDoseChanged = !isPrime
        }
        viewModel._isSaveEnabled.value = viewModel.valuesChanged()
    }

    fun onPenEventsChanged(batch: PenEventBatch?) {
        // batch!! throws if a null batch arrives.
        adapter.setData(batch!!)
    }

    /**
     * Only logs the field's current raw text. The view model's units are not updated here.
     */
    fun onUnitsEntered(view: View) {
        val units = binding.insulinUnits.text.toString()
        viewModel.bulkDataLogger.uiControlPress(
            ButtonAction.InsulinEventUnitsEntry,
            ScreenName.LogInsulinEditEvent,
            units
        )
    }

    /**
     * Drops focus from the units layout, then logs the dialog's appearance before showing it.
     */
    fun onDateClicked(view: View) {
        bulkDataLogger.buttonPress(ScreenName.LogInsulinEditEvent, ButtonAction.InsulinDatePicker)
        binding.insulinUnitsLayout.clearFocus()
        logDialogAppearedBulkData(ScreenName.DatePickerDialog)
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

    /**
     * The current hour and minute are read only when the dialog is first built, so a reused dialog
     * opens wherever it was left.
     */
    fun onTimeClicked(view: View) {
        bulkDataLogger.buttonPress(ScreenName.LogInsulinEditEvent, ButtonAction.InsulinTimePicker)
        binding.insulinUnitsLayout.clearFocus()
        var picker = timePicker
        if (picker == null) {
            val calendar = Calendar.getInstance()
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            val context = requireContext()
            // Loads a class by a name produced by ComposeHelpers.decode. It then looks up a
            // no-argument method whose name is built by the loop below and invokes it on the
            // context. An InvocationTargetException is unwrapped so the caller sees the underlying
            // exception.
            val contextClass = Class.forName(ComposeHelpers.decode("", (SeedProviderB.seed() xor 0x60e7).toShort()))
            val methodKey = (SeedHolder.seed() xor 0x184f).toShort()
            val methodStep = (SeedHolder.seed() xor 0x5234).toShort()
            val methodChars = IntArray("".length)
            val methodCursor = StringCursor("")
            var methodLength = 0
            while (methodCursor.hasNext()) {
                val c = methodCursor.next()
                val codec = FieldCodec.forChar(c)
                // The key index wraps with modulo, so the keys array repeats across longer names.
                // An empty keys array would throw ArithmeticException.
                val mask = OverviewScreenKt.keys[methodLength % OverviewScreenKt.keys.size]
                methodChars[methodLength] =
                    codec.encode(codec.decode(c) - (mask.toInt() xor methodLength * methodStep + methodKey))
                methodLength++
            }
            val method: Method = contextClass.getMethod(String(methodChars, 0, methodLength))
            val resources: Any? = try {
                method.isAccessible = true
                method.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            (resources as Resources).configuration.locale = Locale.US
            // The dialog follows the device's 24-hour setting.
            picker = TimePickerDialog(
                requireContext(),
                ResourceIds69.timePickerTheme,
                InsulinTimeListener(this),
                hour,
                minute,
                DateFormat.is24HourFormat(requireContext())
            )
            // The positive button is relabelled OK, and the dialog itself serves as its click
            // listener. Tapping it therefore goes through TimePickerDialog's own handling, which
            // passes the time to InsulinTimeListener.
            picker.setButton(DialogInterface.BUTTON_POSITIVE, getString(ResourceIds79.ok), picker)
            logDialogAppearedBulkData(ScreenName.TimePickerDialog)
            // The appearance is logged when the dialog is built, and the show listener receives
            // the same dialog instance.
            picker.setOnShowListener(TimePickerShowListener(picker))
        }
        timePicker = picker
        picker?.show()
    }

    /**
     * A null value hides the tooltip the same way false does. INVISIBLE keeps the tooltip's layout
     * space, and a new display coroutine starts every time it becomes visible.
     */
    fun onTooltipVisibilityChanged(visible: Boolean?) {
        if (visible == true) {
            binding.tooltipLayout.root.visibility = View.VISIBLE
            val viewModel = viewModel
            viewModel.launchCoroutine(TooltipDisplayCoroutine(viewModel, null))
        } else {
            binding.tooltipLayout.root.visibility = View.INVISIBLE
        }
    }

    fun onInsulinEntryChanged(entry: InsulinEntry) {
        // A missing brand is stored as an empty string.
        viewModel.setInsulinBrand(entry.brand ?: "")
        viewModel.actionType = entry.actionType
    }

    /**
     * The logged value depends on isPrime. A null isPrime takes the non-prime branch, and the
     * final string is a decoded prefix followed by that value.
     */
    fun onPrimeClicked(view: View) {
        val viewModel = viewModel
        val bulkDataLogger = viewModel.bulkDataLogger
        val buttonAction = ButtonAction.G7PensPrime
        val screenName = ScreenName.LogInsulinEditEvent
        val value: String
        // Both branches build the value one character at a time with an index-dependent mask,
        // using different seeds and formulas.
        if (viewModel.isPrime.value == true) {
            val key = (HashConstants.seed() xor 0x18f0).toShort()
            val step = (HashConstants.seed() xor 0x3142).toShort()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = FieldCodec.forChar(c)
                chars[length] = codec.encode(codec.decode(c) - (key.toInt() xor length * step))
                length++
            }
            value = String(chars, 0, length)
        } else {
            val key = (MersenneTwister.seed() xor 0x6f19).toShort()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = FieldCodec.forChar(c)
                chars[length] = codec.encode((key.toInt() xor length) + codec.decode(c))
                length++
            }
            value = String(chars, 0, length)
        }
        bulkDataLogger.uiControlPress(
            buttonAction,
            screenName,
            RestartHelper.decode("", (SeedRandom.seed() xor -25181).toShort()) + value
        )
    }

    fun onInjectedDoseClicked(view: View) {
        val viewModel = viewModel
        // The checkbox has already toggled by the time the click handler runs, so this is the new
        // state.
        val checked = binding.injectedDoseCheckbox.isChecked
        val bulkDataLogger = viewModel.bulkDataLogger
        val buttonAction = ButtonAction.G7PensInjectedDose
        val screenName = ScreenName.LogInsulinEditEvent
        val value: String
        if (checked) {
            val key = (SeedRandom.seed() xor -23007).toShort()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = FieldCodec.forChar(c)
                chars[length] = codec.encode(codec.decode(c) - (length xor key.toInt()))
                length++
            }
            value = String(chars, 0, length)
        } else {
            // The unchecked branch takes its value straight from ActivityDetailHandler.decode
            // rather than building it in a loop.
            value = ActivityDetailHandler.decode(
                "",
                (SeedRandom.seed() xor -23708).toShort(),
                (SeedRandom.seed() xor -19149).toShort()
            )
        }
        bulkDataLogger.uiControlPress(
            buttonAction,
            screenName,
            NoticeComposables.decode("", (MersenneTwister.seed() xor 0x14e3).toShort()) + value
        )
    }

    /**
     * Each of the three action types shows the same title with its own message and its own OK and
     * dismiss callbacks. A null or any other type shows nothing and logs nothing.
     */
    fun onInsulinOutOfRange(type: InsulinActionType?) {
        if (type == InsulinActionType.FAST_ACTING) {
            logDialogAppearedBulkData(ScreenName.InsulinOutOfRangeErrorDialog)
            val activity = requireActivity()
            ComposeScreens6.showDialog(
                activity,
                ResourceIds79.insulinOutOfRangeTitle,
                ResourceIds79.fastActingOutOfRangeMessage,
                InsulinEventOkAction(this),
                UomScreenKt(this)
            )
        } else if (type == InsulinActionType.LONG_ACTING) {
            logDialogAppearedBulkData(ScreenName.InsulinOutOfRangeErrorDialog)
            val activity = requireActivity()
            ComposeScreens6.showDialog(
                activity,
                ResourceIds79.insulinOutOfRangeTitle,
                ResourceIds79.longActingOutOfRangeMessage,
                InsulinEventOkAction2(this),
                InsulinOutOfRangeLogger(this)
            )
        } else if (type == InsulinActionType.PREMIX) {
            logDialogAppearedBulkData(ScreenName.InsulinOutOfRangeErrorDialog)
            val activity = requireActivity()
            ComposeScreens6.showDialog(
                activity,
                ResourceIds79.insulinOutOfRangeTitle,
                ResourceIds79.premixOutOfRangeMessage,
                InsulinDialogOkAction(this),
                InsulinEditDismissAction(this)
            )
        }
    }

    /**
     * Called when OK is pressed on an out-of-range dialog. It only logs the OK press.
     */
    fun onOutOfRangeDialogOk() {
        logDialogOkClicked()
    }

    /**
     * Called when an out-of-range dialog goes away. It logs the disappearance under the
     * out-of-range screen name.
     */
    fun onOutOfRangeDialogDismissed() {
        logDialogDisappearedBulkData(ScreenName.InsulinOutOfRangeErrorDialog)
    }

    fun logDialogOkClicked() {
        bulkDataLogger.dialogOkPress(ScreenName.InsulinOutOfRangeErrorDialog)
    }

    fun logDialogDisappearedBulkData(screenName: ScreenName) {
        bulkDataLogger.dialogDisappear(screenName)
    }

    fun logDialogAppearedBulkData(screenName: ScreenName) {
        bulkDataLogger.dialogAppear(screenName)
    }

    /**
     * Forwards every call to insulinUnits through the binding, so any call after onDestroyView
     * throws NullPointerException.
     */
    inner class TvSuffix {
        fun getText(): CharSequence? {
            return binding.insulinUnits.text
        }

        fun setSuffix(suffix: EditTextWithSuffix.Suffix?, suffixBulkDataValue: String?) {
            binding.insulinUnits.setSuffix(suffix, suffixBulkDataValue)
        }

        fun setText(text: CharSequence?) {
            binding.insulinUnits.setText(text)
        }

        fun hasFocus(): Boolean {
            return binding.insulinUnits.hasFocus()
        }

        fun setSelection(start: Int, stop: Int) {
            binding.insulinUnits.setSelection(start, stop)
        }

        fun clearFocus() {
            binding.insulinUnits.clearFocus()
        }

        fun requestFocus(): Boolean {
            return binding.insulinUnits.requestFocus()
        }
    }

    @StabilityInferred(parameters = 0)
    private inner class InsulinEventUnitsInputFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? = null
    }

    companion object

}
