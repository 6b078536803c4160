/*
 * Maps raw bytes to a wrapped result by parsing them with the connection's device information
 * service parser and passing the parsed value to EventScreensKt.wrap. apply and dispatch share
 * applyImpl, which acts on the remainder of a code.
 */
package app.ui;

@SuppressWarnings({"rawtypes", "unused", "unchecked"})
public final class DeviceInfoMapper implements Mapper2 {
    public final DeviceConnection connection;

    public DeviceInfoMapper(DeviceConnection connection) {
        this.connection = connection;
    }

    private Object applyImpl(final int code, final Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            default -> {
                return null;
            }
            case 708 -> {
                // A non-byte-array argument throws ClassCastException here.
                byte[] data = (byte[]) args[0];
                return EventScreensKt.wrap(connection.deviceInformationServiceParser.parse(data));
            }
        }
    }

    @Override
    public final Object apply(final Object data) {
        return applyImpl(478302, data);
    }

    @Override
    public Object dispatch(final int code, final Object... args) {
        return applyImpl(code, args);
    }
}
