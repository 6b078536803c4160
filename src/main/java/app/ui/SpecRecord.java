/*
 * Holds a parsed record of attribute entries. fromBytes reads a payload into key/value entries,
 * builds a map from attribute to entry, and takes an optional table from the product-specification
 * entry. Lookup, equality, hashing and text all route through one key-selected instance
 * dispatcher, and the static parser uses its own. The constructor stores the given list and map as
 * is, and getEntries returns the stored list itself.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public class SpecRecord implements Serializable {
    public final AttributeId attributeId;
    public final AttributeDefault kind;
    public final int count;
    public final int size;
    public final List<EntryKeyValue> entries;
    /**
     * Map from attribute to entry, built from the entries; getAttribute looks values up here.
     */
    public final Map<AttributeId, EntryKeyValue> index;
    /**
     * Null when the product-specification attribute is absent from the payload.
     */
    public final RecordTable table;

    public SpecRecord(
            AttributeId attributeId,
            AttributeDefault kind,
            int count,
            int size,
            List<EntryKeyValue> entries,
            Map<AttributeId, EntryKeyValue> index,
            RecordTable table) {
        this.attributeId = attributeId;
        this.kind = kind;
        this.count = count;
        this.size = size;
        this.entries = entries;
        this.index = index;
        this.table = table;
    }

    public static SpecRecord fromBytes(
            ByteString payload, AttributeId attributeId, AttributeDefault kind, int size, int seedCount) {
        // Delegates to dispatchStatic with a fixed key; a key that misses the parse case gives
        // null.
        return (SpecRecord) dispatchStatic(97974, payload, attributeId, kind, size, seedCount);
    }

    public static Object dispatchStatic(int msgType, Object... objArr) {
        switch (msgType % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6: {
                ByteString payload = (ByteString) objArr[0];
                AttributeId attributeId = (AttributeId) objArr[1];
                AttributeDefault kind = (AttributeDefault) objArr[2];
                int size = (Integer) objArr[3];
                int seedCount = (Integer) objArr[4];

                // The list is presized to size, the expected entry count, and the loop reads
                // exactly that many entries however long the payload is.
                ArrayList entries = new ArrayList<>(size);
                FenwickCursor reader = new FenwickCursor(payload);

                for (int i = 0; i < size; i++) {
                    // Each entry is one code byte, one length byte, then that many value bytes;
                    // bytes 5, 2, a, b give the attribute for code 5 with the two-byte value a b.
                    AttributeId attr = AttributeId.fromCode(reader.nextByte());
                    ByteString value = reader.readBytes(reader.nextByte());
                    entries.add(new EntryKeyValue(attr, value));
                }

                // Collectors.toMap throws IllegalStateException when two entries share an
                // attribute, so a payload with a repeated code fails to parse; the result is
                // copied into a HashMap.
                HashMap index = new HashMap<>((Map) entries.stream()
                        .collect(Collectors.toMap(new AttributeKeyFunction(), new AttributeValueFunction())));
                // Only the product-specification entry feeds the table; WrapperMapper converts it,
                // and an absent entry leaves the table null.
                RecordTable table = (RecordTable) Optional.ofNullable((EntryKeyValue) index.get(AttributeId.MDC_ATTR_ID_PROD_SPECN))
                        .map(new WrapperMapper())
                        .orElse(null);
                // This argument order puts the parsed entry count (size) in count and seedCount in
                // size.
                return new SpecRecord(attributeId, kind, size, seedCount, entries, index, table);
            }
            default:
                return null;
        }
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                AttributeId attributeId = (AttributeId) objArr[0];
                // A missing attribute, or one whose value maps to null, ends in the exception that
                // ErrorMessageSupplier supplies for that attribute instead of a null return.
                return (ByteString) Optional.ofNullable((EntryKeyValue) this.index.get(attributeId))
                        .map(new ValueExtractor()).orElseThrow(new ErrorMessageSupplier(attributeId));
            }
            case 3:
                return Integer.valueOf(this.count);
            case 4:
                return Integer.valueOf(this.size);
            case 1930: {
                Object obj = objArr[0];
                boolean z = true;
                if (this != obj) {
                    if (obj == null || getClass() != obj.getClass()) {
                        z = false;
                    } else {
                        SpecRecord record = (SpecRecord) obj;
                        // attributeId and kind are compared by reference, while the collections
                        // and table are compared by content through Objects.equals, which also
                        // treats two nulls as equal.
                        if (this.count != record.count || this.size != record.size || this.attributeId != record.attributeId || this.kind != record.kind || !Objects.equals(this.entries, record.entries) || !Objects.equals(this.index, record.index) || !Objects.equals(this.table, record.table)) {
                            z = false;
                        }
                    }
                }
                return Boolean.valueOf(z);
            }
            case 5601:
                // Hashes the same seven fields that equals compares, so equal records hash alike.
                return Integer.valueOf(Objects.hash(new Object[]{this.attributeId, this.kind, Integer.valueOf(this.count), Integer.valueOf(this.size), this.entries, this.index, this.table}));
            case 9584: {
                // Builds the text in the order attributeId, kind, count, size, entries, each
                // preceded by a label decoded at run time; index and table are not included.
                StringBuilder builder = new StringBuilder();
                int seed = SeedHolder.seedKey();
                StringBuilder afterId = builder.append(OverviewScreenKt.decodeString("",
                        (short) ((seed | 0x202) & (~seed | ~514)))).append(this.attributeId);

                int seed2 = SeedRandom.nextInt();
                short base = (short) ((seed2 | 0x7a18) & (~seed2 | ~31256));
                short step = (short) (SeedRandom.nextInt() ^ 0x4f66);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int position = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Addition binds before XOR, so mask is KEY[position mod length] ^ (2 * base +
                    // position * step), and the loop below then adds value to it.
                    int mask = KeyTable.KEY[position % KeyTable.KEY.length] ^ base + base + position * step;
                    // add value to mask without using '+'
                    while (value != 0) {
                        int sum = mask ^ value;
                        value = (mask & value) << 1;
                        mask = sum;
                    }
                    chars[position] = codec.fromValue(mask);
                    // Same as position + 1: with p = 2, (p & 1) + (p | 1) gives 0 + 3.
                    position = (position & 1) + (position | 1);
                }
                StringBuilder afterKind = afterId.append(new String(chars, 0, position)).append(this.kind);

                short offset = (short) (RandomSource.nextInt3() ^ 0x7315);
                int seed3 = RandomSource.nextInt3();
                short stride = (short) (~30806 & seed3 | ~seed3 & 0x7856);
                int[] chars2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int position2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int product = position2 * stride;
                    // This expression is product XOR offset, and the next line adds it to value
                    // through (a & b) + (a | b) = a + b.
                    int mask = (product | offset) & (~product | ~offset);
                    chars2[position2] = codec.fromValue((mask & value) + (mask | value));
                    position2++;
                }
                StringBuilder afterCount = afterKind.append(new String(chars2, 0, position2)).append(this.count);

                int seed4 = HashConstants.getHash();
                StringBuilder afterSize = afterCount.append(ComposeHelpers.decryptString("",
                        (short) ((seed4 | 0x3327) & (~seed4 | ~13095)))).append(this.size);

                int seed5 = SeedHolder.seedKey();
                StringBuilder afterEntries = afterSize.append(StatusBannerUi.decodeField("",
                        (short) ((seed5 | 0xf9e) & (~seed5 | ~3998)), (short) (SeedHolder.seedKey() ^ 0x1c1b)))
                        .append(this.entries);

                short shift = (short) (SeedHolder.seedKey() ^ 0x6fe2);
                short bias = (short) (SeedHolder.seedKey() ^ 0x1644);
                int[] chars3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int position3 = 0;
                while (reader3.hasNext()) {
                    int codePoint = reader3.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // The carry loop makes mask equal shift + position3, so each code point
                    // becomes value - (shift + position3) + bias.
                    int mask = shift;
                    int carry = position3;
                    while (carry != 0) {
                        int sum = mask ^ carry;
                        carry = (mask & carry) << 1;
                        mask = sum;
                    }
                    chars3[position3] = codec.fromValue(value - mask + bias);
                    // Increments position3 by one through carry propagation.
                    int one = 1;
                    while (one != 0) {
                        int sum = position3 ^ one;
                        one = (position3 & one) << 1;
                        position3 = sum;
                    }
                }
                return afterEntries.append(new String(chars3, 0, position3)).toString();
            }
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Each public method forwards a fixed key to handle and unboxes or casts the result.
        return (Boolean) handle(26422, o);
    }

    public ByteString getAttribute(AttributeId key) {
        return (ByteString) handle(820483, key);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(544425);
    }

    @Override
    public String toString() {
        return (String) handle(952526);
    }

    public int getAttributeId() {
        return (Integer) handle(48988);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public List<EntryKeyValue> getEntries() {
        // Returns the stored list itself, not a copy, so changes a caller makes show up in entries
        // and in equals and hashCode.
        return this.entries;
    }

    public int getSeedCount() {
        return (Integer) handle(918453);
    }
}
