/*
 * A SafeOutputStream that keeps a running long total of the values passed to add and reads it back
 * as an int. add, peekIntValue and getAndReset pass fixed ids to handleCall, which reduces them by
 * a runtime-built modulus, and unknown ids fall to the superclass dispatch. Reads and updates of
 * the total happen inside synchronized(this) blocks. The range check and the int conversion happen
 * after the lock is released.
 */
package app.ui;

import java.io.OutputStream;

public class SafeIntCounterStream extends SafeOutputStream {
    /**
     * Kept as a long so that a total above Integer.MAX_VALUE can be detected. Guarded by this
     * object's monitor.
     */
    public long value;

    public SafeIntCounterStream(OutputStream os) {
        super(os);
    }

    // Maps the call id through the runtime key to the body to run; unknown ids go to the superclass.
    private Object handleCall(int opcode, Object... args) {
        final Object returnValue;
        final int callId = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (callId) {
            case 1: {
                final int delta = (int) args[0];

                synchronized (this) {
                    // Plain long addition, so negative deltas lower the total. For example,
                    // 2147483640 plus a delta of 10 gives 2147483650, which fits the long but
                    // makes later reads throw.
                    this.value = this.value + delta;
                }
                returnValue = null;
                break;
            }
            case 3: {
                final long longValue;
                synchronized (this) {
                    longValue = this.value;
                }
                // 2147483647 is Integer.MAX_VALUE, and only totals at or below it are returned as
                // a boxed Integer.
                if (longValue <= 2147483647L) {
                    returnValue = Integer.valueOf((int) longValue);
                    break;
                }
                final short key = (short) (SeedRandom.nextInt() ^ 0xffff874f);
                final short shift = (short) (SeedRandom.nextInt() ^ 0xffff8f55);
                final String prefix = GuavaHash.decodeString("", key, shift);
                final short offset = (short) (HashConstants.getHash() ^ 0x7048);
                final short bias = (short) (HashConstants.getHash() ^ 0x4d6b);
                // Decodes the message suffix code point by code point.
                final int[] codes = new int["".length()];
                final CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharCodec codec = CharCodec.forChar(codePoint);
                    final int code = codec.toCode(codePoint);
                    codes[count] = codec.fromCode(offset + count + code - bias);
                    count++;
                }
                // A total above the int range raises ArithmeticException with the total in its
                // message, and the stored value stays unchanged.
                throw new ArithmeticException(prefix + longValue + new String(codes, 0, count));
            }
            case 4: {
                final long longValue;
                synchronized (this) {
                    longValue = this.value;
                    // Reading and zeroing happen under one lock, so a concurrent add lands either
                    // before the read or after the reset.
                    this.value = 0L;
                }
                if (longValue <= 2147483647L) {
                    returnValue = Integer.valueOf((int) longValue);
                    break;
                }
                // The reset already happened under the lock, so when the total is too large the
                // exception is thrown with the counter already at zero.
                throw new ArithmeticException(AndroidApplication.decodeString("", (short) (SeedProviderB.nextSeed() ^ 0x3e50)) + longValue + HttpEntityDecoder.decodeString("", (short) (SeededRandom2.nextSecureInt() ^ 0x317)));
            }
            default:
                returnValue = super.dispatch(callId, args);
                break;
        }
        return returnValue;
    }

    /**
     * Returns the total without changing it, unboxing the Integer that handleCall returns.
     */
    public int peekIntValue() {
        return (int) handleCall(36741);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public void add(int delta) {
        handleCall(636793, delta);
    }

    public int getAndReset() {
        return (int) handleCall(1053160);
    }
}
