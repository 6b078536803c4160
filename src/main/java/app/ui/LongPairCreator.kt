/*
 * Rebuilds a Range from a parcel and allocates null-filled Range arrays.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

class LongPairCreator : Parcelable.Creator<Range> {
    override fun createFromParcel(parcel: Parcel): Range {
        // Both longs must have been written in this order.
        return Range(parcel.readLong(), parcel.readLong())
    }

    override fun newArray(size: Int): Array<Range?> {
        return arrayOfNulls(size)
    }
}
