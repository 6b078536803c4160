/*
 * Holds one insulin entry's time, editable note and action type, with read-only aliases for the
 * first two.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import java.util.Date

data class InsulinRecord(
    val timestamp: Date,
    var note: String,
    var actionType: InsulinActionType
) {
    val date: Date get() = timestamp
    val name: String get() = note
}
