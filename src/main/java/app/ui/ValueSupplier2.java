/*
 * Singleton TypedSource whose get and supplier each build a BroadcastSubject from BleModule's
 * instance through BrowserShell9.create, paired with a string decoded at call time. get runs
 * dispatchPrivate case 2243, which decodes inline with seeds from SeedProviderB. supplier runs
 * dispatchStatic case 4, which hands decoding to BluetoothProxy.decodeString with MersenneTwister
 * values. create returns the shared instance through case 3.
 */
package app.ui;

public final class ValueSupplier2 implements TypedSource {
    /**
     * Created eagerly at class load, and create returns this same object.
     */
    public static final ValueSupplier2 instance = new ValueSupplier2();

    private Object dispatchPrivate(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243: {
                BroadcastSubject<ConnectionState3> source = BleModule.getInstance();
                // Both seeds are drawn on each call, so the decoded text follows SeedProviderB's
                // state at that moment.
                short offset = (short) (SeedProviderB.nextSeed() ^ 32611);
                short shift = (short) (SeedProviderB.nextSeed() ^ 30844);
                // Decodes the key string one code point at a time.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Each code point has offset plus its position subtracted and shift added in
                    // the codec's value space, so the same character maps differently at each
                    // index.
                    codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (offset + index) + shift);
                    index++;
                }
                return (BroadcastSubject) BrowserShell9.create(source, new String(codePoints, 0, index));
            }
            default:
                return null;
        }
    }

    public static BroadcastSubject<ConnectionState3> supplier() {
        return (BroadcastSubject) dispatchStatic(551074, new Object[0]);
    }

    public static ValueSupplier2 create() {
        return (ValueSupplier2) dispatchStatic(844977, new Object[0]);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3:
                return instance;
            case 4:
                return (BroadcastSubject) BrowserShell9.create(BleModule.getInstance(), BluetoothProxy.decodeString("", (short) (MersenneTwister.nextInt() ^ 6295), (short) (MersenneTwister.nextInt() ^ 10454)));
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }

    @Override
    public Object get() {
        return dispatchPrivate(210425, new Object[0]);
    }
}
