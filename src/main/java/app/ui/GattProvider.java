/*
 * Hands out a BluetoothGatt. The holder comes from workerRef, BluetoothModule.provideGatt supplies
 * a gatt, and ScreenContent12.invoke applies a name built at run time to it; the result is cast
 * back to BluetoothGatt. getGatt does the same for a holder passed in, through the static
 * dispatch.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;

public final class GattProvider implements TypedSource {
    public final Provider3<GattHolder> workerRef;

    public GattProvider(Provider3<GattHolder> workerRef) {
        this.workerRef = workerRef;
    }

    public static BluetoothGatt getGatt(GattHolder gattHolder) {
        // 48986 leaves remainder 2 with the dispatch divisor, which reaches the only case in
        // dispatchStatic.
        return (BluetoothGatt) dispatchStatic(48986, gattHolder);
    }

    public static Object dispatchStatic(int dispatchCode, Object... args) {
        switch (dispatchCode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                GattHolder gattHolder = (GattHolder) args[0];
                short nextInt3 = (short) (RandomSource.nextInt3() ^ 27846);
                short nextInt32 = (short) (RandomSource.nextInt3() ^ 8344);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i3 = 0;
                while (stringCursor.hasNext()) {
                    int nextCodePoint = stringCursor.nextCodePoint();
                    FieldCodec forCodePoint = FieldCodec.forCodePoint(nextCodePoint);
                    int measure = forCodePoint.measure(nextCodePoint);
                    int i5 = i3 * nextInt32;
                    // The key for each position is nextInt3 XOR (position times nextInt32),
                    // written as (~a & b | ~b & a). It is subtracted from the measured code point
                    // before encoding.
                    iArr[i3] = forCodePoint.encode(measure - (~nextInt3 & i5 | ~i5 & nextInt3));
                    // Adds one, since (i & 1) + (i | 1) equals i + 1. For example, 2 gives 0 + 3 =
                    // 3. i3 then also serves as the length of the built string.
                    i3 = (i3 & 1) + (i3 | 1);
                }
                return (BluetoothGatt) ScreenContent12.invoke(BluetoothModule.provideGatt(gattHolder), new String(iArr, 0, i3));
            default:
                return null;
        }
    }

    private Object handleDataBindingEvent(int dispatchCode, Object... args) {
        if (dispatchCode % (0xbe4e639f ^ RandomSource.nextInt3()) != 2243) {
            return null;
        }
        BluetoothGatt gatt = BluetoothModule.provideGatt(this.workerRef.get());
        int seedKey = SeedHolder.seedKey();
        // The key is the seed XOR 0x297B, written in the same and-not form.
        return (BluetoothGatt) ScreenContent12.invoke(gatt, StringDecoder14.decodeString("", (short) (~10619 & seedKey | ~seedKey & 0x297b)));
    }

    @Override // app.ui.TypedSource
    public Object get() {
        // 2243 is smaller than the divisor, so it reaches the single branch directly; any other
        // remainder returns null.
        return handleDataBindingEvent(2243);
    }

    @Override
    public Object dispatch(int dispatchCode, Object... args) {
        return handleDataBindingEvent(dispatchCode, args);
    }
}
