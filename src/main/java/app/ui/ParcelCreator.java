/*
 * A Parcelable.Creator that rebuilds CallbackReceiver objects from a Parcel and allocates
 * CallbackReceiver arrays of the asked-for length.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelCreator implements Parcelable.Creator
{
    @Override
    public Object createFromParcel(final Parcel parcel)
    {
        return new CallbackReceiver(parcel);
    }

    @Override
    public Object[] newArray(final int length)
    {
        // Every element of the new array starts as null.
        return new CallbackReceiver[length];
    }
}
