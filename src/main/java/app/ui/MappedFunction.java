/*
 * Applies a ZipArrayFlowable's zipper to one value by wrapping it in a one-element array. The
 * result must be non-null, and the error message for that check is built at call time.
 */
package app.ui;

public final class MappedFunction implements Mapper2 {
    public final ZipArrayFlowable mapper;

    public MappedFunction(ZipArrayFlowable mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object apply(Object t) {
        Object result = mapper.zipper.apply(new Object[] { t });
        // decode the error message
        int hash = HashConstants.getHash();
        short key = (short) (hash ^ 0x4b10);
        String encoded = "";
        int[] codePoints = new int[encoded.length()];
        CodePointCursor cursor = new CodePointCursor(encoded);
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper charMapper = CharMapper.forCodePoint(codePoint);
            // Each code point moves forward in its mapper's index range by key+key+index, so the
            // shift grows by one per character; at index 3 it is 2*key+3.
            codePoints[index] = charMapper.fromIndex(charMapper.toIndex(codePoint) + (key + key + index));
            index++;
        }
        return ConstantHolder3.requireNonNull(result, new String(codePoints, 0, index));
    }

    @Override
    public Object dispatch(int id, Object... args)
    {
        // Only the matching remainder calls apply; any other returns null.
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                return apply(args[ 0 ]);
            
        }
        return null;
    }

}
