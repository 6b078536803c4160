/*
 * Cancels a running scan. cancel routes into dispatchInternal, which first writes a warning
 * through AppLog and then calls stopScanning on the held ScanCallbackBase. It passes that base's
 * own scanner together with the stored callback object. Both fields are set once in the
 * constructor and reused on every cancel.
 */
package app.ui;

public class CancelAction implements CancelableTask {

    public final ScanCallbackBase scanCallback;
    public final Object callback;

    public CancelAction(ScanCallbackBase scanCallback, Object callback) {
        this.scanCallback = scanCallback;
        this.callback = callback;
    }

    private Object dispatchInternal(int id, Object... args) {
        switch ((id % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 989: {
                Object[] logArgs = new Object[0];
                // offset and mask are SeedSource.seed() XORed with fixed constants, so both change
                // with the seed at call time.
                short offset = (short) (SeedSource.seed() ^ 0x34b4);
                short mask = (short) (SeedSource.seed() ^ 0x4bb7);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // (offset & index) + (offset | index) always equals offset + index. Each
                    // decoded code point is therefore reduced by offset plus its position before
                    // mask is added back.
                    int value = codec.decode(codePoint) - ((offset & index) + (offset | index));
                    int carry = mask;
                    // adds mask to value one carry step at a time
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    codePoints[index] = codec.encode(value);
                    index++;
                }
                AppLog.w(new String(codePoints, 0, index), logArgs);

                // Logging comes before stopScanning, so the warning is written even if stopping
                // the scan throws.
                ScanCallbackBase base = scanCallback;
                base.stopScanning(base.scanner, callback);
                break;
            }
            default: {
            }
        }
        return null;
    }

    @Override
    public void cancel() {
        dispatchInternal(567895 - 285248, new Object[0]);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
