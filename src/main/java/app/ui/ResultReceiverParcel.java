/*
 * Parcelable wrapper around a ResultReceiver. Writing delegates to the receiver's own
 * writeToParcel, and the Parcel constructor reads it back through ResultReceiver.CREATOR, so both
 * directions use the same format.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class ResultReceiverParcel implements Parcelable {
    public static final Parcelable.Creator<ResultReceiverParcel> CREATOR = new ResultReceiverParcelCreator();
    public ResultReceiver receiver;

    public ResultReceiverParcel(Parcel parcel) {
        this.receiver = ResultReceiver.CREATOR.createFromParcel(parcel);
    }

    public ResultReceiverParcel(ResultReceiver resultReceiver) {
        this.receiver = resultReceiver;
    }

    @Override
    public int describeContents() {
        // Zero declares no special contents, such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        this.receiver.writeToParcel(parcel, i);
    }
}
