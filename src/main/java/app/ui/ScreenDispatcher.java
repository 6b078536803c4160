package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScreenDispatcher {

    private ScreenDispatcher() {
    }

    // Reads a parcelable written behind a presence flag (0 = null), as binder calls pass one.
    public static Object read(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
