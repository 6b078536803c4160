/*
 * Holds a record of a key, two long times, a source, a target and two string lists, all as public
 * fields. The constructor does not write the seven values directly but assigns each one in turn by
 * reflection. For each value it builds a class name and a field name, loads the class with
 * Class.forName, looks up the public field and sets it on this instance. Each name comes either
 * from a helper call given a string and one or two shorts, or from an inline loop that shifts
 * every code point by a key-derived amount. Any failure during lookup or assignment is swallowed,
 * so that field keeps its default of 0 or null.
 */
package app.ui;

import java.lang.reflect.Field;
import java.util.List;

public class SchemaRecord {
    /**
     * Fields are public because the constructor finds them with getField, which sees only public
     * members.
     */
    public long createdAt;
    public long timestamp;
    public String key;
    public List<String> fieldNames;
    public String source;
    public String target;
    public List<String> fieldValues;

    // Each value is assigned reflectively through an encoded class and field name.
    public SchemaRecord(String key, long createdAt, long timestamp, String source, String target, List<String> fieldNames, List<String> fieldValues) {
        // Masks written as (a | b) & (~a | ~b) or as ~a & b | ~b & a both equal a ^ b; for a = 6
        // and b = 3 the first gives 7 & ~2 = 5 = 6 ^ 3. Each key below is such an XOR of a
        // seed-source value with a constant.
        int keyClassMask = RandomSource.nextInt3() ^ 0xbe4e4120;
        int keyClassSalt = SeedAccess.getIntSeed() ^ (0x330ee5dd | 0xb73f1c8) & (~856614365 | ~192147912);
        int keyClassSeed = KeyLoader.generateShort();
        int keyClassSaltSeed = KeyLoader.generateShort();
        // The class name comes from UomScreenKt.unscramble, given the string and two shorts cut
        // from the XORed keys; each (short) cast keeps only the low 16 bits of its int.
        String keyClassName = UomScreenKt.unscramble("", (short) ((keyClassSeed | keyClassMask) & (~keyClassSeed | ~keyClassMask)), (short) (~keyClassSalt & keyClassSaltSeed | ~keyClassSaltSeed & keyClassSalt));
        int keyFieldSeed = SeedAccess.getIntSeed();
        int keyFieldMask = (keyFieldSeed | 0x387d31bb) & (~keyFieldSeed | ~947728827);
        int keyFieldSaltSeed = SeedAccess.getIntSeed();
        // The field name takes a single short key instead of a pair.
        String keyFieldName = PhotoPickerScreen.decodeString("", (short) (~keyFieldMask & keyFieldSaltSeed | ~keyFieldSaltSeed & keyFieldMask));
        // The outer catch only sees Class.forName failing, because the inner block catches every
        // Throwable itself; either way the constructor moves on to the next field.
        try {
            Class<?> clazz = Class.forName(keyClassName);
            Field field;
            try {
                // false | true is always true, so only the public getField lookup runs and the
                // getDeclaredField branch is never taken.
                if (false | true) {
                    field = clazz.getField(keyFieldName);
                } else {
                    field = clazz.getDeclaredField(keyFieldName);
                }
                field.setAccessible(true);
                // Field.set throws IllegalArgumentException when this object is not an instance of
                // the loaded class; the catch swallows it and key stays null.
                field.set(this, key);
            } catch (Throwable ignored) {}
        } catch (Throwable ignored) {}
        int createdAtClassMask = ~1040114349 & 0x7d10707f | ~2098229375 & 0x3dfee2ad;
        int createdAtClassKey = (createdAtClassMask | 0x40eedc93) & (~createdAtClassMask | ~1089395859);
        // Here the class key mixes a fresh Randomizer short into a constant mask, so the name
        // depends on that call's result at construction time.
        String createdAtClassName = ScaffoldHelpers.reveal("", (short) (Randomizer.getRandomShort() ^ createdAtClassKey));
        int createdAtFieldMask = ~2122255003 & 0x7e7f607d | ~2122276989 & 0x7e7f0a9b;
        int createdAtFieldSeed = SenderHolder.getNextShort();
        String createdAtFieldName = StringDecoder3.decode("", (short) ((createdAtFieldSeed | createdAtFieldMask) & (~createdAtFieldSeed | ~createdAtFieldMask)));
        try {
            Class<?> clazz = Class.forName(createdAtClassName);
            Field field;
            try {
                if (false | true) {
                    field = clazz.getField(createdAtFieldName);
                } else {
                    field = clazz.getDeclaredField(createdAtFieldName);
                }
                field.setAccessible(true);
                // The long is boxed to Long for Field.set, which unboxes it again when the target
                // field has type long.
                field.set(this, createdAt);
            } catch (Throwable ignored) {}
        } catch (Throwable ignored) {}
        int timestampClassKey = (~1762857266 & 0x3e7c260e | ~1048323598 & 0x69131132) ^ 0x576f1d8e;
        String timestampClassName = StringDecoder14.decodeName("", (short) (Randomizer.getRandomShort() ^ timestampClassKey));
        int timestampOffsetMask = ~1922455701 & 0x7bd35f0d | ~2077449997 & 0x72965895;
        int timestampOffsetKey = (timestampOffsetMask | 0x9457038) & (~timestampOffsetMask | ~155545656);
        int timestampShiftKey = ~1869785822 & 0x6f729f17 | ~1869782807 & 0x6f72aade;
        int timestampOffsetSeed = KeyLoader.generateShort();
        // The offset and shift for the inline loop below are each a generated short XORed with a
        // constant key.
        short timestampOffset = (short) ((timestampOffsetSeed | timestampOffsetKey) & (~timestampOffsetSeed | ~timestampOffsetKey));
        int timestampShiftSeed = KeyLoader.generateShort();
        short timestampShift = (short) ((timestampShiftSeed | timestampShiftKey) & (~timestampShiftSeed | ~timestampShiftKey));
        // Each inline loop sizes its output array by the input string's length, fills one int code
        // point per step and builds the String from the filled prefix.
        int[] timestampChars = new int["".length()];
        CodePointReader timestampReader = new CodePointReader("");
        int timestampLength = 0;
        while (timestampReader.hasNext()) {
            int codePoint = timestampReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // (x & y) + (x | y) equals x + y, so each code is lowered by timestampOffset plus the
            // index and then by timestampShift before fromCode turns it back into a code point.
            timestampChars[timestampLength] = codec.fromCode(codec.toCode(codePoint) - ((timestampOffset & timestampLength) + (timestampOffset | timestampLength)) - timestampShift);
            // (n & 1) + (n | 1) is n + 1; for n = 2 it gives 0 + 3 = 3, so the index advances by
            // one per code point and ends as the count of filled entries.
            timestampLength = (timestampLength & 1) + (timestampLength | 1);
        }
        String timestampFieldName = new String(timestampChars, 0, timestampLength);
        try {
            Class<?> clazz = Class.forName(timestampClassName);
            Field field;
            try {
                if (false | true) {
                    field = clazz.getField(timestampFieldName);
                } else {
                    field = clazz.getDeclaredField(timestampFieldName);
                }
                field.setAccessible(true);
                field.set(this, timestamp);
            } catch (Throwable ignored) {}
        } catch (Throwable ignored) {}
        int sourceClassKey = (0x28342ad7 | 0x3a2cdaa4) & (~674507479 | ~976018084) ^ 0x1218bb1e;
        // The shift is MixSeed.next() XORed with a constant key and narrowed to a short.
        short sourceClassShift = (short) (MixSeed.next() ^ sourceClassKey);
        int[] sourceClassChars = new int["".length()];
        CodePointReader sourceClassReader = new CodePointReader("");
        int sourceClassLength = 0;
        while (sourceClassReader.hasNext()) {
            int codePoint = sourceClassReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Unlike the timestamp loop, this one raises each code by twice the shift plus the
            // index.
            sourceClassChars[sourceClassLength] = codec.fromCode(sourceClassShift + sourceClassShift + sourceClassLength + codec.toCode(codePoint));
            sourceClassLength = (sourceClassLength & 1) + (sourceClassLength | 1);
        }
        String sourceClassName = new String(sourceClassChars, 0, sourceClassLength);
        int sourceFieldMask = ~1056958790 & 0x92defeb | ~154005483 & 0x3effe946;
        int sourceFieldKey = (sourceFieldMask | 0xc82dcc97) & (~sourceFieldMask | ~-936522601);
        int sourceFieldSeed = SaltSeed.next();
        String sourceFieldName = EventScreens2.decodeWith("", (short) (~sourceFieldKey & sourceFieldSeed | ~sourceFieldSeed & sourceFieldKey),
                (short) (SaltSeed.next() ^ (0x3fd4f866 | 0xc02b2928) & (~1070921830 | ~-1070913240)));
        try {
            Class<?> clazz = Class.forName(sourceClassName);
            Field field;
            try {
                if (false | true) {
                    field = clazz.getField(sourceFieldName);
                } else {
                    field = clazz.getDeclaredField(sourceFieldName);
                }
                field.setAccessible(true);
                field.set(this, source);
            } catch (Throwable ignored) {}
        } catch (Throwable ignored) {}
        int targetClassMask = (0x55b03e7b | 0x55b03378) & (~1437613691 | ~1437610872);
        int targetClassSeed = MixSeed.next();
        // ~m & s | ~s & m is s ^ m, so the shift is the MixSeed value XORed with the mask.
        short targetClassShift = (short) (~targetClassMask & targetClassSeed | ~targetClassSeed & targetClassMask);
        int[] targetClassChars = new int["".length()];
        CodePointReader targetClassReader = new CodePointReader("");
        int targetClassLength = 0;
        while (targetClassReader.hasNext()) {
            int codePoint = targetClassReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int addend = codec.toCode(codePoint);
            // The table entry is chosen by the index modulo the table length; ShiftTable.shifts
            // must be non-empty, or the modulo throws ArithmeticException outside any try block.
            short tableShift = ShiftTable.shifts[targetClassLength % ShiftTable.shifts.length];
            // (s & s) + (s | s) is 2s, so offset is twice the shift plus the index, and sum starts
            // as tableShift ^ offset.
            int offset = (targetClassShift & targetClassShift) + (targetClassShift | targetClassShift) + targetClassLength;
            int sum = (tableShift | offset) & (~tableShift | ~offset);
            // The loop adds addend to sum using XOR for the partial sum and AND shifted left for
            // the carry, repeating until no carry remains; for sum 5 and addend 3, sum passes
            // through 6, 4 and 0 and ends at 8.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            targetClassChars[targetClassLength] = codec.fromCode(sum);
            targetClassLength = (targetClassLength & 1) + (targetClassLength | 1);
        }
        String targetClassName = new String(targetClassChars, 0, targetClassLength);
        int targetFieldMask = ~1764742470 & 0x692ffa4d | ~1764751949 & 0x692fd546;
        int targetFieldSeed = SenderHolder.getNextShort();
        short targetFieldShift = (short) ((targetFieldSeed | targetFieldMask) & (~targetFieldSeed | ~targetFieldMask));
        int[] targetFieldChars = new int["".length()];
        CodePointReader targetFieldReader = new CodePointReader("");
        int targetFieldLength = 0;
        while (targetFieldReader.hasNext()) {
            int codePoint = targetFieldReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Because ^ binds more loosely than +, the code is lowered by the table entry XORed
            // with (targetFieldShift + index), not by a plain sum.
            targetFieldChars[targetFieldLength] = codec.fromCode(codec.toCode(codePoint) - (ShiftTable.shifts[targetFieldLength % ShiftTable.shifts.length] ^ (targetFieldShift & targetFieldLength) + (targetFieldShift | targetFieldLength)));
            targetFieldLength = (targetFieldLength & 1) + (targetFieldLength | 1);
        }
        String targetFieldName = new String(targetFieldChars, 0, targetFieldLength);
        try {
            Class<?> clazz = Class.forName(targetClassName);
            Field field;
            try {
                if (false | true) {
                    field = clazz.getField(targetFieldName);
                } else {
                    field = clazz.getDeclaredField(targetFieldName);
                }
                field.setAccessible(true);
                field.set(this, target);
            } catch (Throwable ignored) {}
        } catch (Throwable ignored) {}
        int namesClassMask = ~1907237345 & 0x49c74817 | ~1237796887 & 0x71ae21e1;
        int namesClassKey = (namesClassMask | 0x38695728) & (~namesClassMask | ~946427688);
        int namesSaltMask = 0x614acb3e ^ 0x5ba896f3;
        int namesSaltKey = (namesSaltMask | 0x3ae20083) & (~namesSaltMask | ~987889795);
        int namesClassSeed = MixSeed.next();
        int namesSaltSeed = MixSeed.next();
        String namesClassName = ComposeHelpers.decryptString("", (short) ((namesClassSeed | namesClassKey) & (~namesClassSeed | ~namesClassKey)),
                (short) (~namesSaltKey & namesSaltSeed | ~namesSaltSeed & namesSaltKey));
        int namesFieldKey = ~1677555767 & 0x63fd04b1 | ~1677526193 & 0x63fd7837;
        // The three XORed constants fold at compile time into one constant, which is then XORed
        // with a RandomSource value.
        short namesFieldShift = (short) (RandomSource.nextInt3() ^ (0x733514ed ^ 0x5e53f8d6 ^ 0x2d66dfeb));
        int namesFieldSeed = RandomSource.nextInt3();
        String namesFieldName = CountryOfResidenceScreen.decodeFlag("", namesFieldShift, (short) (~namesFieldKey & namesFieldSeed | ~namesFieldSeed & namesFieldKey));
        try {
            Class<?> clazz = Class.forName(namesClassName);
            Field field;
            try {
                if (false | true) {
                    field = clazz.getField(namesFieldName);
                } else {
                    field = clazz.getDeclaredField(namesFieldName);
                }
                field.setAccessible(true);
                // Field.set stores the list reference itself, so later changes the caller makes to
                // that list show through the field.
                field.set(this, fieldNames);
            } catch (Throwable ignored) {}
        } catch (Throwable ignored) {}
        int valuesClassMask = 0x7c713f0a ^ 0x5fb8c5d6;
        int valuesClassKey = (valuesClassMask | 0x23c9cea6) & (~valuesClassMask | ~600428198);
        int valuesClassSeed = RandomSource.nextInt3();
        String valuesClassName = StringUnmasker.unmask("", (short) (~valuesClassKey & valuesClassSeed | ~valuesClassSeed & valuesClassKey));
        int valuesOffsetKey = 0x1eb0da0a ^ 0x1eb0aa6c;
        int valuesStepKey = 0x7a315b0f ^ 0x5550d19a ^ 0x2f61f9db;
        int valuesOffsetSeed = SeedHolder.seedKey();
        // The offset and step come from separate SeedHolder.seedKey() calls, and each is XORed
        // with its own key.
        short valuesOffset = (short) ((valuesOffsetSeed | valuesOffsetKey) & (~valuesOffsetSeed | ~valuesOffsetKey));
        int valuesStepSeed = SeedHolder.seedKey();
        short valuesStep = (short) ((valuesStepSeed | valuesStepKey) & (~valuesStepSeed | ~valuesStepKey));
        int[] valuesChars = new int["".length()];
        CodePointReader valuesReader = new CodePointReader("");
        int valuesLength = 0;
        while (valuesReader.hasNext()) {
            int codePoint = valuesReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            short tableShift = ShiftTable.shifts[valuesLength % ShiftTable.shifts.length];
            // scaled is the index times the step, and (scaled & o) + (scaled | o) adds
            // valuesOffset; for index 2, step 5 and offset 1 this gives 11 before the table entry
            // is XORed in.
            int scaled = valuesLength * valuesStep;
            int offset = (scaled & valuesOffset) + (scaled | valuesOffset);
            valuesChars[valuesLength] = codec.fromCode(code - ((tableShift | offset) & (~tableShift | ~offset)));
            // This carry loop adds 1 to valuesLength without using +; starting from 3, the length
            // goes 2, then 0, then ends at 4.
            int carry = 1;
            while (carry != 0) {
                int partial = valuesLength ^ carry;
                carry = (valuesLength & carry) << 1;
                valuesLength = partial;
            }
        }
        String valuesFieldName = new String(valuesChars, 0, valuesLength);
        try {
            Class<?> clazz = Class.forName(valuesClassName);
            Field field;
            try {
                if (false | true) {
                    field = clazz.getField(valuesFieldName);
                } else {
                    field = clazz.getDeclaredField(valuesFieldName);
                }
                field.setAccessible(true);
                field.set(this, fieldValues);
            } catch (Throwable ignored) {}
        } catch (Throwable ignored) {}
    }
}
