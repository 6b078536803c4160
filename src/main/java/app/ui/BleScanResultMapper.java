/*
 * Copies a BleScanEvent's device, rssi, scan record and timestamp into a new event whose callback
 * kind is always CALLBACK_TYPE_MATCH_LOST.
 */
package app.ui;

public final class BleScanResultMapper implements Mapper2 {
    @Override
    public Object apply(Object p1) {
        BleScanEvent event = (BleScanEvent) p1;
        return new BleScanEvent(event.device, event.rssi, event.scanRecord, event.timestamp,
                ScanCallbackKind.CALLBACK_TYPE_MATCH_LOST);
    }
}
