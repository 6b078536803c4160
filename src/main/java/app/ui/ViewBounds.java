/*
 * Parcelable value holding four edges and a padding as five ints. writeToParcel and the Parcel
 * constructor share one field order, left, right, bottom, padding, top, which differs from the
 * public constructor's argument order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for view bounds.
 */
public class ViewBounds implements Parcelable
{
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int padding;

    public ViewBounds(int left, int top, int right, int bottom, int padding)
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.padding = padding;
    }

    public ViewBounds(Parcel in)
    {
        // These reads must follow writeToParcel's order exactly; changing either side alone makes
        // fields come back swapped.
        left = in.readInt();
        right = in.readInt();
        bottom = in.readInt();
        padding = in.readInt();
        top = in.readInt();
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(left);
        dest.writeInt(right);
        dest.writeInt(bottom);
        dest.writeInt(padding);
        dest.writeInt(top);
    }

    /**
     * The platform rebuilds ViewBounds from a parcel through this CREATOR.
     */
    public static final Parcelable.Creator<ViewBounds> CREATOR = new RecordCreator();
}
