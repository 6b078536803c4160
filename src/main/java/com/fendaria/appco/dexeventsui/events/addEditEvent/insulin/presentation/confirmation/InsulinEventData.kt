/*
 * Holds one insulin event's id, amount, action type, date and time as a kotlinx-serializable
 * record; the java.time fields use the named custom serializers.
 */
package com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation

import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import app.ui.LocalDateSerializer
import app.ui.LocalTimeSerializer
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.Serializable

/**
 * eventId may be null, and insulinValue is kept as an unparsed String.
 */
@Serializable
data class InsulinEventData(
    val eventId: String?,
    val insulinValue: String,
    val insulinType: InsulinActionType,
    @Serializable(with = LocalDateSerializer::class) val date: LocalDate,
    @Serializable(with = LocalTimeSerializer::class) val time: LocalTime,
)
