package app.ui;

import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a MediaDescription from a Parcel with the platform creator and wraps it in
 * MediaDescriptionWrapper; newArray sizes arrays of the wrapper type.
 */
public final class MediaDescriptionCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return MediaDescriptionWrapper.wrap(MediaDescription.CREATOR.createFromParcel(in));
    }

    @Override
    public Object[] newArray(int size) {
        return new MediaDescriptionWrapper[size];
    }
}
