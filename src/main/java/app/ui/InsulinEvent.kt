/*
 * Holds one insulin dose event as immutable values, each with a default, so callers can build one
 * by naming only the fields they change.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinUnit
import com.fendaria.appco.dextherapeutics.dexbasal.models.Status
import com.fendaria.phoenix.ui.screens.events.addevent.InsulinEventData
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The timestamp default is evaluated again for every instance as ISO offset date-time text, so two
 * default events made at different instants are not equal. The quantity defaults to 5.
 */
data class InsulinEvent(
    val doseStatus: DoseStatus = DoseStatus.CardNotDisplayed,
    val sequence: Int = 0,
    val status: Status = Status.INACTIVE,
    val insulinType: BtoInsulinType = BtoInsulinType.GLARGINE_U100,
    val insulinUnit: BtoInsulinUnit = BtoInsulinUnit.UNITS,
    val timestamp: String = ZonedDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        .toString(),
    val quantity: Int = 5,
    val manual: Boolean = false,
    val eventData: InsulinEventData? = null,
    val confirmed: Boolean = false,
    val note: StabilityMarker5? = null
)
