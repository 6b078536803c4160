package com.fendaria.phoenix.ui.screens.events.addevent

import android.os.Parcelable
import app.ui.EventRecord
import app.ui.MarkerAnnotation
import kotlinx.android.parcel.Parcelize

@MarkerAnnotation
@Parcelize
data class BloodGlucoseEventData(
    var bloodGlucose: Float,
    var isCalibration: Boolean,
    override var date: Long,
    override var eventID: String,
    var uuidSeed: Long
) : EventRecord(), Parcelable
