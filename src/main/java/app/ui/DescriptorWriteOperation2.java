/*
 * Runs a single BLE operation on one GATT descriptor. The injected descriptor drives three paths
 * through handle. The stream path builds the operation's observable from the callback's
 * descriptor-write single and keeps only events for this descriptor. The gatt path asks the
 * platform to read the descriptor. The text path assembles toString. Selectors that handle does
 * not recognise go to the BleGattOperation dispatch.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

import bleshadow.javax.inject.Inject;
import bleshadow.javax.inject.Named;

import java.util.concurrent.TimeUnit;

public class DescriptorWriteOperation2 extends BleGattOperation<TaggedBytes<BluetoothGattDescriptor>> {
    /**
     * Target of the operation: the stream filter and the platform read both use it, and toString
     * prints it.
     */
    public final BluetoothGattDescriptor descriptor;
    @Inject
    public DescriptorWriteOperation2(GattCallback gattCallback, BluetoothGatt bluetoothGatt, @Named("") @MarkerAnnotation Timeout2 timeout2, BluetoothGattDescriptor bluetoothGattDescriptor) {
        super(bluetoothGatt, gattCallback, PacketConstants.DEFAULT_INTERVAL_S, timeout2);
        this.descriptor = bluetoothGattDescriptor;
    }

    private Object handle(int i, Object... objArr) {
        int i1 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i1) {
            case 3:
                GattCallback gattCallback = (GattCallback) objArr[0];
                // Filtering on the descriptor stops callbacks for other descriptors on the same
                // connection from completing this operation, and awaitFirst takes only the first
                // match.
                return GattCallback.writeDescriptorSingle(gattCallback, gattCallback.gattSingle).timeout(0L, TimeUnit.SECONDS, gattCallback.scheduler).filter(BleMatchers.matchDescriptor(this.descriptor)).awaitFirst();
            case 4:
                // BluetoothGatt.readDescriptor returns false when the request cannot be started,
                // and that Boolean becomes the result of matchesGatt.
                return Boolean.valueOf(((BluetoothGatt) objArr[0]).readDescriptor(this.descriptor));
            case 9584: {
                // Builds the text as decoded prefix, super.toString(), decoded middle, wrapped
                // descriptor and a closing brace.
                StringBuilder builder = new StringBuilder();
                int seed = PcgRandom.getSeedInt();
                short key = (short) (~26873 & seed | ~seed & 0x68f9);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int next = cursor.next();
                    FieldCodec codec = FieldCodec.lookup(next);
                    int decoded = codec.decodeAt(next);
                    // adds the position to the doubled key without the + operator
                    int shift = key + key;
                    int carry = length;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        // Bitwise addition: with shift 6 and carry 3 the loop gives 5 and 4, then
                        // 1 and 8, then 9 and 0, so shift ends at 9.
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    codePoints[length] = codec.encodeAt(decoded - shift);
                    // Equals length + 1, since (n & 1) + (n | 1) is n + 1 for any n: with 2 it
                    // gives 0 + 3 = 3.
                    length = (length & 1) + (length | 1);
                }
                StringBuilder prefixed = builder.append(new String(codePoints, 0, length)).append(super.toString());
                int seed2 = SeedSource.nextSeed();
                short key2 = (short) ((seed2 | 0x2617) & (~seed2 | ~9751));
                int[] codePoints2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int length2 = 0;
                while (cursor2.hasNext()) {
                    int next = cursor2.next();
                    FieldCodec codec = FieldCodec.lookup(next);
                    int decoded = codec.decodeAt(next);
                    // (a & a) + (a | a) is a + a, so with key2 = 5 this is 10.
                    int doubled = (key2 & key2) + (key2 | key2);
                    // Adds key2 again, giving three times key2, which is 15 for key2 = 5.
                    int tripled = (doubled & key2) + (doubled | key2);
                    // Subtracts the tripled key plus the position, so with key2 = 5 the character
                    // at position 2 is shifted down by 17.
                    codePoints2[length2] = codec.encodeAt(decoded - ((tripled & length2) + (tripled | length2)));
                    length2++;
                }
                return prefixed.append(new String(codePoints2, 0, length2)).append(GattLogger.wrapDescriptor(this.descriptor, false)).append('}').toString();
            }
            default:
                // The remainder already computed here, not the raw selector, is what goes to the
                // superclass.
                return super.dispatch(i1, objArr);
        }
    }

    @Override
    public String toString() {
        return (String) handle(1087232, new Object[0]);
    }

    @Override
    public boolean matchesGatt(BluetoothGatt bluetoothGatt) {
        return ((Boolean) handle(747010, bluetoothGatt)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public Observable6<TaggedBytes<BluetoothGattDescriptor>> createObservable(GattCallback gattCallback) {
        return (Observable6) handle(355137, gattCallback);
    }
}
