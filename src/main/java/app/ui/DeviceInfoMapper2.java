/*
 * Casts the input to a byte array, parses it with the connection's device-information parser, and
 * wraps the result through ResultFactory.
 */
package app.ui;

public final class DeviceInfoMapper2 implements Mapper2 {
    public final DeviceConnection connection;

    public DeviceInfoMapper2(DeviceConnection deviceConnection) {
        this.connection = deviceConnection;
    }

    @Override
    public final Object apply(Object it) {
        return ResultFactory.wrap(this.connection.deviceInformationServiceParser.parse((byte[]) it));
    }
}
