/*
 * Writes one value to a Bluetooth GATT descriptor as a GATT operation and reports the written
 * bytes once the matching callback arrives. execute starts the write on the BluetoothGatt, and
 * createObservable listens on the shared GattCallback for the descriptor-write result. Both of
 * these and toString run through one keyed dispatcher, which passes unhandled cases to the
 * superclass.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import bleshadow.javax.inject.Named;

import java.util.concurrent.TimeUnit;

public class DescriptorWriteOperation extends BleGattOperation<byte[]> {
    /**
     * Write type applied to the descriptor's parent characteristic only while the writeDescriptor
     * call runs.
     */
    public final int newWriteType;
    public final BluetoothGattDescriptor descriptor;
    public final byte[] value;

    public DescriptorWriteOperation(GattCallback gattCallback, BluetoothGatt bluetoothGatt, @Named("") @MarkerAnnotation Timeout2 timeout, int newWriteType, BluetoothGattDescriptor descriptor, byte[] value) {
        super(bluetoothGatt, gattCallback, GattOperationKind.DESCRIPTOR_WRITE, timeout);
        this.newWriteType = newWriteType;
        this.descriptor = descriptor;
        this.value = value;
    }

    @Override
    public boolean execute(BluetoothGatt gatt) {
        return (Boolean) dispatchWrite(1138882, gatt);
    }

    @Override
    public String toString() {
        return (String) dispatchWrite(903542);
    }

    @Override
    public Observable6<byte[]> createObservable(GattCallback gattCallback) {
        return (Observable6)  dispatchWrite(367383, gattCallback);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchWrite(key, args);
    }

    // Routes calls by key; keys not handled here go to the superclass.
    private Object dispatchWrite(int key, Object... args) {
        Object result;
        // Unhandled cases hand this reduced caseId, not the raw key, to super.dispatch.
        int caseId = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch(caseId) {
            case 3: {
                GattCallback gattCallback = (GattCallback) args[0];
                // Takes the first descriptor-write output that matches this descriptor and maps it
                // to its bytes, failing if the stream ends before a match arrives; the zero delay
                // moves delivery onto the callback scheduler.
                result = GattCallback.observeOutput(gattCallback, gattCallback.descriptorWriteOutput)
                        .delay(0L, TimeUnit.SECONDS, gattCallback.callbackScheduler)
                        .filter(DescriptorResults.matchesDescriptor(this.descriptor)).firstOrError().map(DescriptorResults.toBytes());
                break;
            }
            case 4: {
                BluetoothGatt gatt = (BluetoothGatt) args[0];
                // The value is set on the descriptor object first because writeDescriptor sends
                // whatever value the descriptor currently holds.
                this.descriptor.setValue(this.value);
                BluetoothGattCharacteristic characteristic = this.descriptor.getCharacteristic();
                int previousWriteType = characteristic.getWriteType();
                characteristic.setWriteType(this.newWriteType);
                boolean written = gatt.writeDescriptor(this.descriptor);
                // The saved write type is restored right after the call, so later writes on the
                // characteristic keep their previous setting; the boolean only says whether the
                // write was started, not that it finished.
                characteristic.setWriteType(previousWriteType);
                result = written;
                break;
            }
            case 9584: {
                StringBuilder builder = new StringBuilder();
                int seed = DecodeSeed.value();
                // Key for the first decoding loop, in which each code point loses (index * stepKey
                // ^ xorKey) before it is re-encoded.
                short xorKey = (short) (~20456 & seed | ~seed & 0x4fe8);
                int stepSeed = DecodeSeed.value();
                short stepKey = (short) (~27937 & stepSeed | ~stepSeed & 0x6d21);
                int[] leadingChars = new int["".length()];
                CodePointReader leadingReader = new CodePointReader("");
                int leadingLength = 0;
                while (leadingReader.hasMore()) {
                    int codePoint = leadingReader.next();
                    CharDecoder2 decoder = CharDecoder2.of(codePoint);
                    leadingChars[leadingLength] = decoder.encode(decoder.decode(codePoint) - (leadingLength * stepKey ^ xorKey));
                    leadingLength++;
                }
                StringBuilder withBase = builder.append(new String(leadingChars, 0, leadingLength)).append(super.toString());
                short shift = (short) (DecodeShift.value() ^ 0x2704);
                int[] middleChars = new int["".length()];
                CodePointReader middleReader = new CodePointReader("");
                int middleLength = 0;
                while (middleReader.hasMore()) {
                    int codePoint = middleReader.next();
                    CharDecoder2 decoder = CharDecoder2.of(codePoint);
                    int decoded = decoder.decode(codePoint);
                    // The bit expression equals index XOR shift, and (offset & decoded) + (offset
                    // | decoded) equals offset + decoded; for offset 3 and decoded 5 that gives 1
                    // + 7 = 8.
                    int offset = ~middleLength & shift | ~shift & middleLength;
                    middleChars[middleLength] = decoder.encode((offset & decoded) + (offset | decoded));
                    middleLength++;
                }
                // The text ends with the descriptor UUID and value as rendered by
                // CharacteristicInfo, then a closing brace.
                result = withBase.append(new String(middleChars, 0, middleLength))
                        .append(new CharacteristicInfo(this.descriptor.getUuid(), this.value, true))
                        .append('}').toString();
                break;
            }
            default:
                return super.dispatch(caseId, args);
        }

        return result;
    }
}
