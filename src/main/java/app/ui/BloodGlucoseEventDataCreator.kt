/*
 * Rebuilds a BloodGlucoseEventData from a Parcel by reading a float, an int taken as a boolean
 * (any nonzero value is true), a long, a string and a second long, and allocates typed arrays.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.addevent.BloodGlucoseEventData

class BloodGlucoseEventDataCreator : android.os.Parcelable.Creator<BloodGlucoseEventData> {

    override fun createFromParcel(parcel: android.os.Parcel): BloodGlucoseEventData {
        // Fields are read in the order they were written to the parcel.
        return BloodGlucoseEventData(
            parcel.readFloat(),
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
        )
    }

    override fun newArray(size: Int): Array<BloodGlucoseEventData?> {
        return arrayOfNulls(size)
    }
}
