/*
 * Immutable value object holding a viewport's edges, a timestamp and a scale, read through
 * RectLike getters or a selector-based dispatch. equals and hashCode combine all six fields in the
 * same order, getNormalizedTop derives a value from top on each call, and toString labels every
 * field with text built at run time.
 */
package app.ui;

import java.io.Serializable;

public class ViewportRect implements Serializable, RectLike {

    public final double left;
    public final double top;
    public final long timestamp;
    public final double right;
    public final double bottom;
    public final double scale;

    /**
     * Fixed serial identity: changing it makes previously serialized instances fail to deserialize
     * with InvalidClassException.
     */
    public static final long serialVersionUID = -5108854841843722536L;

    public ViewportRect(double left, double top, long timestamp, double right, double bottom, double scale) {
        this.left = left;
        this.top = top;
        this.timestamp = timestamp;
        this.right = right;
        this.bottom = bottom;
        this.scale = scale;
    }

    @Override
    public double getLeft() {
        return left;
    }

    @Override
    public double getTop() {
        return top;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public double getRight() {
        return right;
    }

    @Override
    public double getBottom() {
        return bottom;
    }

    @Override
    public double getScale() {
        return scale;
    }

    @Override
    public double getNormalizedTop() {
        // Computed on every call rather than stored, from top alone.
        return Normalization.normalize(top);
    }

    @Override
    public int hashCode() {
        // Polynomial hash with base 31 over right, left, bottom, timestamp, scale and top in that
        // order: the result equals 31^6 + 31^5·h(right) + 31^4·h(left) + 31^3·h(bottom) +
        // 31^2·h(timestamp) + 31·h(scale) + h(top), wrapping on int overflow, so swapping two
        // fields' values usually changes the hash.
        return 31 * (31 * (31 * (31 * (31 * (31 +
                HashCodes.hashDouble(this.getRight())) +
                HashCodes.hashDouble(this.getLeft())) +
                HashCodes.hashDouble(this.getBottom())) +
                HashCodes.hashLong(this.getTimestamp())) +
                HashCodes.hashDouble(this.getScale())) +
                HashCodes.hashDouble(this.getTop());
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // instanceof rejects null and unrelated types, but subclasses pass because the exact class
        // is not checked.
        if (!(other instanceof ViewportRect)) return false;

        final ViewportRect that = (ViewportRect) other;
        // Compares field by field in the same order as hashCode, through Precision2 rather than
        // ==, stopping at the first mismatch.
        return Precision2.equalDouble(that.getRight(), this.getRight()) &&
                Precision2.equalDouble(that.getLeft(), this.getLeft()) &&
                Precision2.equalDouble(that.getBottom(), this.getBottom()) &&
                Precision2.equalLong(that.getTimestamp(), this.getTimestamp()) &&
                Precision2.equalDouble(that.getScale(), this.getScale()) &&
                Precision2.equalDouble(that.getTop(), this.getTop());
    }

    @Override
    public String toString() {
        // After an opening text, the result is a run of label, value and separator for timestamp,
        // bottom, right, left, normalized top, top and scale, in that order.
        StringBuffer buffer = new StringBuffer()
                .append(StringDecoder.decode("", (short) (CipherKey.value() ^ 0x405b)));

        // text appended after every value
        short suffixBase = (short) (CipherKey.value() ^ 0x4620);
        // The separator is built once here and appended after every value, including the last.
        short suffixOffset = (short) (CipherKey.value() ^ 0x106e);
        int[] suffixChars = new int["".length()];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixLength = 0;
        // Each code point is shifted by both keys plus its position, so equal characters at
        // different positions come out differently.
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            suffixChars[suffixLength] = mapper.fromValue(
                    suffixBase + suffixLength + mapper.toValue(codePoint) + suffixOffset);
            suffixLength++;
        }
        String suffix = new String(suffixChars, 0, suffixLength);
        buffer.append(suffix);

        short timestampBase = (short) (MaskKey.value() ^ 0x2f62);
        int[] timestampChars = new int["".length()];
        CodePointReader timestampReader = new CodePointReader("");
        int timestampLength = 0;
        while (timestampReader.hasNext()) {
            int codePoint = timestampReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // The key table is indexed by position modulo its length, so text longer than the
            // table reuses its entries from the start.
            short key = KeyTable.VALUES[timestampLength % KeyTable.VALUES.length];
            int mixed = (timestampBase + timestampBase + timestampLength) ^ key;
            timestampChars[timestampLength] = mapper.fromValue(mixed + value);
            timestampLength++;
        }
        // The timestamp is appended as a long, while the other values are appended as doubles.
        buffer.append(new String(timestampChars, 0, timestampLength)).append(getTimestamp()).append(suffix);

        buffer.append(TextDecoder.decode("", (short) (ShiftKey.value() ^ 0x198f)))
                .append(getBottom()).append(suffix);

        short rightKey = (short) (OffsetKey.value() ^ 0x3de9);
        int rightMask = OffsetKey.value();
        buffer.append(LabelDecoder.decode("", rightKey, (short) (rightMask ^ 0x12db)))
                .append(getRight()).append(suffix);

        int leftKey = SeedKey.value();
        buffer.append(TokenDecoder.decode("", (short) (leftKey ^ 0xffffca87), (short) (SeedKey.value() ^ 0xffffd31c)))
                .append(getLeft()).append(suffix);

        short normalizedBase = (short) (SeedKey.value() ^ 0xffffd1aa);
        int[] normalizedChars = new int["".length()];
        CodePointReader normalizedReader = new CodePointReader("");
        int normalizedLength = 0;
        while (normalizedReader.hasNext()) {
            int codePoint = normalizedReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            normalizedChars[normalizedLength] = mapper.fromValue(
                    mapper.toValue(codePoint) - (normalizedBase + normalizedLength));
            normalizedLength++;
        }
        // Shows the normalized top as well as the raw top appended further on.
        buffer.append(new String(normalizedChars, 0, normalizedLength)).append(getNormalizedTop()).append(suffix);

        int topKey = SeedKey.value();
        buffer.append(PhraseDecoder.decode("", (short) (topKey ^ 0xfffff83f), (short) (SeedKey.value() ^ 0xffffae19)))
                .append(getTop()).append(suffix);

        int scaleKey = MaskKey.value();
        int scaleMask = MaskKey.value();
        // Ends with the scale and one last separator before converting the buffer to a String.
        return buffer.append(WordDecoder.decode("", (short) (scaleKey ^ 0x3d60), (short) (scaleMask ^ 0x240e)))
                .append(getScale()).append(suffix).toString();
    }

    @Override
    public Object dispatch(int selector, Object... os) {
        // Reduces the selector by a RandomSource key and returns the matching value boxed, with
        // the equals case comparing against os[0]. Unmatched codes return null instead of
        // throwing.
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1930:
                return equals(os[0]);
            case 5601:
                return hashCode();
            case 9584:
                return toString();
            case 11169:
                return top;
            case 11450:
                return timestamp;
            case 11549:
                // Recomputes the normalized top the same way getNormalizedTop does.
                return Normalization.normalize(top);
            case 11667:
                return left;
            case 11761:
                return bottom;
            case 12108:
                return scale;
            case 12192:
                return right;
            default:
                return null;
        }
    }
}
