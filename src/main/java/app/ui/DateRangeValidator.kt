package app.ui

import com.google.android.material.datepicker.CalendarConstraints

import kotlinx.android.parcel.Parcelize

@Parcelize
class DateRangeValidator(
    val start: Long,
    val end: Long
) : CalendarConstraints.DateValidator {
    // Accepts dates no later than start and no more than end before it.
    override fun isValid(value: Long): Boolean {
        // Both bounds inclusive: start=100, end=30 accepts 70..100.
        return value <= start && value >= start - end
    }
}
