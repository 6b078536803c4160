/*
 * Parcelable creator that rebuilds a CustomAction from a Parcel and allocates CustomAction arrays
 * of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator5 implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new CustomAction(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new CustomAction[size];
    }
}
