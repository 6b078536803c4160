/*
 * Wraps another InlineMe instance and returns its string members transformed one code point at a
 * time. Each member reads a key from a static holder. For every code point it gets the matching
 * CharCodec, turns the code point into an index, shifts the index by an amount built from the key
 * and the position, and turns it back. The count of code points read sets the length of each
 * resulting string.
 */
package app.ui;

import androidx.health.platform.client.proto.InlineMe;

/**
 * Wraps an {@link InlineMe} annotation and decodes its encoded values.
 */
public class InlineMeWrapper2 implements InlineMe {
    public InlineMe delegate;

    public InlineMeWrapper2(InlineMe inlineMe) {
        this.delegate = inlineMe;
    }

    @Override
    public Class annotationType() {
        return InlineMe.class;
    }

    @Override
    public String[] imports() {
        String[] sources = this.delegate.imports();
        int length = sources.length;
        // Gives one result per source element, so an empty source array yields an empty result.
        String[] decoded = new String[length];
        for (int i = 0; i < length; i++) {
            String source = sources[i];
            short key = (short) (ImportKey.get() ^ 0x490c);
            // The buffer is sized by UTF-16 length, which is never smaller than the code point
            // count, so writes stay in bounds.
            int[] codePoints = new int[source.length()];
            CodePointReader reader = new CodePointReader(source);
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The subtracted amount is key XOR position, so it changes with each character.
                // For example, with key 5, positions 0, 1 and 2 subtract 5, 4 and 7.
                codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (key ^ count));
                count++;
            }
            decoded[i] = new String(codePoints, 0, count);
        }
        return decoded;
    }

    @Override
    public String replacement() {
        String source = this.delegate.replacement();
        int seed = StringKey.get() ^ 0x4e4f1d51;
        int mask = 0x7754;
        short offset = (short) (StringKey.get() ^ seed);
        short shift = (short) (StringKey.get() ^ mask);
        int[] codePoints = new int[source.length()];
        CodePointReader reader = new CodePointReader(source);
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int index = codec.toIndex(codePoint);
            // This member subtracts three parts: a key-derived offset, the position, and a second
            // key-derived shift.
            codePoints[count] = codec.fromIndex(index - (offset + count) - shift);
            count++;
        }
        return new String(codePoints, 0, count);
    }

    @Override
    public String[] staticImports() {
        String[] sources = this.delegate.staticImports();
        int length = sources.length;
        String[] decoded = new String[length];
        for (int i = 0; i < length; i++) {
            String source = sources[i];
            int dispatch = DispatchKey.get();
            short key = (short) (StringKey.get() ^ (dispatch ^ 0xbe4e6652));
            int[] codePoints = new int[source.length()];
            CodePointReader reader = new CodePointReader(source);
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int index = codec.toIndex(codePoint);
                // Unlike the other two members, this one adds: twice the key plus the position.
                int offset = key + key + count;
                codePoints[count] = codec.fromIndex(offset + index);
                count++;
            }
            decoded[i] = new String(codePoints, 0, count);
        }
        return decoded;
    }
}
