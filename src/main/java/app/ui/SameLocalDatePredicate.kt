/*
 * Predicate that matches insulin records whose date converts to the same local date as the
 * captured date, whatever the time of day.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.toLocalDate

import java.util.Date

class SameLocalDatePredicate(private val date: Date) : kotlin.jvm.functions.Function1<InsulinRecord, Boolean> {
    override fun invoke(p1: InsulinRecord): Boolean {
        return p1.date.toLocalDate() == date.toLocalDate()
    }
}
