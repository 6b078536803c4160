/*
 * Parses a binary record out of an attribute's bytes: a fixed header of integer fields, then a
 * counted run of entries, each turned into a SpecRecord. The constructor reads everything through
 * one cursor in a fixed order, then publishes the entries twice: as an unmodifiable list, and as a
 * map keyed by part and nomenclature. getAttribute resolves an attribute through that map and
 * throws a built message when it cannot. equals and hashCode cover the superclass state and every
 * parsed field, while toString joins label strings with the field values.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public class Packet extends BaseRecord {
    public static final long version = 1L;
    public int typeCode;
    public int subtype;
    /**
     * Built from two consecutive ints of the header, in the order they are read.
     */
    public HexCodePair position;
    public AttributeDefault attributeDefault;
    /**
     * The only header field read with readShort; it is stored widened to int.
     */
    public int length;
    public int flags;
    public int offset;
    public int limit;
    /**
     * Number of entries that follow the header; negative values are rejected during parsing.
     */
    public int count;
    public int checksum;
    /**
     * Read-only view over the list the constructor filled; it is replaced as a whole rather than
     * changed in place.
     */
    public List<SpecRecord> entries;
    /**
     * Lookup by the same key extractKey derives, so it holds one record per distinct part and
     * nomenclature pair.
     */
    public Map<EntryKey, SpecRecord> entryMap;

    /**
     * Reads in a fixed order: typeCode, subtype, two position ints, default code, length, flags,
     * offset, limit, count, checksum, then count entries. Each entry is an id code, a type code,
     * an offset, a length and that many bytes. Reordering any read shifts every later field.
     */
    public Packet(Attribute label) {
        super(label);
        FenwickCursor buffer = new FenwickCursor(this.label, 4);
        this.typeCode = buffer.readInt();
        this.subtype = buffer.readInt();
        this.position = new HexCodePair(buffer.readInt(), buffer.readInt());
        this.attributeDefault = AttributeDefault.fromCode(buffer.readInt());
        this.length = buffer.readShort();
        this.flags = buffer.readInt();
        this.offset = buffer.readInt();
        this.limit = buffer.readInt();
        this.count = buffer.readInt();
        this.checksum = buffer.readInt();
        // Checked before the loop so a negative count fails fast; a count of zero gives an empty
        // list and map.
        if (this.count < 0) {
            throw new IllegalArgumentException("count: " + this.count);
        }
        List<SpecRecord> tempList = new ArrayList<>();
        for (int i = 0; i < this.count; i++) {
            AttributeId id = AttributeId.fromCode(buffer.readInt());
            AttributeDefault type = AttributeDefault.fromCode(buffer.readInt());
            int off = buffer.readInt();
            // len is both passed to the record and used to consume exactly that many bytes, so the
            // cursor ends at the start of the next entry.
            int len = buffer.readInt();
            tempList.add(SpecRecord.fromBytes(buffer.readBytes(len), id, type, off, len));
        }
        this.entries = Collections.unmodifiableList(tempList);
        // Collectors.toMap throws IllegalStateException on a duplicate key, so two entries sharing
        // part and nomenclature make the constructor fail; copying into a HashMap guarantees a
        // mutable HashMap whatever toMap returns.
        this.entryMap = new HashMap<>(tempList.stream().collect(Collectors.toMap(Packet::extractKey, record -> record)));
    }

    /**
     * Replaces the list and the map together from one list, so they stay consistent with each
     * other; count and the other header fields are left as they were. The same duplicate-key rule
     * as the constructor applies.
     */
    private Packet setMdcObjectList(List<SpecRecord> list) {
        this.entries = Collections.unmodifiableList(list);
        this.entryMap = new HashMap<>(list.stream().collect(Collectors.toMap(Packet::extractKey, record -> record)));
        return this;
    }

    /**
     * Shared by both map builds, so keys stored at parse time match keys built for lookup.
     */
    private static EntryKey extractKey(SpecRecord record) {
        return EntryKey.getByPartAndNomenclature(record.part, record.nomenclature);
    }

    // The message texts are stored encoded and decoded on each call.
    private static IllegalStateException missingAttribute(EntryKey entryKey, AttributeId attr) {
        StringBuilder builder = new StringBuilder();
        // Both values come from the hash seed; the step expression (~c & s | ~s & c) is just s XOR
        // c, truncated to short.
        short base = (short) (HashConstants.getHash() ^ 0xb5d);
        int seed = HashConstants.getHash();
        short step = (short) (~20044 & seed | ~seed & 0x4e4c);
        // Sized to the encoded text; only the first pos slots are turned into the string.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int shift = pos * step;
            // (shift | base) & (~shift | ~base) equals shift XOR base, e.g. 3 and 5 give 7 & ~1 =
            // 6, so each code point drops by (pos * step) XOR base.
            codes[pos] = codec.fromCode(code - ((shift | base) & (~shift | ~base)));
            pos++;
        }
        // The message is assembled as decoded prefix, entry key, decoded middle text, then
        // attribute id.
        builder.append(new String(codes, 0, pos)).append(entryKey);
        int mixSeed = MixSeed.value();
        short key = (short) (~6473 & mixSeed | ~mixSeed & 0x1949);
        int[] tailCodes = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int tailPos = 0;
        while (tailCursor.hasNext()) {
            int ch = tailCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Same XOR identity: mask is tailPos XOR key.
            int mask = ~tailPos & key | ~key & tailPos;
            // (mask & code) + (mask | code) equals mask + code, e.g. 3 and 5 give 1 + 7 = 8.
            tailCodes[tailPos] = codec.fromCode((mask & code) + (mask | code));
            // Increments by one: (p & 1) + (p | 1) gives 3 for p = 2 and 4 for p = 3.
            tailPos = (tailPos & 1) + (tailPos | 1);
        }
        String message = builder.append(new String(tailCodes, 0, tailPos)).append(attr).toString();
        // Returned rather than thrown, so the supplier in getAttribute throws it and the message
        // is built only on a miss.
        return new IllegalStateException(message);
    }

    /**
     * Throws in two cases: no entry under the key, or the entry's getAttribute returns null, since
     * Optional.map turns null into empty. Both give the same IllegalStateException.
     */
    public Attribute getAttribute(EntryKey entryKey, AttributeId attr) {
        return Optional.ofNullable(this.entryMap.get(entryKey))
                .map(r -> r.getAttribute(attr))
                .orElseThrow(() -> missingAttribute(entryKey, attr));
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, including both entry collections, so equal
        // packets hash alike.
        return Objects.hash(super.hashCode(),
                this.position,
                this.typeCode,
                this.subtype,
                this.attributeDefault,
                this.length,
                this.flags,
                this.offset,
                this.limit,
                this.count,
                this.checksum,
                this.entries,
                this.entryMap);
    }

    // The field labels are stored encoded and decoded on each call.
    @Override
    public String toString() {
        // Appends label and value pairs in a fixed order: name, position, typeCode, subtype,
        // attributeDefault, length, flags, offset, limit, count, checksum, entries, then a closing
        // text. Each braced block scopes its own key and buffer.
        StringBuilder builder = new StringBuilder();
        {
            int seed = BaseSeed.value();
            builder.append(ScaffoldHelpers.decode("", (short) ((seed | 0x434f) & (~seed | ~17231)))).append(this.name);
        }
        {
            int seed = SeedRandom.nextInt();
            short key = (short) ((seed | 0xffffe694) & (~seed | ~-6508));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each code point is shifted up by key + pos.
                codes[pos] = codec.fromCode(key + pos + codec.toCode(ch));
                int carry = 1;
                // Adds one to pos by repeated XOR and shifted carry; for pos = 3 it goes sum 2
                // carry 2, sum 0 carry 4, sum 4 carry 0, ending at 4.
                while (carry != 0) {
                    int sum = pos ^ carry;
                    carry = (pos & carry) << 1;
                    pos = sum;
                }
            }
            builder.append(new String(codes, 0, pos)).append(this.position);
        }
        {
            int seed = StepSeed.value();
            short key = (short) ((seed | 0x469f) & (~seed | ~18079));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // key XOR pos is subtracted from each code point.
                codes[pos] = codec.fromCode(codec.toCode(ch) - ((key | pos) & (~key | ~pos)));
                pos++;
            }
            builder.append(new String(codes, 0, pos)).append(this.typeCode);
        }
        {
            short base = (short) (MixSeed.value() ^ 0x4f47);
            int seed = MixSeed.value();
            short key = (short) ((seed | 0x2c75) & (~seed | ~11381));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // (base & pos) + (base | pos) is base + pos, so the total subtracted is base + pos
                // + key.
                codes[pos] = codec.fromCode(codec.toCode(ch) - ((base & pos) + (base | pos)) - key);
                int carry = 1;
                while (carry != 0) {
                    int sum = pos ^ carry;
                    carry = (pos & carry) << 1;
                    pos = sum;
                }
            }
            builder.append(new String(codes, 0, pos)).append(this.subtype);
        }
        {
            int seed = OffsetSeed.value();
            short key = (short) (~6137 & seed | ~seed & 0x17f9);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // (key & key) + (key | key) is 2 * key; the loop below then adds pos to it
                // carry-wise.
                int shift = (key & key) + (key | key);
                int addend = pos;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                codes[pos] = codec.fromCode((shift & code) + (shift | code));
                pos++;
            }
            builder.append(new String(codes, 0, pos)).append(this.attributeDefault);
        }
        {
            int seed = SeedRandom.nextInt();
            short base = (short) (~-21801 & seed | ~seed & ~0x5528);
            short key = (short) (SeedRandom.nextInt() ^ 0xffff9654);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                int shift = base + pos;
                int sum = (shift & code) + (shift | code);
                // Both add identities apply, so the result is code + base + pos + key.
                codes[pos] = codec.fromCode((sum & key) + (sum | key));
                pos++;
            }
            builder.append(new String(codes, 0, pos)).append(this.length);
        }
        {
            int seed = HashConstants.getHash();
            short key = (short) (~6458 & seed | ~seed & 0x193a);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // pos modulo the table length makes the table keys repeat along the text.
                short tableKey = ShiftTable.keys[pos % ShiftTable.keys.length];
                int shift = key + key;
                int addend = pos;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                // mask is tableKey XOR (2 * key + pos), and it is added to the code point.
                int mask = (tableKey | shift) & (~tableKey | ~shift);
                codes[pos] = codec.fromCode((mask & code) + (mask | code));
                pos = (pos & 1) + (pos | 1);
            }
            builder.append(new String(codes, 0, pos)).append(this.flags);
        }
        {
            int seed = ShiftSeed.value();
            short key = (short) (~14491 & seed | ~seed & 0x389b);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short tableKey = ShiftTable.keys[pos % ShiftTable.keys.length];
                int shift = (key & pos) + (key | pos);
                // Subtracts tableKey XOR (key + pos) from each code point.
                codes[pos] = codec.fromCode(code - ((tableKey | shift) & (~tableKey | ~shift)));
                pos = (pos & 1) + (pos | 1);
            }
            builder.append(new String(codes, 0, pos)).append(this.offset);
        }
        {
            int seed = HashConstants.getHash();
            short base = (short) (~24447 & seed | ~seed & 0x5f7f);
            int stepSeed = HashConstants.getHash();
            short step = (short) ((stepSeed | 0x43c9) & (~stepSeed | ~17353));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short tableKey = ShiftTable.keys[pos % ShiftTable.keys.length];
                int shift = base + base + pos * step;
                // Adds tableKey XOR (2 * base + pos * step) to each code point.
                codes[pos] = codec.fromCode(((tableKey | shift) & (~tableKey | ~shift)) + code);
                pos = (pos & 1) + (pos | 1);
            }
            builder.append(new String(codes, 0, pos)).append(this.limit);
        }
        {
            int seed = SeedRandom.nextInt();
            // Decoding is delegated to a helper that takes two derived short keys.
            builder.append(ParsingDataOps.decryptPayload("",
                    (short) (~-5724 & seed | ~seed & ~0x165b), (short) (SeedRandom.nextInt() ^ 0xffff959b)))
                    .append(this.count);
        }
        {
            int seed = SeedRandom.nextInt();
            builder.append(KernelSecurity.decryptMessage("",
                    (short) ((seed | 0xfffffbcb) & (~seed | ~-1077)))).append(this.checksum);
        }
        {
            int seed = SeedRandom.nextInt();
            int secondSeed = SeedRandom.nextInt();
            builder.append(FileSystemComposables.decrypt("",
                    (short) ((seed | 0xfffff734) & (~seed | ~-2252)),
                    (short) ((secondSeed | 0xffffda19) & (~secondSeed | ~-9703)))).append(this.entries);
        }
        int seed = StepSeed.value();
        int secondSeed = StepSeed.value();
        return builder.append(ConcurrentTask0.decrypt("", (short) ((seed | 0x135d) & (~seed | ~4957)),
                (short) (~32309 & secondSeed | ~secondSeed & 0x7e35))).toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit before the field-by-field comparison.
        if (this == obj) {
            return true;
        }
        // Exact class match, so a subclass instance never equals a Packet.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        Packet other = (Packet) obj;
        // Primitive fields are compared first; attributeDefault is compared by reference, and
        // position and the collections with equals.
        return this.typeCode == other.typeCode
                && this.subtype == other.subtype
                && this.length == other.length
                && this.flags == other.flags
                && this.offset == other.offset
                && this.limit == other.limit
                && this.count == other.count
                && this.checksum == other.checksum
                && Objects.equals(this.position, other.position)
                && this.attributeDefault == other.attributeDefault
                && Objects.equals(this.entries, other.entries)
                && Objects.equals(this.entryMap, other.entryMap);
    }

    public int getTypeCode() {
        return this.typeCode;
    }

    public HexCodePair getPosition() {
        return this.position;
    }

    public AttributeDefault getAttributeDefault() {
        return this.attributeDefault;
    }

    /**
     * Returns the read-only view, so callers cannot add or remove entries through it.
     */
    public List<SpecRecord> getEntries() {
        return this.entries;
    }

    public int getChecksum() {
        return this.checksum;
    }

    public int getLength() {
        return this.length;
    }

    public int getFlags() {
        return this.flags;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getSubtype() {
        return this.subtype;
    }
}
