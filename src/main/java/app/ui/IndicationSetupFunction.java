/*
 * Single-argument mapper bound to one InsulinTransmitter. apply routes its argument through a
 * private selector switch, which treats it as a Bluetooth GATT characteristic and returns the
 * transmitter's setupIndication result for it, called through its DeviceConnection type. Each pass
 * through that case also draws two values from MersenneTwister, so it advances that shared
 * generator.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class IndicationSetupFunction implements Mapper2 {
    public final InsulinTransmitter transmitter;

    public IndicationSetupFunction(InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    private Object dispatchApply(int selector, Object... args) {
        // The selector is reduced by a runtime key before it is matched.
        switch (selector % (0xbe4e639f ^ DispatchSeed.value())) {
            case 708:
                Object characteristic = args[0];
                DeviceConnection connection = transmitter;
                BluetoothGattCharacteristic gattCharacteristic = (BluetoothGattCharacteristic) characteristic;
                String tag = InsulinTransmitter.TAG;
                short offsetMask = (short) (MersenneTwister.nextInt() ^ 0x3377);
                int seed = MersenneTwister.nextInt();
                // ~k & s | ~s & k is s XOR k, so this mask, like offsetMask above, is a drawn
                // value XOR a constant, truncated to 16 bits.
                short valueMask = (short) (~29465 & seed | ~seed & 0x7319);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                // Decodes the message code point by code point.
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    // Each sum uses (a & b) + (a | b) = a + b, so the output code point is
                    // offsetMask + index + value + valueMask; for example, 1, 2, 3 and 4 give 10.
                    int offset = (offsetMask & index) + (offsetMask | index);
                    int shifted = (offset & value) + (offset | value);
                    codePoints[index] = codec.encode((shifted & valueMask) + (shifted | valueMask));
                    // By the same identity this is index + 1.
                    index = (index & 1) + (index | 1);
                }
                new String(codePoints, 0, index);
                return connection.setupIndication(gattCharacteristic);
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object object) {
        return dispatchApply(613008, object);
    }

    @Override
    public Object invokeDispatch(int selector, Object... args) {
        return dispatchApply(selector, args);
    }
}
