package app.ui;

import java.io.InputStream;

public class CountingInputStream extends GuardedInputStream {

    public long count;

    public CountingInputStream(InputStream in) {
        super(in);
    }

    // Routes every call through a selector; unknown selectors go to the superclass.
    private Object handle(int id, Object... args) {
        Number number = null;
        int selector = id % (0xbe4e639f ^ DispatchSeed.value());
        switch (selector) {
            case 1:
                {
                    int intValue = (Integer) args[0];
                    synchronized (this) {
                        if (intValue != -1) {
                            long current = count;
                            long added = intValue;
                            count = (current & added) + (current | added);
                        }
                        break;
                    }
                }
            case 3:
                {
                    long current;
                    synchronized (this) {
                        current = count;
                    }
                    if (current <= 2147483647L) {
                        number = (int) current;
                        break;
                    }
                    StringBuilder builder = new StringBuilder();
                    int textSeed = TextSeed.value();
                    StringBuilder prefixed = builder.append(DualKeyDecoder.decode("",
                            (short) (~11801 & textSeed | ~textSeed & 0x2e19), (short) (TextSeed.value() ^ 0x5f7e))).append(current);
                    int maskSeed = MaskSeed.value();
                    short key = (short) (~12843 & maskSeed | ~maskSeed & 0x322b);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        int code = codec.toCode(ch);
                        // key + key, added bit by bit
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[pos] = codec.fromCode(code - ((sum & pos) + (sum | pos)));
                        pos++;
                    }
                    String message = prefixed.append(new String(codes, 0, pos)).toString();
                    throw new ArithmeticException(message);
                }
            case 4:
                {
                    long current;
                    synchronized (this) {
                        current = count;
                        count = 0L;
                    }
                    if (current <= 2147483647L) {
                        number = (int) current;
                        break;
                    }
                    StringBuilder builder = new StringBuilder();
                    int shiftSeed = ShiftSeed.value();
                    short key = (short) ((shiftSeed | 0x77ec) & (~shiftSeed | ~30700));
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        int code = codec.toCode(ch);
                        int sum = key + key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int posCarry = pos;
                        while (posCarry != 0) {
                            int partial = sum ^ posCarry;
                            posCarry = (sum & posCarry) << 1;
                            sum = partial;
                        }
                        codes[pos] = codec.fromCode(code - sum);
                        pos++;
                    }
                    StringBuilder prefixed = builder.append(new String(codes, 0, pos)).append(current);
                    int suffixSeed = ShiftSeed.value();
                    int suffixSeed2 = ShiftSeed.value();
                    String message = prefixed.append(MixedKeyDecoder.decode("",
                            (short) ((suffixSeed | 0x2e11) & (~suffixSeed | ~11793)), (short) (~1075 & suffixSeed2 | ~suffixSeed2 & 0x433))).toString();
                    throw new ArithmeticException(message);
                }
            case 9277:
                {
                    long longValue = (Long) args[0];
                    long skip;
                    synchronized (this) {
                        skip = super.skip(longValue);
                        count += skip;
                    }
                    number = skip;
                    break;
                }
            default:
                return super.dispatch(selector, args);
        }
        return number;
    }

    @Override
    public long skip(long n) {
        return (Long) handle(327673, n);
    }

    @Override
    public void afterRead(int i) {
        handle(355135, i);
    }

    public int readCount() {
        return (Integer) handle(832732);
    }

    public int getCount() {
        return (Integer) handle(820485);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
