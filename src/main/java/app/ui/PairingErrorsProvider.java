/*
 * Supplies a Timeout2 built by BluetoothModule.createConnection from a Scheduler2 and a
 * CacheDelegate, then passed with a string through ScreenContent12.resolve. get takes both inputs
 * from its Provider3 fields on each call, while the static create takes them as arguments. The two
 * paths derive the string passed to resolve in different ways.
 */
package app.ui;

public final class PairingErrorsProvider implements TypedSource {
    /**
     * Queried anew on every get call; this class caches nothing it receives.
     */
    public final Provider3<Scheduler2> scheduler;
    public final Provider3<CacheDelegate> secondarySource;

    public PairingErrorsProvider(Provider3<Scheduler2> provider3, Provider3<CacheDelegate> provider32) {
        this.scheduler = provider3;
        this.secondarySource = provider32;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ SecureRandom6.getInt3())) {
            case 2:
                {
                    Timeout2 timeout2 = BluetoothModule.createConnection((Scheduler2) objArr[0], (CacheDelegate) objArr[1]);
                    int key = KeySource.getKey();
                    // The string passed to resolve is produced by TextDecoder with a short
                    // computed from KeySource.getKey().
                    return (Timeout2) ScreenContent12.resolve(timeout2, TextDecoder.decodeString("", (short) ((key | 0x6ffa) & (~key | ~28666))));
                }
            default:
                return null;
        }
    }

    public static Timeout2 create(Scheduler2 scheduler, CacheDelegate cacheDelegate) {
        return (Timeout2) dispatchStatic(465350, scheduler, cacheDelegate);
    }

    private Object dispatchSwitch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ SecureRandom6.getInt3())) {
            case 2243:
                {
                    Timeout2 timeout2 = BluetoothModule.createConnection(this.scheduler.get(), this.secondarySource.get());
                    short s = (short) (SecureRandom6.getInt3() ^ 0x1559);
                    int key = SecureRandom6.getInt3();
                    short s1 = (short) ((key | 0x70f7) & (~key | ~28919));
                    int[] iArr = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i2 = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // Adds s and the position with XOR and carry. For example, with s = 6 and
                        // i2 = 3: 6^3 = 5, carry 4; then 5^4 = 1, carry 8; then 1^8 = 9, carry 0,
                        // giving 9.
                        int i5 = s;
                        int i6 = i2;
                        while (i6 != 0) {
                            int i7 = i5 ^ i6;
                            i6 = (i5 & i6) << 1;
                            i5 = i7;
                        }
                        // Each output code point is the input value raised by s, its position and
                        // s1.
                        iArr[i2] = codec.toCodePoint(i5 + value + s1);
                        // (i2 & 1) + (i2 | 1) equals i2 + 1, moving to the next position.
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    return (Timeout2) ScreenContent12.resolve(timeout2, new String(iArr, 0, i2));
                }
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return dispatchSwitch(1116629, new Object[0]);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return dispatchSwitch(what, args);
    }
}
