/*
 * Stores two strings on this object and reads strings back, each time finding the target class and
 * field by name through reflection. Every class and field name is rebuilt at run time from an
 * encoded string and short keys. The keys come from key-provider classes such as DecodeKeys,
 * CipherKey, MaskKey and SaltKey, mixed with fixed masks. The constructor writes both values, and
 * readLabel and readValue each read one field of this instance. Lookup or access failures are
 * silently ignored, so a bad name leaves a field unset or makes a read return null.
 */
package app.ui;

import java.lang.reflect.Field;

/**
 * Holds two strings that are written and read through reflection.
 */
public class ReflectiveBinding {

    public final FieldMapRegistry registry;
    public String primaryText;
    public String secondaryText;

    public ReflectiveBinding(FieldMapRegistry registry, String firstValue, String secondValue) {
        this.registry = registry;
        int seed = SeedHolder.seedKey();
        // (seed | C) & (~seed | ~C) is seed XOR C, so each short key is a key-provider value XORed
        // with a fixed mask and cut to 16 bits.
        String className = ClassNameDecoder.decode("", (short) (DecodeKeys.forKey() ^ (seed | 0x51855350) & (~seed | ~1367692112)),
                (short) (DecodeKeys.forKey() ^ (0x168f420c ^ 0x168f6554)));
        int cipher = CipherKey.value();
        // The same XOR written as ~C & x | ~x & C; for x = 0b1100 and C = 0b1010 it gives 0b0110.
        int nameMask = ~-1102154904 & cipher | ~cipher & 0xbe4e7368;
        int nameBase = ~2079109688 & 0x6f41a734 | ~1866573620 & 0x7becb238;
        int nameSeed = PcgRandom.getSeedInt();
        String fieldName = FieldNameDecoder.decode("", (short) ((nameSeed | nameMask) & (~nameSeed | ~nameMask)),
                (short) (PcgRandom.getSeedInt() ^ (~346907183 & nameBase | ~nameBase & 0x14ad622f)));
        try {
            Class<?> clazz = Class.forName(className);
            Field field;
            // The condition is always true, so getField is used; it finds only public fields,
            // including inherited ones, and a missing field throws into the catch below.
            if (1 != 0) {
                field = clazz.getField(fieldName);
            } else {
                field = clazz.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // Stores firstValue into the found field on this instance; a type mismatch also lands
            // in the swallowing catch.
            field.set(this, firstValue);
        } catch (Throwable ignored) {
        }
        int ownerBase = ~1257470395 & 0x4b0dd487 | ~1259197575 & 0x4af379bb;
        int ownerMask = ~33478896 & ownerBase | ~ownerBase & 0x1fed8f0;
        String ownerName = StringDecoder.decode("", (short) (SeedHolder.seedKey() ^ ownerMask));
        // The tail key folds several fixed masks into one constant and XORs it with the MaskKey
        // value.
        short tailKey = (short) (MaskKey.value() ^ ((~565290965 & 0x4a85315b | ~1250242907 & 0x21b1a7d5) ^ 0x94cb0e22));
        int[] units = new int["".length()];
        Cursor cursor = new Cursor("");
        int length = 0;
        // Walks the encoded string one code point at a time, shifting each unit by the key and its
        // position, then builds secondFieldName from the units written.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            FieldCodec codec = FieldCodec.of(codePoint);
            int unit = codec.unitAt(codePoint);
            int shift = tailKey;
            int carry = tailKey;
            // Adds tailKey to itself by carry propagation, so shift ends as 2 × tailKey; for
            // tailKey = 3: sum 0 carry 6, then sum 6 carry 0, giving 6.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // (a & b) + (a | b) equals a + b, so offset is 3 × tailKey, and the unit then drops by
            // offset plus the position length.
            int offset = (shift & tailKey) + (shift | tailKey);
            units[length] = codec.toUnit(unit - ((offset & length) + (offset | length)));
            int step = 1;
            // Increments length by one with the same carry loop; from length = 1: sum 0 carry 2,
            // then sum 2 carry 0, giving 2.
            while (step != 0) {
                int sum = length ^ step;
                step = (length & step) << 1;
                length = sum;
            }
        }
        // Only the first length entries are used, one per code point read.
        String secondFieldName = new String(units, 0, length);
        try {
            Class<?> clazz2 = Class.forName(ownerName);
            Field field2;
            if (1 != 0) {
                field2 = clazz2.getField(secondFieldName);
            } else {
                field2 = clazz2.getDeclaredField(secondFieldName);
            }
            field2.setAccessible(true);
            // Stores secondValue the same way; a failure here does not undo the earlier write.
            field2.set(this, secondValue);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Reads a string field from this instance through reflection, with null as the result if the
     * class or field cannot be found or read. The class name comes from LabelDecoder with two
     * keys, each a DecodeKeys value XORed with a mask, and the field name is decoded in place.
     */
    public String readLabel() {
        int labelMask = CipherKey.value() ^ (0x109f46a2 ^ 0xaed14f31);
        int twisterSeed = MersenneTwister.nextInt();
        int fieldMask = ~537672480 & twisterSeed | ~twisterSeed & 0x200c3b20;
        int firstKey = DecodeKeys.forKey();
        int secondKey = DecodeKeys.forKey();
        String className = LabelDecoder.decode("", (short) (~labelMask & firstKey | ~firstKey & labelMask),
                (short) (~fieldMask & secondKey | ~secondKey & fieldMask));
        int cipher = CipherKey.value();
        int nameMask = ~-1102160909 & cipher | ~cipher & 0xbe4e5bf3;
        int nameSeed = CipherKey.value();
        // nameKey is nameMask XOR a second CipherKey value, cut to 16 bits.
        short nameKey = (short) (~nameMask & nameSeed | ~nameSeed & nameMask);
        int[] units = new int["".length()];
        Cursor cursor = new Cursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            FieldCodec codec = FieldCodec.of(codePoint);
            int unit = codec.unitAt(codePoint);
            // Each unit is offset by nameKey XOR its position, so the offset changes per
            // character; for nameKey = 5 it is 7 at position 2 and 0 at position 5.
            int shift = (nameKey | length) & (~nameKey | ~length);
            units[length] = codec.toUnit((shift & unit) + (shift | unit));
            int step = 1;
            while (step != 0) {
                int sum = length ^ step;
                step = (length & step) << 1;
                length = sum;
            }
        }
        String fieldName = new String(units, 0, length);
        Object result = null;
        try {
            Class<?> clazz = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = clazz.getField(fieldName);
            } else {
                field = clazz.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            result = field.get(this);
        } catch (Throwable ignored) {
        }
        // The cast throws ClassCastException if the field holds a non-String value; a failed
        // lookup yields null.
        return (String) result;
    }

    /**
     * Reads another string field reflectively, decoding both the class name and the field name in
     * place rather than through a decoder class. The class key mixes MaskKey and MersenneTwister
     * values with a fixed mask, and the field key mixes SaltKey with another.
     */
    public String readValue() {
        int maskSeed = MaskKey.value();
        int classBase = ~-1310395216 & 0x5cba6464 | ~1555719268 & 0xb1e4f4b0;
        int classMask = ~classBase & maskSeed | ~maskSeed & classBase;
        int twisterSeed = MersenneTwister.nextInt();
        short classKey = (short) ((twisterSeed | classMask) & (~twisterSeed | ~classMask));
        int[] classUnits = new int["".length()];
        Cursor classCursor = new Cursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int codePoint = classCursor.next();
            FieldCodec codec = FieldCodec.of(codePoint);
            int unit = codec.unitAt(codePoint);
            // Starts at 2 × classKey, the carry loop adds classKey again and the next loop adds
            // the position, so each unit rises by 3 × classKey + classLength.
            int shift = classKey + classKey;
            int carry = classKey;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int index = classLength;
            while (index != 0) {
                int sum = shift ^ index;
                index = (shift & index) << 1;
                shift = sum;
            }
            classUnits[classLength] = codec.toUnit(shift + unit);
            // (x & 1) + (x | 1) is x + 1, which advances the write position.
            classLength = (classLength & 1) + (classLength | 1);
        }
        String className = new String(classUnits, 0, classLength);
        int nameBase = ~1904623451 & 0x1b802b52 | ~461384530 & 0x71863f5b;
        int nameMask = (nameBase | 0x6a067823) & (~nameBase | ~1778808867);
        int saltSeed = SaltKey.value();
        short nameKey = (short) (~nameMask & saltSeed | ~saltSeed & nameMask);
        int[] nameUnits = new int["".length()];
        Cursor nameCursor = new Cursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.next();
            FieldCodec codec = FieldCodec.of(codePoint);
            // Each name unit rises by nameKey plus its position; with nameKey = 4, position 0 gets
            // +4 and position 3 gets +7.
            nameUnits[nameLength] = codec.toUnit(nameKey + nameLength + codec.unitAt(codePoint));
            nameLength = (nameLength & 1) + (nameLength | 1);
        }
        String fieldName = new String(nameUnits, 0, nameLength);
        Object result = null;
        try {
            Class<?> clazz = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = clazz.getField(fieldName);
            } else {
                field = clazz.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            result = field.get(this);
        } catch (Throwable ignored) {
        }
        // As in readLabel, any reflective failure leaves the result null.
        return (String) result;
    }

}
