/*
 * Parcelable creator that rebuilds SavedState objects from a parcel and allocates typed SavedState
 * arrays of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return new SavedState(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new SavedState[size];
    }
}
