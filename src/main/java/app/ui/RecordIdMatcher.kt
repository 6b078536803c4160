/*
 * Predicate that matches pen events whose recordID equals the recordID of the event given at
 * construction.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent

private class RecordIdMatcher(private val event: PenEvent) : (PenEvent) -> Boolean {
    override fun invoke(pen: PenEvent): Boolean {
        return pen.recordID == event.recordID
    }
}
