/*
 * Carries a blood glucose event's values as one serializable record, with the date and time
 * encoded through the custom serializers named on those two fields.
 */
package com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.confirmation

import app.ui.BloodGlucoseEventType
import app.ui.LocalDateSerializer
import app.ui.LocalTimeSerializer
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.Serializable

/**
 * eventId is nullable but has no default, so decoding expects it to be present; every field with a
 * default may be absent from the input and then takes that default.
 */
@Serializable
data class BloodGlucoseEventData(
    val eventId: String?,
    val eventType: BloodGlucoseEventType,
    val useMmol: Boolean,
    val glucoseValue: String,
    @Serializable(with = LocalDateSerializer::class) val date: LocalDate,
    @Serializable(with = LocalTimeSerializer::class) val time: LocalTime,
    val notes: String = "",
    val uri: String? = null,
    val photoInfo: String = "",
    val photoName: String = "",
    val isPhotoDeleted: Boolean = false,
)
