/*
 * Backs an insulin-event logging screen: it handles the date and time pickers, the units entry
 * field, the insulin-type choice, out-of-range and cancel dialogs, and navigation, and records
 * each interaction through bulkDataLogger or the view model's dialog logging calls. Most callbacks
 * go through the companion's dispatch, which takes an integer selector and an argument array whose
 * first element is always the fragment. A picked date flows from onDateSelected into onDatePicked,
 * which stores a display string and a logged string in the view model, and onDatePickerDismissed
 * later reads the logged string back. The stickyDate and timePicker fields hold picker state
 * between launches.
 */
package com.fendaria.phoenix.ui.screens.events.addevent.insulin

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.res.Resources
import android.text.format.DateFormat
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

import app.ui.AbstractNavigationFragment
import app.ui.ButtonAction
import app.ui.CharCodeMap
import app.ui.DatePickerLauncher
import app.ui.DialogHelper
import app.ui.FastActingDialogListener
import app.ui.HashConstants
import app.ui.InsulinFragmentAction
import app.ui.InsulinTimeSetListener
import app.ui.LogInsulinInvoker
import app.ui.LongActingDialogListener
import app.ui.MarkerAnnotation
import app.ui.PcgRandom
import app.ui.ScreenName
import app.ui.SeedProviderB
import app.ui.SeedRegister
import app.ui.SeedSource
import app.ui.SeedTable
import app.ui.StickyDateSetter
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.StringDescrambler
import app.ui.StringIds
import app.ui.StringUnmasker
import app.ui.StyleIds
import app.ui.TimePickerCancelListener
import app.ui.TimePickerDismissListener
import app.ui.TimePickerShowListener

import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds the state and listener objects that the companion's handlers read back through the
 * fragment argument. The handlers themselves live in the companion, so a fragment instance only
 * supplies data to them.
 */
@MarkerAnnotation
class LogInsulinFragment : AbstractNavigationFragment() {
    /**
     * Handed to DatePickerLauncher on every date-picker launch, together with a StickyDateSetter
     * for this fragment. It is null until something assigns it.
     */
    @JvmField
    var stickyDate: Long? = null

    /**
     * Caches the time picker after the first launch, so later taps reuse the same dialog with
     * whatever time it already shows.
     */
    @JvmField
    var timePicker: TimePickerDialog? = null

    /**
     * Each of these three listeners is created once per fragment, so every date-picker launch
     * receives the same instances. Each one only forwards to the matching companion handler.
     */
    @JvmField
    val onDateSelected = MaterialPickerOnPositiveButtonClickListener<Long> { selection ->
        onDatePicked(this, selection)
    }

    @JvmField
    val onCancelDatePicker = View.OnClickListener { onDatePickerCancelled(this) }

    @JvmField
    val onDismissDatePicker = DialogInterface.OnDismissListener { onDatePickerDismissed(this) }

    companion object {
        const val LONG_ACTING = ""
        const val FAST_ACTING = ""

        // Restores a masked string by shifting each character code.
        private inline fun unmask(masked: String, shift: (index: Int, code: Int) -> Int): String {
            // The buffer is sized from the masked string's length, so the cursor must yield no
            // more characters than that.
            val codes = IntArray(masked.length)
            val cursor = StringCursor(masked)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val map = CharCodeMap.forChar(ch)
                // Each character gets its own CharCodeMap. The shift works in that map's code
                // space, and its result is mapped back to a character code.
                codes[index] = map.fromCode(shift(index, map.toCode(ch)))
                index++
            }
            // Only the first index entries are used, so the output length equals the number of
            // characters the cursor produced.
            return String(codes, 0, index)
        }

        /**
         * Turns the picked instant into two medium-style date strings: one in the default locale
         * for the screen and one in Locale.US for logging. A null selection throws at the !!
         * below.
         */
        private fun onDatePicked(fragment: LogInsulinFragment, selection: Long?) {
            val zoneFirst = (SeedProviderB.key() xor 0xff3).toShort()
            val zoneSecond = (SeedProviderB.key() xor 0x2de0).toShort()
            // The time zone is built from a key-derived decoded ID. Both formatters get this same
            // zone, so the shown date and the logged date name the same calendar day.
            val timeZone = TimeZone.getTimeZone(StringDescrambler.decode("", zoneFirst, zoneSecond))
            val calendar = Calendar.getInstance(timeZone)
            calendar.time = Date(selection!!)
            val displayFormat = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, Locale.getDefault())
            displayFormat.timeZone = timeZone
            // The fixed US locale gives the logged value the same wording on every device, while
            // displayFormat follows the user's locale.
            val bulkDataFormat = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, Locale.US)
            bulkDataFormat.timeZone = timeZone
            // The display value goes through setDateValue, but the logged value is stored directly
            // in dateBulkDataValue, which onDatePickerDismissed reads later.
            fragment.viewModel.setDateValue(displayFormat.format(calendar.time))
            val viewModel = fragment.viewModel
            viewModel.dateBulkDataValue = bulkDataFormat.format(calendar.time)
        }

        /**
         * Logs a Cancel press and then the dialog's disappearance, in that order.
         */
        private fun onDatePickerCancelled(fragment: LogInsulinFragment) {
            fragment.bulkDataLogger.buttonPress(ScreenName.DatePickerDialog, ButtonAction.Cancel)
            fragment.viewModel.logDialogDisappearedBulkData(ScreenName.DatePickerDialog)
        }

        /**
         * Dismissal is logged as a Save press, followed by a date-picker control press that
         * carries the current dateBulkDataValue. If onDatePicked ran before the dismissal, that is
         * the newly picked date; otherwise it is whatever value was stored before.
         */
        private fun onDatePickerDismissed(fragment: LogInsulinFragment) {
            fragment.bulkDataLogger.buttonPress(ScreenName.DatePickerDialog, ButtonAction.Save)
            fragment.bulkDataLogger.uiControlPress(
                ButtonAction.DatePicker,
                ScreenName.LogInsulinEvent,
                fragment.viewModel.dateBulkDataValue
            )
            fragment.viewModel.logDialogDisappearedBulkData(ScreenName.DatePickerDialog)
        }

        // Shared entry point of the fragment's listener callbacks; the selector picks the callback.
        @JvmStatic
        @Throws(Throwable::class)
        fun dispatch(selector: Int, vararg args: Any?): Any? {
            // The selector is reduced modulo a divisor derived from SeedSource.key(), and the
            // remainder picks the branch. A remainder with no branch returns null. Most branches
            // return null; 247, 251, 262 and 263 return Unit, and 258 returns the editor-action
            // result.
            return when (selector % (0xbe4e639f.toInt() xor SeedSource.key())) {
                // Records only the time picker's disappearance, with no button press.
                241 -> {
                    val fragment = args[0] as LogInsulinFragment
                    fragment.viewModel.logDialogDisappearedBulkData(ScreenName.TimePickerDialog)
                    null
                }
                // The press is logged before the dialog is dismissed.
                242 -> {
                    val fragment = args[0] as LogInsulinFragment
                    val dialog = args[1] as DialogInterface
                    fragment.bulkDataLogger.buttonPress(ScreenName.LogInsulinCancelDialog, ButtonAction.Cancel)
                    dialog.dismiss()
                    null
                }
                // Shows the soft keyboard for the units field. The service object is fetched
                // through a reflected context method whose class, method name, parameter type and
                // argument are all decoded at run time, and the result is cast to
                // InputMethodManager.
                245 -> {
                    val fragment = args[0] as LogInsulinFragment
                    val unitsInput = fragment.binding.insulinUnitsInput
                    val context = fragment.context
                    val inputMethodManager: Any? = if (context != null) {
                        val serviceShift = (SeedSource.key() xor 0x10ad).toShort()
                        val serviceName = unmask("") { index, code -> serviceShift + index + code }
                        val contextClass = Class.forName(
                            StringDecoder.decode("", (SeedRegister.key() xor -27000).toShort())
                        )
                        val paramMask = (PcgRandom.key() xor 0x7f93).toShort()
                        val paramOffset = (PcgRandom.key() xor 0x7b69).toShort()
                        val paramType = Class.forName(
                            unmask("") { index, code -> code - (paramMask + index) - paramOffset }
                        )
                        val nameShift = (SeedTable.key() xor 0x7a38).toShort()
                        val methodName = unmask("") { index, code -> nameShift + nameShift + index + code }
                        // getMethod finds only public methods, matched by the decoded name and the
                        // one parameter type.
                        val method = contextClass.getMethod(methodName, paramType)
                        try {
                            method.isAccessible = true
                            method.invoke(context, serviceName)
                        } catch (e: InvocationTargetException) {
                            // Rethrows the exception raised inside the invoked method, so callers
                            // see that exception and not the reflection wrapper.
                            throw e.cause!!
                        }
                    } else {
                        null
                    }
                    (inputMethodManager as InputMethodManager).showSoftInput(unitsInput, InputMethodManager.SHOW_IMPLICIT)
                    null
                }
                // Logs the units field's current text as a units-entry control press. Branch 259
                // does exactly the same thing.
                246 -> {
                    val fragment = args[0] as LogInsulinFragment
                    val viewModel = fragment.viewModel
                    val units = fragment.binding.insulinUnitsInput.text.toString()
                    viewModel.bulkDataLogger
                        .uiControlPress(ButtonAction.InsulinEventUnitsEntry, ScreenName.LogInsulinEvent, units)
                    null
                }
                // Picks the out-of-range message by insulin type. A null type, or any type other
                // than FAST_ACTING or LONG_ACTING, shows no dialog and logs nothing, and the
                // branch still returns Unit.
                247 -> {
                    val fragment = args[0] as LogInsulinFragment
                    val type = args[1] as InsulinActionType?
                    if (type == InsulinActionType.FAST_ACTING) {
                        // The dialog's appearance is logged before it is shown. Each type passes
                        // its own pair of listener objects to DialogHelper.
                        fragment.viewModel.logDialogAppearedBulkData(ScreenName.InsulinOutOfRangeErrorDialog)
                        val activity = fragment.requireActivity()
                        DialogHelper.showDialog(
                            activity, StringIds.insulinOutOfRangeTitle, StringIds.fastActingOutOfRangeMessage,
                            LogInsulinInvoker(fragment), FastActingDialogListener(fragment)
                        )
                    } else if (type == InsulinActionType.LONG_ACTING) {
                        fragment.viewModel.logDialogAppearedBulkData(ScreenName.InsulinOutOfRangeErrorDialog)
                        val activity = fragment.requireActivity()
                        DialogHelper.showDialog(
                            activity, StringIds.insulinOutOfRangeTitle, StringIds.longActingOutOfRangeMessage,
                            LongActingDialogListener(fragment), InsulinFragmentAction(fragment)
                        )
                    }
                    Unit
                }
                // Clears focus from the units field before opening the date picker. The picker's
                // appearance is logged only after show is called. Branch 260 is identical.
                248 -> {
                    val fragment = args[0] as LogInsulinFragment
                    fragment.bulkDataLogger.buttonPress(ScreenName.LogInsulinEvent, ButtonAction.InsulinDatePicker)
                    fragment.binding.insulinUnitsInput.clearFocus()
                    // The three listener fields are passed here, so onDatePicked,
                    // onDatePickerCancelled and onDatePickerDismissed run when the user acts on
                    // this picker.
                    DatePickerLauncher.show(
                        fragment.childFragmentManager, fragment.onDateSelected, 30,
                        fragment.onDismissDatePicker, fragment.onCancelDatePicker, StickyDateSetter(fragment),
                        fragment.stickyDate
                    )
                    fragment.viewModel.logDialogAppearedBulkData(ScreenName.DatePickerDialog)
                    null
                }
                // Handles a time-picker Cancel in the same way as onDatePickerCancelled handles
                // the date picker.
                249 -> {
                    val fragment = args[0] as LogInsulinFragment
                    fragment.bulkDataLogger.buttonPress(ScreenName.TimePickerDialog, ButtonAction.Cancel)
                    fragment.viewModel.logDialogDisappearedBulkData(ScreenName.TimePickerDialog)
                    null
                }
                // Closing the screen does not navigate directly; it logs a Close press and hands
                // control to checkAndShowDialog.
                250 -> {
                    val fragment = args[0] as LogInsulinFragment
                    fragment.bulkDataLogger.buttonPress(ScreenName.LogInsulinEvent, ButtonAction.Close)
                    fragment.checkAndShowDialog()
                    null
                }
                // Branches 251 and 263 are identical and take NavDirections, while 262 passes an
                // Int to navigateTo.
                251 -> {
                    val fragment = args[0] as LogInsulinFragment
                    fragment.navigateTo(args[1] as View, args[2] as NavDirections)
                    Unit
                }
                // Handles Discard on the cancel dialog: the dialog is dismissed first, then the
                // press is logged.
                252 -> {
                    val fragment = args[0] as LogInsulinFragment
                    val dialog = args[1] as DialogInterface
                    dialog.dismiss()
                    fragment.bulkDataLogger.buttonPress(ScreenName.LogInsulinCancelDialog, ButtonAction.Discard)
                    // A fragment that is no longer added has no controller to look up. In that
                    // case the branch skips both the screenDisappeared log and navigateUp.
                    val controller = if (fragment.isAdded) fragment.findNavController() else null
                    if (controller != null) {
                        fragment.bulkDataLogger.screenDisappeared(controller)
                        controller.navigateUp()
                    }
                    null
                }
                253 -> {
                    onDatePickerCancelled(args[0] as LogInsulinFragment)
                    null
                }
                254 -> {
                    onDatePicked(args[0] as LogInsulinFragment, args[1] as Long?)
                    null
                }
                255 -> {
                    onDatePickerDismissed(args[0] as LogInsulinFragment)
                    null
                }
                // The view must be a CellRadioButtonView. Its radio button is toggled before the
                // view model is told that fast-acting was chosen.
                257 -> {
                    val fragment = args[0] as LogInsulinFragment
                    val view = args[1] as View?
                    (view as CellRadioButtonView).radioButton.toggle()
                    fragment.viewModel.fastActingSelected()
                    null
                }
                258 -> {
                    val fragment = args[0] as LogInsulinFragment
                    val view = args[1] as TextView?
                    val actionId = args[2] as Int
                    // This is the only branch that returns a value computed by the fragment, so
                    // the editor-action caller receives onInsulinUnitsEditorAction's result. A
                    // null view throws here.
                    fragment.onInsulinUnitsEditorAction(view!!, actionId)
                }
                259 -> {
                    val fragment = args[0] as LogInsulinFragment
                    val viewModel = fragment.viewModel
                    val units = fragment.binding.insulinUnitsInput.text.toString()
                    viewModel.bulkDataLogger
                        .uiControlPress(ButtonAction.InsulinEventUnitsEntry, ScreenName.LogInsulinEvent, units)
                    null
                }
                260 -> {
                    val fragment = args[0] as LogInsulinFragment
                    fragment.bulkDataLogger.buttonPress(ScreenName.LogInsulinEvent, ButtonAction.InsulinDatePicker)
                    fragment.binding.insulinUnitsInput.clearFocus()
                    DatePickerLauncher.show(
                        fragment.childFragmentManager, fragment.onDateSelected, 30,
                        fragment.onDismissDatePicker, fragment.onCancelDatePicker, StickyDateSetter(fragment),
                        fragment.stickyDate
                    )
                    fragment.viewModel.logDialogAppearedBulkData(ScreenName.DatePickerDialog)
                    null
                }
                // Opens the time picker. It is built only on the first launch, and the cached
                // dialog is shown on every launch.
                261 -> {
                    val fragment = args[0] as LogInsulinFragment
                    fragment.bulkDataLogger.buttonPress(ScreenName.LogInsulinEvent, ButtonAction.InsulinTimePicker)
                    fragment.binding.insulinUnitsInput.clearFocus()
                    var timePicker = fragment.timePicker
                    if (timePicker == null) {
                        // The initial hour and minute come from the current time when the dialog
                        // is built. A reused dialog keeps the time it already holds.
                        val now = Calendar.getInstance()
                        val hour = now.get(Calendar.HOUR_OF_DAY)
                        val minute = now.get(Calendar.MINUTE)
                        val context = fragment.requireContext()
                        // A getter is looked up by decoded class and method names and invoked on
                        // the context. Its result is cast to Resources, and the configuration
                        // locale is then set to Locale.US before the dialog is constructed.
                        val contextClass = Class.forName(
                            StringUnmasker.decode("", (PcgRandom.key() xor 0x25f4).toShort())
                        )
                        val nameShift = (HashConstants.key() xor 0x7f3d).toShort()
                        val getter = contextClass.getMethod(unmask("") { index, code -> nameShift + index + code })
                        val resources = try {
                            getter.isAccessible = true
                            getter.invoke(context)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        (resources as Resources).configuration.locale = Locale.US
                        // The dialog follows the device's 24-hour setting, even though the
                        // resources locale is now US.
                        timePicker = TimePickerDialog(
                            fragment.requireContext(), StyleIds.timePickerTheme, InsulinTimeSetListener(fragment),
                            hour, minute, DateFormat.is24HourFormat(fragment.requireContext())
                        )
                        // The dialog itself is passed as the positive button's click listener,
                        // with the label taken from StringIds.timePickerOkLabel.
                        timePicker.setButton(
                            DialogInterface.BUTTON_POSITIVE, fragment.getString(StringIds.timePickerOkLabel), timePicker
                        )
                        // Appearance is logged only inside this build block, so showing the cached
                        // dialog again is not logged as a new appearance.
                        fragment.viewModel.logDialogAppearedBulkData(ScreenName.TimePickerDialog)
                        timePicker.setOnDismissListener(TimePickerDismissListener(fragment))
                        timePicker.setOnCancelListener(TimePickerCancelListener(fragment))
                        timePicker.setOnShowListener(TimePickerShowListener(timePicker))
                    }
                    // Storing the dialog in the fragment field is what makes later launches skip
                    // the build block.
                    fragment.timePicker = timePicker
                    timePicker?.show()
                    null
                }
                262 -> {
                    val fragment = args[0] as LogInsulinFragment
                    fragment.navigateTo(args[1] as View, args[2] as Int)
                    Unit
                }
                263 -> {
                    val fragment = args[0] as LogInsulinFragment
                    fragment.navigateTo(args[1] as View, args[2] as NavDirections)
                    Unit
                }
                else -> null
            }
        }
    }
}
