/*
 * Supplies an ObservableValue for Bluetooth operations. get reads the Boolean flag from its
 * provider and passes it, with the two other providers, to BluetoothModule.createObservable. The
 * result goes through ScreenContent12.cast with a name decoded at run time. The static create does
 * the same from an explicit flag, using a different name decoder. Both paths use numbered
 * dispatchers.
 */
package app.ui;

public final class ValueSupplierFactory implements TypedSource {

    public final Provider3<Boolean> flagSource;
    public final Provider3<CharacteristicOperationFactory> thresholdSource;
    public final Provider3<ClientWrapper> clientSource;

    public static ObservableValue create(
            boolean flag,
            Provider3<CharacteristicOperationFactory> thresholdSource,
            Provider3<ClientWrapper> clientSource
    ) {
        // Bypasses the instance providers, so the flag is given directly instead of read through
        // flagSource.
        return (ObservableValue) dispatchCreate(857222, flag, thresholdSource, clientSource);
    }

    private Object dispatchGet(int i, Object... os) {
        switch (i % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 2243:
                // flagSource is read on each get, so every call builds a new observable from the
                // current flag.
                ObservableValue bluetoothOperationsObservableValue = BluetoothModule.createObservable(flagSource.get().booleanValue(), thresholdSource, clientSource);
                int keySeed = RandomSource.nextInt3();
                // (~c & s) | (~s & c) is s ^ c, and 0x1781 is 6017, so key is keySeed XOR 6017.
                // Likewise, offset below is offsetSeed XOR 14745.
                short key = (short) (~6017 & keySeed | ~keySeed & 0x1781);
                int offsetSeed = RandomSource.nextInt3();
                short offset = (short) (~14745 & offsetSeed | ~offsetSeed & 0x3999);
                int[] name = new int["".length()];
                StringCursor encodedChars = new StringCursor("");
                int index = 0;
                while (encodedChars.hasNext()) {
                    int codePoint = encodedChars.nextCodePoint();
                    FieldCodec codec = FieldCodec.of(codePoint);
                    // Each code point has key + index and then offset subtracted. (key & index) +
                    // (key | index) equals key + index; for example, key 3 and index 4 give 0 + 7
                    // = 7.
                    name[index] = codec.toChar(codec.offset(codePoint) - ((key & index) + (key | index)) - offset);
                    index++;
                }
                // Only the first index decoded chars form the name handed to the cast.
                return ((ObservableValue) ScreenContent12.cast(bluetoothOperationsObservableValue,
                        new String(name, 0, index)));
            default:
                return null;
        }
    }

    /**
     * Static counterpart to the get path. Its arguments are the flag, the threshold provider and
     * the client provider, in that order.
     */
    public static Object dispatchCreate(int i, Object... os) {
        switch (i % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 2:
                // The name here comes from PairSensorScreens.decodeName rather than the inline
                // loop used by get.
                return ((ObservableValue) ScreenContent12.cast(BluetoothModule.createObservable(((boolean) os
                        [0]), ((Provider3) os[1]), ((Provider3) os[2])),
                        PairSensorScreens.decodeName("", (short)(SeedRandom.nextInt() ^ 0xffff8525))));
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return dispatchGet(87965);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return dispatchGet(i, os);
    }

    public ValueSupplierFactory(
            Provider3<Boolean> flagSource,
            Provider3<CharacteristicOperationFactory> thresholdSource,
            Provider3<ClientWrapper> clientSource
    ) {
        this.flagSource = flagSource;
        this.thresholdSource = thresholdSource;
        this.clientSource = clientSource;
    }
}
