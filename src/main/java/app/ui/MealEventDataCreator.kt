/*
 * Rebuilds MealEventData from a parcel. The fields are read in a fixed order, and that order must
 * match the order used to write them.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.fendaria.phoenix.ui.screens.events.addevent.MealEventData

class MealEventDataCreator : Parcelable.Creator<MealEventData> {
    override fun createFromParcel(parcel: Parcel): MealEventData =
        MealEventData(
            // A leading 0 marks an absent optional value
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
        )

    /**
     * Every slot in the array starts as null.
     */
    override fun newArray(size: Int): Array<MealEventData?> = arrayOfNulls(size)
}
