/*
 * Rebuilds a ParcelableWrapper from a Parcel by reading one nested Parcelable, and creates
 * ParcelableWrapper arrays for Android's Parcelable machinery.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator6 implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        // A null class loader makes readParcelable use the framework's default loader.
        Parcelable parcelable = source.readParcelable(null);
        return new ParcelableWrapper(parcelable);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableWrapper[size];
    }
}
