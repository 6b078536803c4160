/*
 * Drives the screen for editing a logged insulin event: it inflates the binding, attaches listener
 * objects (most of them given this fragment) to the inputs, buttons and dialogs, and observes the
 * view model's LiveData for detail state, tooltips, insulin selection, navigation and error
 * modals. onCreateView has to run before onViewCreated, because binding is assigned there and
 * every later setup step reads it. Public methods such as handleBackPressed, resetInsulinUnitsText
 * and handleEditorAction are not called by the fragment's own setup, so they serve as entry points
 * for other code. Dialogs are built on demand: the time picker is created once and reused, and the
 * date picker's positive listener is reattached after recreation. Two lookups, a resources
 * accessor and the input method service, go through reflection on the context.
 */
package com.fendaria.phoenix.ui.screens.events.editevent.insulin

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.InputType
import android.text.format.DateFormat
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.AddButtonClickListener
import app.ui.AmountInputClickListener
import app.ui.AmountInputFocusListener
import app.ui.AmountInputTextWatcher
import app.ui.BackPressedHandler
import app.ui.BaseFragment
import app.ui.BulkDataButton
import app.ui.BulkDataDetailType
import app.ui.CancelButtonClickListener
import app.ui.CipherSeed
import app.ui.CodePointIterator
import app.ui.CodePointMapper
import app.ui.DatePickerCancelListener
import app.ui.DatePickerDismissListener
import app.ui.DatePickerHelper
import app.ui.DateSelectedListener
import app.ui.DialogCancelledLogTask
import app.ui.DialogDismissedLogTask
import app.ui.DialogInsulinTypeBinding
import app.ui.DiscardCancelClickListener
import app.ui.DiscardConfirmClickListener
import app.ui.DiscardDialogCallback
import app.ui.DiscardDialogLogTask
import app.ui.DualKeyDecoder
import app.ui.FragmentEntryPoint
import app.ui.FragmentInsulinEventEditBinding
import app.ui.InsulinButtonClickListener
import app.ui.InsulinDateValidator
import app.ui.InsulinEventDetailAdapter
import app.ui.InsulinEventDetailStateHandler
import app.ui.InsulinSelectedHandler
import app.ui.InsulinTypeCancelClickListener
import app.ui.InsulinTypeCheckedChangeListener
import app.ui.InsulinTypeDialogLogTask
import app.ui.InsulinTypeDialogShowListener
import app.ui.InsulinTypeSetClickListener
import app.ui.Layouts
import app.ui.MaskSeed
import app.ui.NavigationBackHandler
import app.ui.NavigationEventHandler
import app.ui.ShiftKeyDecoder
import app.ui.ShowErrorModalHandler
import app.ui.ShowToolTipHandler
import app.ui.Strings
import app.ui.Styles
import app.ui.SuffixClickListener
import app.ui.SuffixEditorActionListener
import app.ui.SuffixFocusChangeListener
import app.ui.SuffixTextWatcher
import app.ui.TimeEndClickListener
import app.ui.TimePickerShowListener
import app.ui.TimeSetListener
import app.ui.TimeStartClickListener
import app.ui.ToolbarNavigationClickListener
import app.ui.TypeCheckedChangeListener
import app.ui.TypeEndIconClickListener
import app.ui.UnitsTextClickListener
import app.ui.autoCleared
import app.ui.createAlertDialog
import app.ui.observeNavigation
import app.ui.showAlertDialog
import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import java.util.Locale

@FragmentEntryPoint
class InsulinEventEditFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: InsulinEventDetailAdapter

    /**
     * Passed as the last argument to DatePickerHelper.showDatePicker and stays null until
     * something assigns it.
     */
    var stickyDate: Long? = null

    /**
     * Created on the first showTimePickerDialog call and then reused, so the initial hour and
     * minute are taken from the clock at that first creation only.
     */
    private var timePicker: TimePickerDialog? = null

    private val viewModel by viewModels<InsulinEventEditViewModel>()

    /**
     * Assigned in onCreateView before any other method in this class reads it.
     */
    private var binding: FragmentInsulinEventEditBinding by autoCleared(this)
    /**
     * Lazy, so requireContext is not called until first use, which is when the adapter is built in
     * onViewCreated, after the fragment is attached.
     */
    private val resourceProvider: ResourceProvider by lazy { ResourceProvider.create(requireContext()) }

    /**
     * Built once per fragment instance, so the same listener object can be handed to a new picker
     * and reattached to a restored one.
     */
    private val onDateSelected: MaterialPickerOnPositiveButtonClickListener<Long> = DateSelectedListener(this)
    private val onCancelDatePicker: View.OnClickListener = DatePickerCancelListener(this)
    private val onDismissDatePicker: DialogInterface.OnDismissListener = DatePickerDismissListener(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInsulinEventEditBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // A confirmed event shows its own title and an unconfirmed one shows the generic
        // Strings.title; if the event value is null, the toolbar title becomes null.
        binding.toolbar.title = viewModel.eventLiveData.value.takeIf { it != null }?.run {
            if (confirmed) title else getString(Strings.title)
        }
        binding.lifecycleOwner = viewLifecycleOwner

        // A restored MaterialDatePicker comes back through the child FragmentManager without its
        // listeners, so the positive-button listener is added again by the same tag that
        // showDatePicker uses.
        if (savedInstanceState != null) {
            val datePickerTag = DatePickerHelper::class.java.simpleName
            (childFragmentManager.findFragmentByTag(datePickerTag)
                    as MaterialDatePicker<Long>?)?.addOnPositiveButtonClickListener(onDateSelected)
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed, and
        // it does not pile up across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressed = BackPressedHandler(this)
        )

        return binding.root
    }

    override fun onDestroy() {
        // A fresh MutableLiveData holds no value, so anything observing this field later does not
        // receive the selection made on this screen.
        viewModel.g7PenOnBoardingConfig.insulinSelected = MutableLiveData()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar
        setupToolbar()

        // insulin button
        setupInsulinButton()

        viewModel.observeNavigation(
            viewLifecycleOwner,
            NavigationEventHandler(this, view),
            NavigationBackHandler(this, view)
        )

        // type edit text
        binding.amountInput.apply {
            setOnClickListener(AmountInputClickListener(this@InsulinEventEditFragment))
            setOnFocusChangeListener(AmountInputFocusListener(this, this@InsulinEventEditFragment))
            addTextChangedListener(AmountInputTextWatcher(this@InsulinEventEditFragment))
        }

        // type drop down arrow
        binding.typeLayout.setEndIconOnClickListener(TypeEndIconClickListener(this))

        // type drop down units
        binding.unitsText.setOnClickListener(UnitsTextClickListener(this))
        // Listens on the bound typeGroup of the main layout, which is separate from the radio
        // group built in showInsulinTypeDialog.
        binding.typeGroup.setOnCheckedChangeListener(TypeCheckedChangeListener(this))

        // adapter
        adapter = InsulinEventDetailAdapter(resourceProvider).apply {
            // The adapter is attached to the list before the detail-state observer is registered,
            // so the first emitted state already has an adapter to fill.
            binding.list.adapter = this
        }

        // observing data
        viewModel.insulinEventDetailStateMutableLiveData.observe(
            viewLifecycleOwner, Observer(InsulinEventDetailStateHandler(this))
        )

        // suffix, insulin dose
        binding.suffixInput.apply {
            // Phone-type input on Samsung keyboards, a digits key listener on all others
            if (isSamsungKeyBoard(view)) {
                // Setting a phone input type replaces the key listener, so the digits filter from
                // the other branch does not apply here.
                inputType = InputType.TYPE_CLASS_PHONE
            } else {
                // Limits typed characters to the set allowed on the log-insulin screen, so both
                // screens accept the same units text.
                keyListener =
                    DigitsKeyListener.getInstance(LogInsulinFragment.INSULIN_UNITS_ALLOWED_CHARACTERS)
            }
            setOnFocusChangeListener(SuffixFocusChangeListener(this@InsulinEventEditFragment))
            setOnEditorActionListener(SuffixEditorActionListener(this@InsulinEventEditFragment))
            setOnClickListener(SuffixClickListener(this@InsulinEventEditFragment))
            addTextChangedListener(SuffixTextWatcher(this@InsulinEventEditFragment, this))
        }

        // time edit text
        viewModel.eventLiveData.value.apply {
            if (this != null) {
                if (confirmed) {
                    binding.timeStart.setOnClickListener(TimeStartClickListener(this@InsulinEventEditFragment))
                    binding.timeEnd.setOnClickListener(TimeEndClickListener(this@InsulinEventEditFragment))
                } else { // Non-confirmed event
                    // TYPE_NULL stops the soft keyboard from editing the field, and no click
                    // listener is set, so unconfirmed times stay read-only.
                    binding.timeStart.inputType = InputType.TYPE_NULL // disable further manual edits
                    binding.timeEnd.inputType = InputType.TYPE_NULL
                }
            }
        }

        viewModel.showToolTip.observe(viewLifecycleOwner, Observer(ShowToolTipHandler(this)))

        viewModel.g7PenOnBoardingConfig.insulinSelected.observe(
            viewLifecycleOwner, Observer(InsulinSelectedHandler(this))
        )

        // edit buttons
        binding.addButton.setOnClickListener(AddButtonClickListener(this))
        binding.cancelButton.setOnClickListener(CancelButtonClickListener(this))

        viewModel.showErrorModal.observe(viewLifecycleOwner, Observer(ShowErrorModalHandler(this)))
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener(ToolbarNavigationClickListener(this))
    }

    private fun setupInsulinButton() {
        binding.includeButton.apply {
            title.setText(Strings.label)
            icon.setText(Strings.hint)
            action.setText(Strings.buttonText)
            action.setOnClickListener(InsulinButtonClickListener(this@InsulinEventEditFragment))
        }
    }

    fun logDialogDismissedBulkData(detailType: BulkDataDetailType) {
        bulkDataLogger.launchCoroutine(DialogDismissedLogTask(this, detailType, null))
    }

    fun logDialogCancelledBulkData(detailType: BulkDataDetailType) {
        bulkDataLogger.launchCoroutine(DialogCancelledLogTask(this, detailType, null))
    }

    fun logErrorDialogOkPressed() {
        bulkDataLogger.buttonPress(BulkDataDetailType.InsulinOutOfRangeErrorDialog, BulkDataButton.OK)
    }

    fun handleBackPressed() {
        // Unchanged values leave at once, while changed values go through the discard dialog
        // first, so edits are not lost silently.
        if (viewModel.valuesChanged()) {
            showDiscardDialog()
        } else {
            navigateUp()
        }
    }

    fun resetInsulinUnitsText() {
        binding.suffixInput.apply {
            // An unfocused field shows the view model's dash placeholder and a focused one shows
            // the focused units text; in both cases the cursor then moves to the start.
            if (!hasFocus()) {
                setText(viewModel.dashesPlaceholder)
            } else {
                setText(Strings.focusedUnitsText)
            }
            setSelection(0)
        }
    }

    fun createTimePicker(): TimePickerDialog {
        // Uses the default time zone's current time as the picker's initial hour and minute.
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val context = requireContext()
        // The resources accessor is resolved at runtime from encoded names
        val contextClass = Class.forName(
            DualKeyDecoder.decode(
                "",
                (CipherSeed.value() xor 0x302).toShort(),
                (CipherSeed.value() xor 0x27ab).toShort()
            )
        )
        val methodSeed = (MaskSeed.value() xor 0xe5b).toShort().toInt()
        val encodedMethod = ""
        val methodCodePoints = IntArray(encodedMethod.length)
        val methodIterator = CodePointIterator(encodedMethod)
        var methodLength = 0
        // Each code point is shifted within its mapper's range by twice the seed plus its
        // position; for example, with a seed of 3, position 1 and index 10, the call is
        // fromIndex(3 + 3 + 1 + 10), that is fromIndex(17).
        while (methodIterator.hasNextCodePoint()) {
            val codePoint = methodIterator.nextCodePoint()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            methodCodePoints[methodLength] =
                mapper.fromIndex(methodSeed + methodSeed + methodLength + mapper.toIndex(codePoint))
            methodLength++
        }
        // The method is looked up with no parameter types and invoked on the context; reflection
        // wraps any exception it throws in InvocationTargetException, which is unwrapped so that
        // the original cause propagates.
        val method = contextClass.getMethod(String(methodCodePoints, 0, methodLength))
        val resources = try {
            method.isAccessible = true
            method.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (resources as Resources).configuration.locale = Locale.US

        // The dialog follows the device's 24-hour setting and reports the chosen time through
        // TimeSetListener.
        return TimePickerDialog(
            requireContext(),
            Styles.timePickerTheme,
            TimeSetListener(this),
            hour,
            minute,
            DateFormat.is24HourFormat(requireContext())
        ).apply {
            // TimePickerDialog is itself the DialogInterface.OnClickListener that delivers the
            // time on the positive button, so passing it here only relabels that button with
            // Strings.set and keeps its behavior.
            setButton(
                DialogInterface.BUTTON_POSITIVE,
                getString(Strings.set),
                this)
            // Runs when the dialog is built, not when it is shown, so with the cached picker it is
            // logged once per fragment instance.
            logDialogAppearedBulkData(BulkDataDetailType.TimePickerDialog)
            setOnShowListener(TimePickerShowListener(this))
        }
    }

    private fun showTimePickerDialog() {
        // Reusing the cached dialog keeps the listeners and the earlier selection instead of
        // building a new picker on each call.
        if (timePicker == null) {
            timePicker = createTimePicker()
        }

        timePicker?.apply {
            show()
        }
    }

    private fun showDatePickerDialog() {
        // The appearance is logged before the picker is shown, using the same logging path as the
        // time picker.
        logDialogAppearedBulkData(BulkDataDetailType.DatePickerDialog)
        // The same listener instances from the fields are passed in, and stickyDate is forwarded
        // as is, null included.
        DatePickerHelper.showDatePicker(
            childFragmentManager,
            onDateSelected,
            14,
            onDismissDatePicker,
            onCancelDatePicker,
            InsulinDateValidator(this),
            stickyDate
        )
    }

    private fun showDiscardDialog() {
        // The log task is launched and does not block building the dialog.
        bulkDataLogger.launchCoroutine(DiscardDialogLogTask(this, null))
        MaterialAlertDialogBuilder(requireContext(), Styles.InsulinDialogStyle)
            .setTitle(Strings.discardTitle)
            .setPositiveButton(Strings.discardPositive, DiscardConfirmClickListener(this))
            .setNegativeButton(Strings.discardNegative, DiscardCancelClickListener(this))
            .setCancelable(false)
            .showAlertDialog(DiscardDialogCallback(this))
    }

    private fun showInsulinTypeDialog() {
        bulkDataLogger.launchCoroutine(InsulinTypeDialogLogTask(this, null))
        // Inflated from the nullable context property, while the dialog builder uses
        // requireContext.
        val dialogBinding = DialogInsulinTypeBinding.inflate(LayoutInflater.from(context))

        val insulinDialog = MaterialAlertDialogBuilder(requireContext(), Styles.InsulinDialogStyle).run {
            setView(dialogBinding.root)
            setNegativeButton(Strings.cancel, InsulinTypeCancelClickListener(this@InsulinEventEditFragment))
            setPositiveButton(Strings.set, InsulinTypeSetClickListener(this@InsulinEventEditFragment, dialogBinding))
            // The dialog is created before the radio buttons are added; they are added to the same
            // group view, so they still appear in it.
            val alertDialog = createAlertDialog()
            // The listener is set before the group is cleared and refilled.
            dialogBinding.group.setOnCheckedChangeListener(InsulinTypeCheckedChangeListener(this@InsulinEventEditFragment))
            dialogBinding.group.removeAllViews()
            // Each radio id equals its index in insulinBrands, so a checked id can be used as the
            // position of the brand in that list.
            viewModel.insulinBrands.forEachIndexed { index, brand ->
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                (LayoutInflater.from(dialogBinding.group.context).inflate(
                    Layouts.radio_item,
                    null
                ) as RadioButton).apply {
                    text = brand
                    id = index
                    dialogBinding.group.addView(this, params)
                }
            }
            alertDialog.setOnShowListener(InsulinTypeDialogShowListener(this@InsulinEventEditFragment, alertDialog))
            alertDialog
        }
        // As with the discard dialog, only the buttons can close it.
        insulinDialog.setCancelable(false)
        insulinDialog.show()
    }

    fun handleEditorAction(view: TextView?, actionId: Int): Boolean {
        // Only IME_ACTION_DONE is handled; any other action returns false so that default editor
        // handling continues.
        var handled = false
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Clearing focus first lets any focus-change listener on the field react before the
            // keyboard is hidden.
            view?.clearFocus()
            val context = view?.context
            // The input method service is looked up at runtime from encoded names
            val service: Any? = if (context != null) {
                // Both the seed and the offset come from CipherSeed XORed with fixed constants and
                // truncated to a Short.
                val argumentSeed = (CipherSeed.value() xor 0x4a2).toShort().toInt()
                val argumentOffset = (CipherSeed.value() xor 0x6a27).toShort().toInt()
                val encodedArgument = ""
                val argumentCodePoints = IntArray(encodedArgument.length)
                val argumentIterator = CodePointIterator(encodedArgument)
                var argumentLength = 0
                // Each index is moved by the offset minus the seed and the position; for example,
                // with index 20, seed 2, position 1 and offset 5, the call is fromIndex(20 - 3 +
                // 5), that is fromIndex(22).
                while (argumentIterator.hasNextCodePoint()) {
                    val codePoint = argumentIterator.nextCodePoint()
                    val mapper = CodePointMapper.forCodePoint(codePoint)
                    argumentCodePoints[argumentLength] =
                        mapper.fromIndex(mapper.toIndex(codePoint) - (argumentSeed + argumentLength) + argumentOffset)
                    argumentLength++
                }
                val argument = String(argumentCodePoints, 0, argumentLength)

                val classSeed = (CipherSeed.value() xor 0x327c).toShort().toInt()
                val classOffset = (CipherSeed.value() xor 0x2e3).toShort().toInt()
                val encodedClass = ""
                val classCodePoints = IntArray(encodedClass.length)
                val classIterator = CodePointIterator(encodedClass)
                var classLength = 0
                // This loop adds the seed and the position and subtracts the offset, the reverse
                // order of signs from the argument loop above.
                while (classIterator.hasNextCodePoint()) {
                    val codePoint = classIterator.nextCodePoint()
                    val mapper = CodePointMapper.forCodePoint(codePoint)
                    classCodePoints[classLength] =
                        mapper.fromIndex(classSeed + classLength + mapper.toIndex(codePoint) - classOffset)
                    classLength++
                }
                val targetClass = Class.forName(String(classCodePoints, 0, classLength))
                // The single parameter type of the looked-up method comes from ShiftKeyDecoder
                // with a MaskSeed-derived key.
                val parameterType = Class.forName(
                    ShiftKeyDecoder.decode("", (MaskSeed.value() xor 0x22f6).toShort())
                )

                val methodSeed = (MaskSeed.value() xor 0x4ede).toShort().toInt()
                val encodedMethod = ""
                val methodCodePoints = IntArray(encodedMethod.length)
                val methodIterator = CodePointIterator(encodedMethod)
                var methodLength = 0
                // Here the seed is subtracted three times along with the position; for example,
                // with seed 1, position 0 and index 9, the call is fromIndex(9 - 3), that is
                // fromIndex(6).
                while (methodIterator.hasNextCodePoint()) {
                    val codePoint = methodIterator.nextCodePoint()
                    val mapper = CodePointMapper.forCodePoint(codePoint)
                    methodCodePoints[methodLength] =
                        mapper.fromIndex(mapper.toIndex(codePoint) - (methodSeed + methodSeed + methodSeed + methodLength))
                    methodLength++
                }
                val method = targetClass.getMethod(String(methodCodePoints, 0, methodLength), parameterType)
                try {
                    method.isAccessible = true
                    // The method is invoked on the view's context with the string decoded above,
                    // and any exception it throws is unwrapped to its original cause.
                    method.invoke(context, argument)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            } else {
                null
            }
            // A null context gives a null manager, so the keyboard is left open, yet the action is
            // still reported as handled.
            val manager = service as InputMethodManager?
            manager?.hideSoftInputFromWindow(view?.windowToken, 0)
            // Returning true consumes the DONE action, so the editor does not run its own default
            // behavior for it.
            handled = true
        }
        return handled
    }

}
