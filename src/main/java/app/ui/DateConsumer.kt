package app.ui

import java.util.Date

/**
 * A function that accepts [Date] values and ignores them.
 */
class DateConsumer : Function1<Date, Unit> {

    override fun invoke(obj: Date) = Unit
}
