/*
 * Holds one blood glucose reading, with its calibration flag, timestamp, event ID and UUID seed,
 * and flattens it into an Android Parcel so it can pass between components.
 */
package com.fendaria.phoenix.ui.screens.events.addevent

import android.os.Parcel
import android.os.Parcelable
import app.ui.BloodGlucoseEventDataCreator
import app.ui.EventRecord
import app.ui.MarkerAnnotation

// Parcelled by hand in the order BloodGlucoseEventDataCreator reads it back (the build has no parcelize plugin)
@MarkerAnnotation
data class BloodGlucoseEventData(
    var bloodGlucose: Float,
    var isCalibration: Boolean,
    override var date: Long,
    override var eventID: String,
    var uuidSeed: Long
) : EventRecord(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(bloodGlucose)
        // The Boolean is stored as an Int: true becomes 1 and false becomes 0.
        parcel.writeInt(if (isCalibration) 1 else 0)
        parcel.writeLong(date)
        parcel.writeString(eventID)
        parcel.writeLong(uuidSeed)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BloodGlucoseEventData> = BloodGlucoseEventDataCreator()
    }
}
