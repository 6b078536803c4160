/*
 * Parcelable creator that rebuilds a ParcelData from a Parcel and allocates ParcelData arrays of
 * the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2
    implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ParcelData(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new ParcelData[i];
    }
}
