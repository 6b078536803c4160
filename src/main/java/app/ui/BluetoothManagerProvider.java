/*
 * Supplies an Android BluetoothManager built from a Context, either from the injected context
 * provider on get() or straight from a Context through fromContext. Both paths hand the context to
 * BluetoothModule.provideBluetoothManager and pass the result through
 * ScreenContent12.checkParameterIsNotNull, with a message string, before returning it. Every entry
 * point sends a fixed selector into a switch that reduces it modulo a value mixed from
 * RandomSource.nextInt3(). A selector that lands on no case yields null instead of a manager.
 */
package app.ui;

import android.bluetooth.BluetoothManager;
import android.content.Context;

public final class BluetoothManagerProvider implements TypedSource {
    /**
     * Queried again each time the instance path builds a manager, so nothing about the context is
     * cached here.
     */
    public final Provider3<Context> contextProvider;

    public BluetoothManagerProvider(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    private Object get$arity2(int n, Object... args) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243:
                BluetoothManager manager = BluetoothModule.provideBluetoothManager(this.contextProvider.get());
                int seed = SeedProviderB.getSeed();
                // The check message comes from StringDecoder2, with a key mixed from
                // SeedProviderB's seed.
                return (BluetoothManager) ScreenContent12.checkParameterIsNotNull(manager,
                        StringDecoder2.decode("", (short) (~27028 & seed | ~seed & 0x6994)));
            default:
                return null;
        }
    }

    public static Object invoke$arity3(int seed, Object... args) {
        switch (seed % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                BluetoothManager manager = BluetoothModule.provideBluetoothManager((Context) args[0]);
                short offset = (short) (SeedProviderB.getSeed() ^ 0x3dfb);
                short mask = (short) (SeedProviderB.getSeed() ^ 0x58a7);
                // The array is sized from the literal's length, which is enough because each loop
                // pass writes at most one slot.
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.lookup(codePoint);
                    // (offset & i) + (offset | i) equals offset + i, so value is offset plus the
                    // index plus the codec's length term; the next line uses the same identity to
                    // add mask to value.
                    int value = (offset & i) + (offset | i) + codec.lengthOf(codePoint);
                    codePoints[i] = codec.encode((value & mask) + (value | mask));
                    // adds one to i
                    int carry = 1;
                    // The loop ends once no carry remains, and i then also counts the code points
                    // written so far.
                    while (carry != 0) {
                        int sum = i ^ carry;
                        carry = (i & carry) << 1;
                        i = sum;
                    }
                }
                // Only the first i entries go into the message string.
                return (BluetoothManager) ScreenContent12.checkParameterIsNotNull(manager, new String(codePoints, 0, i));
            default:
                return null;
        }
    }

    public static BluetoothManager fromContext(Context context) {
        // Static route that needs no provider: the context goes in as args[0].
        return (BluetoothManager) invoke$arity3(1077650, context);
    }

    @Override
    public Object get() {
        // Passes no arguments, so the matching case reads the context from contextProvider.
        return get$arity2(516575, new Object[0]);
    }

    @Override
    public Object invoke$arity2(int n, Object... args) {
        return get$arity2(n, args);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // No cases of its own: this always returns null.
        return null;
    }
}
