/*
 * Carries one insulin event as an EventRecord and flattens all ten properties into a Parcel, one
 * value each, so it can be passed between Android components.
 */
package com.fendaria.phoenix.ui.screens.events.addevent

import android.os.Parcel
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import app.ui.EventRecord
import app.ui.InsulinEventDataCreator

// Parcelled by hand in the order InsulinEventDataCreator reads it back (the build has no parcelize plugin)
data class InsulinEventData(
    var actionType: InsulinActionType,
    var medicationLong: String,
    var insulinUnits: Double,
    override var date: Long,
    override var eventID: String,
    val isManualEvent: Boolean,
    var uuidSeed: Long,
    var isPrime: Boolean = false,
    var insulinBrand: String = "",
    var manufacturer: PenManufacturer = PenManufacturer.Lilly
) : EventRecord(), Parcelable {

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums travel as their constant names, which the reader has to map back by name.
        parcel.writeString(actionType.name)
        parcel.writeString(medicationLong)
        parcel.writeDouble(insulinUnits)
        parcel.writeLong(date)
        parcel.writeString(eventID)
        // Booleans are stored as ints, 1 for true and 0 for false.
        parcel.writeInt(if (isManualEvent) 1 else 0)
        parcel.writeLong(uuidSeed)
        parcel.writeInt(if (isPrime) 1 else 0)
        parcel.writeString(insulinBrand)
        parcel.writeString(manufacturer.name)
    }

    companion object {
        /**
         * Android looks up CREATOR as a static field, which this annotation exposes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InsulinEventData> = InsulinEventDataCreator()
    }
}
