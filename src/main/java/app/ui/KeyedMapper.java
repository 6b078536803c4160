package app.ui;

/**
 * Wraps a single value in an array, passes it to the delegate's function and checks the result.
 */
public final class KeyedMapper implements Mapper2 {

    public final ZipSingle delegate;

    public KeyedMapper(ZipSingle zipSingle) {
        this.delegate = zipSingle;
    }

    @Override
    public Object apply(Object value) {
        Object[] values = new Object[1];
        values[0] = value;
        Object result = delegate.function.apply(values);
        short seed = (short) (DecodeSeed.value() ^ 0x4e7e);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharCodec codec = CharCodec.forCode(current);
            codes[length] = codec.encode(3 * seed + length + codec.decode(current));
            length++;
        }
        return ObjectChecks.check(result, new String(codes, 0, length));
    }

    // Routes an operation code to the matching member.
    @Override
    public Object dispatch(int code, Object... params) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 708:
                return apply(params[0]);
            default:
                return null;
        }
    }
}
