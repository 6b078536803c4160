/*
 * A Kotlin callback run with a LocationSettingsResponse. It first reports a permission-granted
 * event through the GpsUtils core SDK sender. If fine location is still not granted, it asks the
 * stored fragment to request one permission, using the stored request code. The permission's name
 * is assembled code point by code point.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.fendaria.dexcomone.ui.uiutils.GpsUtils;
import com.google.android.gms.location.LocationSettingsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationSettingsCallback implements Function1 {
    public final GpsUtils utils;
    public final Fragment fragment;
    /**
     * Passed unchanged to requestPermissions so the fragment's result callback can match the reply
     * to this request.
     */
    public final int requestCode;

    public LocationSettingsCallback(GpsUtils utils, Fragment fragment, int requestCode) {
        this.utils = utils;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    private Object handle(int n, Object... args) {
        switch (n % (0xbe4e639f ^ DispatchKey.value())) {
            case 5815: {
                Object o = (Object) args[0];
                LocationSettingsResponse response = (LocationSettingsResponse) o;
                // The event is sent before the fine-location check, so it is reported even when a
                // permission request follows.
                this.utils.getCoreSdkEventSender().permissionGranted();
                if (!this.utils.isFineLocationGranted()) {
                    short seed = (short) (DispatchKey.value() ^ 0x7c27);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        // Each code point is decoded with its own CharCodec, shifted by the
                        // position-dependent sum computed below, and re-encoded with the same
                        // codec.
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        // Bitwise addition: seed + seed + index
                        int sum = seed;
                        int carry = seed;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Adds the position to the running sum with the same carry loop, so each
                        // character gets a different shift.
                        int rest = index;
                        while (rest != 0) {
                            int partial = sum ^ rest;
                            rest = (sum & rest) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.encode(sum + decoded);
                        // This equals index + 1, because (a & b) + (a | b) = a + b. For index 4 it
                        // gives 0 + 5 = 5. After the loop, index is the number of code points
                        // written.
                        index = (index & 1) + (index | 1);
                    }
                    // Only the first index entries of codes form the permission string.
                    this.fragment.requestPermissions(new String[]{new String(codes, 0, index)}, this.requestCode);
                }

                // Returns Unit whether or not a permission request was made.
                return Unit.INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final Object invoke(Object response) {
        return this.handle(5815, response);
    }

    public Object consult(int n, Object... args) {
        return this.handle(n, args);
    }
}
