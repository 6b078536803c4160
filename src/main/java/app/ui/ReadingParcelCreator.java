/*
 * Rebuilds Reading objects from a Parcel by reading an int, then a float, and allocates Reading
 * arrays of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReadingParcelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new Reading(parcel.readInt(), parcel.readFloat());
    }

    @Override
    public Object[] newArray(int i) {
        return new Reading[i];
    }
}
