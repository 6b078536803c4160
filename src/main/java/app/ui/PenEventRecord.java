/*
 * Holds the parsed reply to a segment transfer request. The constructor reads eight successive
 * values from the payload through one cursor and derives the result code from the flags. toString
 * joins each field with a label rebuilt at run time from code points.
 */
package app.ui;

public class PenEventRecord extends ApduResponse {

    public final int invokeId;
    public final HexCodePair kind;
    public final int attributeId;
    public final CategoryCode category;
    public final int length;
    public final int offset;
    public final int flags;
    public final ResultCode result;

    public PenEventRecord(ByteString data) {
        super(data);
        // Every next() call advances the cursor, so reordering these assignments would shift every
        // later field.
        FenwickCursor reader = new FenwickCursor(this.payload, 6);
        this.invokeId = reader.next();
        // The kind takes two consecutive values. Java evaluates arguments left to right, so the
        // attribute code is read before its companion number.
        this.kind = new HexCodePair(AttributeId.fromCode(reader.next()), reader.next());
        this.attributeId = reader.next();
        this.category = CategoryCode.fromCode(reader.next());
        this.length = reader.next();
        this.offset = reader.next();
        this.flags = reader.next();
        // result is derived from flags rather than read separately, so it always agrees with the
        // flags field.
        this.result = ResultCode.fromFlags(flags);
    }

    public HexCodePair getKind() {
        return kind;
    }

    public int getInvokeId() {
        return invokeId;
    }

    public int getAttributeId() {
        return attributeId;
    }

    public int getLength() {
        return length;
    }

    public int getOffset() {
        return offset;
    }

    public CategoryCode getCategory() {
        return category;
    }

    public int getFlags() {
        return flags;
    }

    @Override
    public String toString() {
        // Labels and values alternate, so each field value is appended right after its own label.
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode("", (short) (CipherSalt.value() ^ 0x1774),
                        (short) (CipherSalt.value() ^ 0x50cb)))
                .append(invokeId);

        // Each label is restored from its encoded form one code point at a time
        short kindKey = (short) (CipherMask.value() ^ 0x713a);
        int[] kindLabel = new int["".length()];
        CodePointIterator kindChars = new CodePointIterator("");
        int kindCount = 0;
        while (kindChars.hasNext()) {
            int codePoint = kindChars.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int index = mapper.toIndex(codePoint);
            // The table key is picked by position modulo the table length; with three keys,
            // position 5 uses KEYS[2].
            short tableKey = KeyTable.KEYS[kindCount % KeyTable.KEYS.length];
            // The table key is XORed with twice the base key plus the position, and the result is
            // added to the glyph index.
            int mixed = tableKey ^ (kindKey + kindKey + kindCount);
            kindLabel[kindCount] = mapper.fromIndex(mixed + index);
            kindCount++;
        }
        builder.append(new String(kindLabel, 0, kindCount))
                .append(kind)
                .append(ShortKeyDecoder.decode("", (short) (CipherSeed.value() ^ 0x1870)))
                .append(attributeId)
                .append(TextDecoder.decode("", (short) (CipherMask.value() ^ 0x3b25),
                        (short) (CipherMask.value() ^ 0x2168)))
                .append(category)
                .append(LabelDecoder.decode("", (short) (CipherSalt.value() ^ 0x1c97),
                        (short) (CipherSalt.value() ^ 0x5f3e)))
                .append(length);

        short offsetKey = (short) (CipherSalt.value() ^ 0x3a58);
        int[] offsetLabel = new int["".length()];
        CodePointIterator offsetChars = new CodePointIterator("");
        int offsetCount = 0;
        while (offsetChars.hasNext()) {
            int codePoint = offsetChars.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Here the shift is the key plus the position, subtracted from the glyph index, with
            // no table key involved.
            offsetLabel[offsetCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (offsetKey + offsetCount));
            offsetCount++;
        }
        builder.append(new String(offsetLabel, 0, offsetCount)).append(offset);

        short flagsBase = (short) (CipherMask.value() ^ 0x353c);
        short flagsStep = (short) (CipherMask.value() ^ 0x3f82);
        int[] flagsLabel = new int["".length()];
        CodePointIterator flagsChars = new CodePointIterator("");
        int flagsCount = 0;
        while (flagsChars.hasNext()) {
            int codePoint = flagsChars.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int index = mapper.toIndex(codePoint);
            short tableKey = KeyTable.KEYS[flagsCount % KeyTable.KEYS.length];
            // The step times the position plus the base, XORed with the table key, is subtracted
            // from the index; at position 0 that is KEYS[0] ^ flagsBase.
            int mixed = flagsCount * flagsStep + flagsBase;
            flagsLabel[flagsCount] = mapper.fromIndex(index - (tableKey ^ mixed));
            flagsCount++;
        }
        builder.append(new String(flagsLabel, 0, flagsCount))
                .append(flags)
                .append(CaptionDecoder.decode("", (short) (CipherSeed.value() ^ 0x6676),
                        (short) (CipherSeed.value() ^ 0x3b5a)))
                .append(result)
                .append(TokenDecoder.decode("", (short) (CipherSalt.value() ^ 0x1df6),
                        (short) (CipherSalt.value() ^ 0x4605)))
                .append(super.toString());
        // The parent's toString output comes last, after all the fields.
        return builder.toString();
    }
}
