/*
 * Holds one exercise event and writes it into a Parcel as int, string, int, long, string, long.
 * The companion's CREATOR reads it back, so adding, removing or reordering a written field means
 * changing both sides together.
 */
package com.fendaria.phoenix.ui.screens.events.addevent

import android.os.Parcel
import android.os.Parcelable

import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity

import app.ui.EventRecord
import app.ui.ExerciseEventDataCreator

// Parcelled by hand in the order ExerciseEventDataCreator reads it back (the build has no parcelize plugin)
data class ExerciseEventData(
    var duration: Int,
    var intensity: ActivityIntensity,
    var intensityEnabled: Boolean,
    override var date: Long,
    override var eventID: String,
    var uuidSeed: Long
) : EventRecord(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(duration)
        parcel.writeString(intensity.name)
        // The flag travels as an int: 1 for true, 0 for false.
        parcel.writeInt(if (intensityEnabled) 1 else 0)
        parcel.writeLong(date)
        parcel.writeString(eventID)
        parcel.writeLong(uuidSeed)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExerciseEventData> = ExerciseEventDataCreator()
    }
}
