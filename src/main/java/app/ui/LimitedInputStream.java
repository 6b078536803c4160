/*
 * Wraps an InputStream, counts the bytes delivered through it, and throws an IOException if the
 * wrapped stream ends before limit bytes have been read. Each read path takes the instance lock
 * and feeds its result to countBytes, which adds counts and checks for an early end when a read
 * reports -1. The static wrap overloads build instances, and the string form parses the limit from
 * text. Public methods pass a selector to run or runStatic, and its remainder against a
 * Randomizer3 value picks the branch.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * Using this as the limit turns off the early-end check, because -1 minus any non-negative
     * count is never positive.
     */
    public static final int NO_LIMIT = -1;

    public static final String MESSAGE;

    /**
     * Running total of bytes returned by reads; only countBytes changes it.
     */
    public int bytesRead;
    /**
     * Expected byte count, compared with bytesRead only when the wrapped stream reports its end.
     */
    public final long limit;

    // the message is decoded from its stored form
    static {
        int mask = MaskSeed.nextInt() ^ (0x4da16193 ^ 0xa0fff1b3);
        int constant = 0x205910a9 ^ 0x205978e2;
        int seed = ConstantSeed.nextInt();
        short base = (short) (~mask & seed | ~seed & mask);
        int seed2 = ConstantSeed.nextInt();
        short step = (short) ((seed2 | constant) & (~seed2 | ~constant));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[length] = codec.fromCode(codec.toCode(ch) - (length * step ^ base));
            length++;
        }
        MESSAGE = new String(codes, 0, length);
    }

    public LimitedInputStream(@NonNull InputStream inputStream, long j) {
        super(inputStream);
        this.limit = j;
    }

    /**
     * Takes a raw read result and returns it unchanged, after either counting it or checking the
     * limit.
     */
    private int countBytes(int i) throws IOException {
        return ((Integer) run(1114389, Integer.valueOf(i))).intValue();
    }

    private Object run(int i, Object... objArr) throws IOException {
        int available;
        switch (i % (0xbe4e639f ^ Randomizer3.nextInt())) {
            case 3:
                int intValue = ((Integer) objArr[0]).intValue();
                // Example: with limit 100 and bytesRead 40 when -1 arrives, 60 bytes are still
                // owed, so an IOException is thrown. With NO_LIMIT, -1 - 40 is negative, so -1 is
                // simply passed back. A zero-length read adds nothing.
                if (intValue >= 0) {
                    this.bytesRead += intValue;
                } else if (this.limit - ((long) this.bytesRead) > 0) {
                    StringBuilder sb = new StringBuilder();
                    short prefixKey = (short) (MessageSeed.nextInt() ^ 0x5d74);
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int ch = prefixReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        prefixCodes[prefixLength] = codec.fromCode((prefixLength ^ prefixKey) + code);
                        prefixLength++;
                    }
                    sb.append(new String(prefixCodes, 0, prefixLength));
                    // The message reads as text, the limit, more text, then the bytes actually
                    // read, so the shortfall can be seen from it.
                    sb.append(this.limit);
                    int seed = Randomizer3.nextInt();
                    short infixKey = (short) (~13181 & seed | ~seed & 0x337d);
                    int[] infixCodes = new int["".length()];
                    CodePointReader infixReader = new CodePointReader("");
                    int infixLength = 0;
                    while (infixReader.hasNext()) {
                        int ch = infixReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        infixCodes[infixLength] = codec.fromCode(infixKey + infixKey + infixKey + infixLength + code);
                        infixLength++;
                    }
                    sb.append(new String(infixCodes, 0, infixLength));
                    sb.append(this.bytesRead);
                    throw new IOException(sb.toString());
                }
                return Integer.valueOf(intValue);
            case 801:
                synchronized (this) {
                    // Reports the larger of the bytes still expected and what the wrapped stream
                    // says it has, narrowed to int. For example, limit 100 with 40 read and 10
                    // buffered reports 60.
                    available = (int) Math.max(this.limit - ((long) this.bytesRead), (long) this.in.available());
                }
                return Integer.valueOf(available);
            case 7892:
                synchronized (this) {
                    int read = super.read();
                    // A byte value counts as one; -1 is passed on so that a premature end is
                    // detected.
                    countBytes(read >= 0 ? 1 : -1);
                    return Integer.valueOf(read);
                }
            case 7896:
                byte[] bArr = (byte[]) objArr[0];
                // The whole-array read reuses the ranged read, so counting and locking stay in one
                // place.
                return Integer.valueOf(read(bArr, 0, bArr.length));
            case 7897:
                byte[] bArr2 = (byte[]) objArr[0];
                int intValue2 = ((Integer) objArr[1]).intValue();
                int intValue3 = ((Integer) objArr[2]).intValue();
                synchronized (this) {
                    // Holding the lock across the read and the count keeps another thread from
                    // reading between them and skewing bytesRead.
                    int read2 = super.read(bArr2, intValue2, intValue3);
                    countBytes(read2);
                    return Integer.valueOf(read2);
                }
            default:
                return null;
        }
    }

    @NonNull
    public static InputStream wrap(@NonNull InputStream inputStream, long j) {
        return (InputStream) runStatic((int) 1163374, inputStream, Long.valueOf(j));
    }

    @NonNull
    public static InputStream wrap(@NonNull InputStream inputStream, @Nullable String str) {
        return (InputStream) runStatic((int) 24497, inputStream, str);
    }

    public static Object runStatic(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ Randomizer3.nextInt())) {
            case 4:
                // Only stores the stream and the limit; nothing is read here.
                return new LimitedInputStream((InputStream) objArr[0], ((Long) objArr[1]).longValue());
            case 5:
                InputStream inputStream = (InputStream) objArr[0];
                String str = (String) objArr[1];
                // Starts at NO_LIMIT's value, so null, empty or non-numeric text gives an
                // unlimited wrapper. "4096" gives a limit of 4096, and "abc" gives -1.
                int i2 = -1;
                if (!TextUtils.isEmpty(str)) {
                    try {
                        i2 = Integer.parseInt(str);
                    } catch (NumberFormatException unused) {
                        // A parse failure is not rethrown, so the limit stays -1.
                        int seed = TagSeed.nextInt();
                        short tagKey = (short) ((seed | 0x4a34) & (~seed | ~18996));
                        int[] tagCodes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int tagLength = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            tagCodes[tagLength] = codec.fromCode(tagKey + tagLength + code);
                            tagLength++;
                        }
                        // Level 3 is Log.DEBUG.
                        if (Log.isLoggable(new String(tagCodes, 0, tagLength), 3)) {
                            String message = StringDecoder.decode("", (short) (LogSeed.nextInt() ^ 0x6890)) + str;
                        }
                    }
                }
                // Hands off to the long overload, so both entry points end in the same
                // constructor.
                return wrap(inputStream, (long) i2);
            default:
                return null;
        }
    }

    @Override // java.io.InputStream, java.io.FilterInputStream
    public int available() throws IOException {
        return ((Integer) run(576363, new Object[0])).intValue();
    }

    @Override // java.io.InputStream, java.io.FilterInputStream
    public int read() throws IOException {
        return ((Integer) run(289550, new Object[0])).intValue();
    }

    @Override // java.io.InputStream, java.io.FilterInputStream
    public int read(byte[] bArr, int i, int i2) throws IOException {
        return ((Integer) run(105865, bArr, Integer.valueOf(i), Integer.valueOf(i2))).intValue();
    }

    @Override // java.io.InputStream, java.io.FilterInputStream
    public int read(byte[] bArr) throws IOException {
        return ((Integer) run(81372, new Object[]{bArr})).intValue();
    }

    /**
     * Exposes run to outside callers and lets its IOException propagate.
     */
    public Object dispatch(int i, Object... objArr) throws IOException {
        return run(i, objArr);
    }
}
