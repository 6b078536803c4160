/*
 * Shows a Material single-date picker limited to a window of days ending today, and attaches the
 * caller's callbacks to it. show builds the calendar limits and a DateRangeValidator from the
 * range, shows the dialog at once, then adds the listeners. A private dismiss listener reads the
 * picker's selection whenever the dialog closes and passes it to an optional item callback.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.datepicker.SingleDateSelector
import java.util.concurrent.TimeUnit

object DatePickerLauncher {

    fun show(
        fragmentManager: FragmentManager,
        onPositiveButtonClickListener: MaterialPickerOnPositiveButtonClickListener<Long?>,
        validatorRange: Int,
        onDismissListener: DialogInterface.OnDismissListener? = null,
        onNegativeButtonClickListener: View.OnClickListener? = null,
        onPositiveButtonClickListenerItem: ((Long) -> Unit?)? = null,
        date: Long? = null
    ) {
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        // The range counts today as its first day
        val validatorTime =
            TimeUnit.MILLISECONDS.convert(validatorRange - BASE_INDEX.toLong(), TimeUnit.DAYS)
        // With validatorRange 7, validatorTime is six days (518400000 ms), so the window spans
        // seven days, ending today.
        val start = today - validatorTime
        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(DateRangeValidator(today, validatorTime))
            .setStart(start)
            .setEnd(today)

        // The picker starts on the given date, or on today's UTC midnight when none is given.
        val datePicker =
            MaterialDatePicker.Builder.datePicker().setSelection(date ?: today)
                .setCalendarConstraints(
                    constraintsBuilder.build()
                ).build()

        // showNow commits the fragment transaction right away, before any listener is added.
        datePicker.showNow(fragmentManager, DatePickerLauncher::class.java.simpleName)
        datePicker.addOnPositiveButtonClickListener(onPositiveButtonClickListener)
        if (onDismissListener != null) {
            datePicker.addOnDismissListener(onDismissListener)
        }
        // This listener runs on every dismissal, whichever button was pressed.
        datePicker.addOnDismissListener(DatePickerDismissListener(datePicker)
            { onPositiveButtonClickListenerItem?.invoke(it) })
        if (onNegativeButtonClickListener != null) {
            datePicker.addOnNegativeButtonClickListener(onNegativeButtonClickListener)
        }
    }

    private const val BASE_INDEX = 1
}

private class DatePickerDismissListener(
    private val datePicker: MaterialDatePicker<*>,
    private val onPositiveButtonClickListenerItem: ((Long) -> Unit?)? = null
) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface) {
        handlePositiveClick(datePicker, onPositiveButtonClickListenerItem, dialogInterface)
    }

    private fun handlePositiveClick(
        datePicker: MaterialDatePicker<*>,
        onPositiveButtonClickListenerItem: ((Long) -> Unit?)?,
        dialogInterface: DialogInterface
    ) {
        // If the selection is null, the item callback is not called.
        val selectedDate = datePicker.selection as Long?
        selectedDate?.let { onPositiveButtonClickListenerItem?.invoke(it) }
    }
}
