/*
 * Holds immutable grid settings: column and row counts, spacing, border and fill flags, and a
 * theme. Its string form is built at runtime by interleaving label text, produced by several
 * decoding loops and decoder calls, with each field value, ending in a closing brace.
 */
package app.ui;

public class Layout {

    public final int columnCount;

    public final int rowCount;

    public final int spacing;

    public final boolean bordered;

    public final boolean filled;

    public final Theme theme;

    public Layout(int columnCount, int rowCount, int spacing, boolean bordered, boolean filled, Theme theme) {
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.spacing = spacing;
        this.bordered = bordered;
        this.filled = filled;
        this.theme = theme;
    }

    // Routes a call id to its implementation; the labels are decoded at runtime.
    private Object dispatchLayout(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.value())) {
            case 9584: {
                StringBuilder builder = new StringBuilder();
                int seed = SeedProvider.seed();
                // The pattern (a | b) & (~a | ~b) equals a XOR b, so key is the seed XORed with
                // the constant; the same pattern recurs for the other keys below.
                short key = (short) ((seed | 0x3418) & (~seed | ~13336));
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // This reduces to 2 * key + index, so each code point is shifted by an amount
                    // that grows by one per position; for example, key 5 at index 3 gives 13.
                    int offset = (key & key) + (key | key) + index;
                    // (offset & value) + (offset | value) equals offset + value, so the code point
                    // is shifted up by offset before it is re-encoded.
                    decoded[index] = codec.encode((offset & value) + (offset | value));
                    index++;
                }
                builder.append(new String(decoded, 0, index)).append(columnCount);
                int textKey = PcgRandom.getSeedInt();
                // Two decoder calls supply the labels that follow columnCount and rowCount, each
                // keyed by a fresh seed XORed with a constant.
                builder.append(TextDecoder.decode("",
                        (short) ((textKey | 0x7c19) & (~textKey | ~31769)), (short) (PcgRandom.getSeedInt() ^ 0x5c96)))
                        .append(rowCount)
                        .append(StringDecoder2.decode("",
                        (short) (MaskProvider.mask() ^ 0x4d6f))).append(spacing);
                int salt = SaltProvider.salt();
                short saltKey = (short) ((salt | 0x71a5) & (~salt | ~29093));
                int[] decodedSalted = new int["".length()];
                CodePointReader saltedReader = new CodePointReader("");
                int saltedIndex = 0;
                while (saltedReader.hasNext()) {
                    int codePoint = saltedReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short tableKey = KeyTable.values[saltedIndex % KeyTable.values.length];
                    int offset = saltKey + saltedIndex;
                    // The subtracted amount is tableKey XOR (saltKey + index), where tableKey
                    // cycles through KeyTable.values by taking the index modulo the table length.
                    decodedSalted[saltedIndex] = codec.encode(value - ((tableKey | offset) & (~tableKey | ~offset)));
                    saltedIndex++;
                }
                builder.append(new String(decodedSalted, 0, saltedIndex)).append(bordered);
                int labelKey = HashConstants.getHash();
                int labelMask = HashConstants.getHash();
                // Each key has the form ~c & x | ~x & c, which is x XOR c.
                builder.append(LabelDecoder.decode("",
                        (short) (~10158 & labelKey | ~labelKey & 0x27ae), (short) (~31017 & labelMask | ~labelMask & 0x7929))).append(filled);
                int maskSeed = PcgRandom.getSeedInt();
                short mask = (short) ((maskSeed | 0x60f3) & (~maskSeed | ~24819));
                int stepSeed = PcgRandom.getSeedInt();
                short step = (short) ((stepSeed | 0x5317) & (~stepSeed | ~21271));
                int[] decodedStepped = new int["".length()];
                CodePointReader steppedReader = new CodePointReader("");
                int steppedIndex = 0;
                while (steppedReader.hasNext()) {
                    int codePoint = steppedReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int product = steppedIndex * step;
                    // offset is mask XOR (index * step), so the shift changes with each position
                    // before it is added to the value in the next line.
                    int offset = ~mask & product | ~product & mask;
                    decodedStepped[steppedIndex] = codec.encode((offset & value) + (offset | value));
                    steppedIndex++;
                }
                // The last label precedes the theme's string form, and the closing brace ends the
                // text.
                return builder.append(new String(decodedStepped, 0, steppedIndex)).append(theme).append('}').toString();
            }
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        // The cast assumes this id reaches the string-building case; any other case returns null.
        return (String) dispatchLayout(744344);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchLayout(id, args);
    }
}
