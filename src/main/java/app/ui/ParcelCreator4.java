/*
 * Parcelable.Creator that rebuilds PlaybackState3 from a Parcel with its Parcel constructor and
 * makes PlaybackState3 arrays of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator4 implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return new PlaybackState3(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new PlaybackState3[size];
    }
}
