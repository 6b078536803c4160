/*
 * Turns an EventDraft into BloodGlucoseEventData for confirmation, passing the upload flag and
 * optional GUID through unchanged.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.confirmation.BloodGlucoseEventData
import kotlin.text.replace

fun EventDraft.toBloodGlucoseEventData(
    automaticallyUpload: Boolean,
    eventGuid: String?
): BloodGlucoseEventData {
    // A draft with no type is treated as a LOG event.
    val type = type ?: BloodGlucoseEventType.LOG
    return BloodGlucoseEventData(
        eventGuid,
        type,
        name,
        value.replace(',', '.'),
        date,
        time,
        comment,
        attachment?.toString(),
        tag,
        flag,
        automaticallyUpload
    )
}
