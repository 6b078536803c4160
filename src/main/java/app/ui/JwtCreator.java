/*
 * Rebuilds JWT objects from a parcel by reading a single string as the token, and allocates JWT
 * arrays of a requested size, as Android's Parcelable.Creator contract requires.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.auth0.android.jwt.JWT;

public final class JwtCreator implements Parcelable.Creator {

    private Object dispatch(int method, Object... args) {
        int coded = method % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (coded) {
            case 1352:
                Parcel parcel = (Parcel) args[0];
                return new JWT(parcel.readString());
            case 6614:
                return new JWT[((Integer) args[0]).intValue()];
            // Codes that match no case yield null, and newArray then returns null.
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatch(160550, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatch(312764, i);
    }

    public Object dispatchOther(int switchCode, Object... exchange) {
        return dispatch(switchCode, exchange);
    }
}
