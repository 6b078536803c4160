/*
 * Rebuilds ExerciseEventData from a Parcel for Android's Parcelable machinery, and allocates empty
 * arrays of it for the same machinery.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity
import com.fendaria.phoenix.ui.screens.events.addevent.ExerciseEventData

class ExerciseEventDataCreator : Parcelable.Creator<ExerciseEventData> {
    override fun createFromParcel(parcel: Parcel): ExerciseEventData {
        // Fields are read in the order they were written. An unknown intensity name makes valueOf
        // throw, a null string fails the !! checks, and any nonzero int becomes true.
        return ExerciseEventData(
            parcel.readInt(),
            ActivityIntensity.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong()
        )
    }

    override fun newArray(size: Int): Array<ExerciseEventData?> {
        return arrayOfNulls(size)
    }
}
