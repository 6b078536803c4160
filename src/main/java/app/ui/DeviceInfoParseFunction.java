/*
 * Maps a raw characteristic value to a wrapped parse result using the parser held by the given
 * DeviceConnection.
 */
package app.ui;

/**
 * Parses the characteristic value in byte[] with deviceInformationServiceParser.
 */
public final class DeviceInfoParseFunction implements Mapper2 {
    public final DeviceConnection source;
    
    public DeviceInfoParseFunction(DeviceConnection source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object t) {
        DeviceConnection connection = this.source;
        // Input that is not a byte[] fails here with ClassCastException.
        byte[] value = (byte[]) t;
        return EventScreensKt.wrap(connection.deviceInformationServiceParser.parse(value));
    }
}
