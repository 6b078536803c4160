/*
 * Maps a raw byte array to the result of the device information service parser held by a
 * DeviceConnection, wrapped by EventScreensKt.wrapValue. apply hands its argument to handle, whose
 * branch is chosen by the op's remainder modulo a divisor from MessageBuilder.nextInt1();
 * unmatched remainders yield null.
 */
package app.ui;

public final class DeviceInfoBytesMapper implements Mapper2 {
    public final DeviceConnection parserHolder;

    public DeviceInfoBytesMapper(DeviceConnection pairingBleModule) {
        this.parserHolder = pairingBleModule;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0xbe4e639f ^ MessageBuilder.nextInt1())) {
            case 708:
                {
                    DeviceConnection holder = this.parserHolder;
                    // The first argument must be a byte array, or this cast throws
                    // ClassCastException.
                    byte[] infoBytes = (byte[]) args[0];
                    return EventScreensKt.wrapValue(holder.deviceInformationServiceParser.parse(infoBytes));
                }
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return handle(708, obj);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
