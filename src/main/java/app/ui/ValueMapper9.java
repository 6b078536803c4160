/*
 * Maps a DevicePacket to an EncodedText. The EncodedText is built from the device info the context
 * looks up by the packet device's address, plus the packet's value and rssi. apply routes through
 * handle: a code that matches no case yields null, and an input that is not a DevicePacket throws
 * on the cast.
 */
package app.ui;

public class ValueMapper9 implements Mapper2 {
    public final AppContext context;

    public ValueMapper9(AppContext context) {
        this.context = context;
    }

    private Object handle(int code, Object... project) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                DevicePacket packet = (DevicePacket) project[0];
                BluetoothDeviceInfo deviceInfo = this.context.lookupDevice(packet.device.getAddress());
                return new EncodedText(deviceInfo, packet.value, packet.rssi);
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object object) {
        return handle(1151832, object);
    }

    @Override
    public Object dispatch(int code, Object... project) {
        return handle(code, project);
    }
}
