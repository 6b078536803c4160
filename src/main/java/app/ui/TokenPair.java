/*
 * Holds two integer codes and a ByteString as a Serializable value, and formats them into a
 * labelled string. Labels are rebuilt at runtime from encoded text, with code points shifted
 * through per-character codecs, seed-derived values and a key table, then interleaved with the
 * field values. The final text ends with the bytes read as US-ASCII and a closing brace.
 */
package app.ui;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

public class TokenPair implements Serializable {
    public final int major;
    public final int minor;
    /**
     * Read both by toString, which appends the object itself, and by suffix, which decodes its raw
     * data.
     */
    public final ByteString bytes;

    public TokenPair(int major, int minor, ByteString bytes) {
        this.major = major;
        this.minor = minor;
        this.bytes = bytes;
    }

    public int getMajorCode() {
        return this.major;
    }

    public int getMinorCode() {
        return this.minor;
    }

    public ByteString getBytes() {
        return this.bytes;
    }

    @Override
    public String toString() {
        int keySeed = KeySeed.getSeedInt();
        StringBuilder builder = new StringBuilder()
                .append(TextDecoder.decode("", (short) (keySeed ^ 0x60dc))).append(this.major)
                .append(LabelDecoder.decode("", (short) (MaskSeed.getSeedInt() ^ 0x6d7e))).append(this.minor);

        // Label text is stored encoded and decoded at runtime.
        short base = (short) (ShiftSeed.getSeedInt() ^ 0x60d7);
        short step = (short) (ShiftSeed.getSeedInt() ^ 0x739);
        // Sized by the UTF-16 length of the source, which is never less than its code-point count,
        // so count always stays in range.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            // The index wraps with the modulo, so sources longer than the key table reuse its
            // entries cyclically.
            short key = KeyTable.VALUES[count % KeyTable.VALUES.length];
            // Each code point is turned into a value by its codec, shifted by the key XORed with a
            // term that grows by step per position, then mapped back by the same codec.
            codePoints[count] = codec.fromValue((key ^ (base + base + count * step)) + value);
            count++;
        }
        // Only the first count slots are used, since surrogate pairs leave the array partly
        // unfilled.
        builder.append(new String(codePoints, 0, count)).append(this.bytes);

        short offset = (short) (OffsetSeed.getSeedInt() ^ 0x5aa2);
        short stride = (short) (OffsetSeed.getSeedInt() ^ 0x60e9);
        int[] suffixCodePoints = new int["".length()];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixCount = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            // Uses the same pattern as the first loop without the key table: the shift is the
            // position times stride, XORed with offset.
            suffixCodePoints[suffixCount] = codec.fromValue(((suffixCount * stride) ^ offset) + value);
            suffixCount++;
        }
        return builder.append(new String(suffixCodePoints, 0, suffixCount))
                .append(this.suffix())
                .append('}')
                .toString();
    }

    public String suffix() {
        // Decodes with US-ASCII, so any byte outside that range becomes the replacement character
        // instead of throwing.
        return new String(this.bytes.data, StandardCharsets.US_ASCII);
    }
}
