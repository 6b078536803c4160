/*
 * Checks whether an insulin record falls on the same local date as the stored new record.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.toLocalDate

class SameDayPredicate(
    val newRecord: InsulinRecord
) : (InsulinRecord) -> Boolean {
    override fun invoke(oldRecord: InsulinRecord): Boolean =
        oldRecord.date.toLocalDate() == newRecord.date.toLocalDate()
}
