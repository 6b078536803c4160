package app.ui

import java.util.Date

/** Callback that does nothing besides requiring a non-null date. */
class DateNullCheck : Function2<Date, Int, Unit>  {
    override fun invoke(date: Date, value: Int) {
    }
}
