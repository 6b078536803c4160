/*
 * Pairs a GattObject of BleScanEvent with a StreamTransformer from BleScanEvent to BleScanEvent.
 * Both fields are final and set once, and use is limited to the library group.
 */
package app.ui;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class StreamPair {

    public final GattObject<BleScanEvent> gatt;
    public final StreamTransformer<BleScanEvent, BleScanEvent> transform;

    public StreamPair(GattObject<BleScanEvent> gatt, StreamTransformer<BleScanEvent, BleScanEvent> transform)
    {
        this.gatt = gatt;
        this.transform = transform;
    }

}
