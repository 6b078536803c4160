/*
 * Rebuilds ConflictListHelper objects from a Parcel and allocates ConflictListHelper arrays of the
 * requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator3 implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ConflictListHelper(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new ConflictListHelper[i];
    }
}
