/*
 * Describes a BLE operation tagged OperationTypes.READ_RSSI, injected with the GATT callback, the
 * BluetoothGatt and a named timeout. The overrides accepts, createObservable and toString all
 * route through dispatchLocal. One case asks the given BluetoothGatt to read the remote RSSI, and
 * another blocks on the callback's connection stream. Unknown keys fall through to the superclass
 * dispatch.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;

import bleshadow.javax.inject.Inject;
import bleshadow.javax.inject.Named;

import java.util.concurrent.TimeUnit;

public class RssiReadTask extends BleGattOperation<Integer> {
    @Inject
    public RssiReadTask(GattCallback gattCallback, BluetoothGatt bluetoothGatt, @Named("") @TimeoutQualifier Timeout timeout) {
        super(bluetoothGatt, gattCallback, OperationTypes.READ_RSSI, timeout);
    }

    private Object dispatchLocal(int i, final Object... objArr) {
        Object obj;
        int d2 = i % (0xbe4e639f ^ DispatchKeys.nextInt3());
        // Remainders 3 and 4 do the GATT work and 9584 builds the description; anything else is
        // passed to the superclass dispatch.
        if (d2 != 3) {
            if (d2 != 4) {
                if (d2 != 9584) {
                    return super.dispatch(d2, objArr);
                }
                // The description is a prefix produced by the loop below, then the superclass
                // toString, then a closing brace.
                StringBuilder sb = new StringBuilder();
                int nextInt = SeedKeys.nextInt();
                short s = (short) ((~17613 & nextInt) | ((~nextInt) & 17613));
                int nextInt2 = SeedKeys.nextInt();
                short s2 = (short) ((nextInt2 | 7855) & ((~nextInt2) | (~7855)));
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasNext()) {
                    int nextCodePoint = stringCursor.nextCodePoint();
                    FieldCodec forCodePoint = FieldCodec.forCodePoint(nextCodePoint);
                    int sizeOf = forCodePoint.sizeOf(nextCodePoint);
                    short key = CipherKeys.KEYS[i2 % CipherKeys.KEYS.length];
                    int mask = i2 * s2 + s;
                    // (key | mask) & (~key | ~mask) equals key XOR mask, so each code point is
                    // shifted by the XOR of a cycling key and a mask that grows linearly with the
                    // index.
                    iArr[i2] = forCodePoint.toChar(sizeOf - ((key | mask) & ((~key) | (~mask))));
                    // (i2 & 1) + (i2 | 1) equals i2 + 1, so the index advances by one per code
                    // point; for i2 = 2 it gives 0 + 3 = 3.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                sb.append(new String(iArr, 0, i2));
                sb.append(super.toString());
                sb.append('}');
                return sb.toString();
            }
            obj = objArr[0];
            // Returns the boolean from BluetoothGatt.readRemoteRssi, which only reports whether
            // the request started; the RSSI value itself arrives later through the GATT callback.
            return ((BluetoothGatt) obj).readRemoteRssi();
        }
        obj = objArr[0];
        // Subscribes to GattCallback.connect for the callback's device, applies a zero-second
        // timeout on the callback's scheduler, and blocks the calling thread until the first item
        // arrives, returning that item.
        return GattCallback.connect((GattCallback) obj, ((GattCallback) obj).device).timeout(0L, TimeUnit.SECONDS, ((GattCallback) obj).scheduler).blockingFirst();
    }

    @Override
    public String toString() {
        return (String) dispatchLocal(732098);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    @Override
    public boolean accepts(BluetoothGatt bluetoothGatt) {
        return ((Boolean) dispatchLocal(416368, bluetoothGatt)).booleanValue();
    }

    @Override
    public Observable6<Integer> createObservable(GattCallback gattCallback) {
        return (Observable6) dispatchLocal(698025, gattCallback);
    }
}
