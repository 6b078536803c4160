/*
 * A GATT operation that reads one characteristic and yields its bytes. execute starts the read on
 * a BluetoothGatt, and toObservable waits on the callback's event stream for the first result
 * whose UUID matches this characteristic. Both methods, and toString, pass a fixed code to
 * dispatch, which sends any unmatched remainder on to the superclass's dispatch.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import bleshadow.javax.inject.Named;

import java.util.concurrent.TimeUnit;

public class CharacteristicReadOperation extends BleGattOperation<byte[]> {

    public final BluetoothGattCharacteristic characteristic;

    public CharacteristicReadOperation(GattCallback callback,
                                       BluetoothGatt gatt,
                                       @Named("") @MarkerAnnotation Timeout2 timeout,
                                       BluetoothGattCharacteristic characteristic) {
        // The gatt and callback go to the superclass in swapped order, together with the read
        // token and the injected timeout.
        super(gatt, callback, StringToken.TOKEN_CHARACTERISTIC_READ, timeout);
        this.characteristic = characteristic;
    }

    public Object dispatch(int op, Object... args) {
        int index = op % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (index) {
            case 3:
                GattCallback cb = (GattCallback) args[0];
                // Builds the stream from the callback and its retry policy, applies a timeout on
                // the callback's scheduler, and keeps only events for this characteristic's UUID.
                // It maps the first match to a byte array, so a single result completes the read.
                return GattCallback.buildObservable(cb, cb.retryPolicy)
                        .withTimeout(0L, TimeUnit.SECONDS, cb.scheduler)
                        .filter(BleMatchers.matchCharacteristic(characteristic.getUuid()))
                        .firstElement()
                        .map(BleMatchers.byteMapper());
            case 4:
                BluetoothGatt gatt = (BluetoothGatt) args[0];
                // Returns the Boolean from readCharacteristic, which execute unboxes; false means
                // the read was not started.
                return gatt.readCharacteristic(characteristic);
            case 9584:
                StringBuilder sb = new StringBuilder();
                int k = SeedRandom.nextInt();
                short p1 = (short) ~(k ^ 0x5FFB);
                int[] tag = new int["".length()];
                int n = 0;
                StringCursor c = new StringCursor("");
                while (c.hasNext()) {
                    int cp = c.nextCodePoint();
                    FieldCodec f = FieldCodec.forCodePoint(cp);
                    tag[n] = f.encode((p1 ^ n) + f.toUnit(cp));
                    n++;
                }
                sb.append(new String(tag, 0, n));
                sb.append(super.toString());
                short p4 = (short) (SeededRandom2.nextSecureInt() ^ 0x1DA2);
                int[] tag2 = new int["".length()];
                int x = 0;
                StringCursor c2 = new StringCursor("");
                while (c2.hasNext()) {
                    int cp = c2.nextCodePoint();
                    FieldCodec f = FieldCodec.forCodePoint(cp);
                    tag2[x] = f.encode(p4 + p4 + p4 + x + f.toUnit(cp));
                    x++;
                }
                sb.append(new String(tag2, 0, x));
                // The description ends with the characteristic as rendered by
                // GattLogger.wrapCharacteristic, followed by a closing brace.
                return sb.append(GattLogger.wrapCharacteristic(this.characteristic, false))
                        .append('}').toString();
            default:
                // The superclass receives the reduced index, not the original code.
                return super.dispatch(index, args);
        }
    }

    @Override public boolean execute(BluetoothGatt g) {
        return ((Boolean) dispatch(342892, g)).booleanValue();
    }

    @Override public Observable6<byte[]> toObservable(GattCallback cb) {
        return (Observable6<byte[]>) dispatch(698025, cb);
    }

    @Override public String toString() {
        return (String) dispatch(658622);
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
