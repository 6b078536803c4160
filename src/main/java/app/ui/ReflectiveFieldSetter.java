/*
 * Holds a name and two timestamps, and the constructor fills them through reflection rather than
 * by direct assignment. For each value it builds a class name and a field name, then resolves the
 * class with Class.forName and looks the field up with getField. It then writes the argument into
 * this instance with Field.set. Each write sits in its own try block that swallows every
 * Throwable, so one failed write leaves that field at its default (null or 0) and the remaining
 * writes still run.
 */
package app.ui;

import java.lang.reflect.Field;

public class ReflectiveFieldSetter
{
    public String asName;
    public long calibrationToTimestamp;
    public long timeStamp;

    // The target class and field names are decoded at runtime and every value is written through reflection.
    public ReflectiveFieldSetter(final String asName, final long calibrationToTimestamp, final long timeStamp) {
        short nameClassKey = (short) (KeySeed.value() ^ ((~35419565 & 0x7acafa64 | ~2060122724 & 0x21c75ad) ^ 0x8729673f));
        int[] nameClassCodes = new int["".length()];
        CodePointReader nameClassReader = new CodePointReader("");
        int nameClassIndex = 0;
        while (nameClassReader.hasNext()) {
            int codePoint = nameClassReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // The per-character key cycles through KeyTable.values, using the index modulo the
            // table length.
            short tableKey = KeyTable.values[nameClassIndex % KeyTable.values.length];
            int sum = nameClassKey;
            int carry = nameClassKey;
            // This loop adds without +: XOR gives the sum without carries and the shifted AND
            // gives the carries, repeated until no carry remains. The result is nameClassKey +
            // nameClassKey; for 3 it goes (0, carry 6), then (6, carry 0), giving 6.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = sum + nameClassIndex;
            // The form ~a & b | ~b & a is a XOR b.
            int mixed = ~offset & tableKey | ~tableKey & offset;
            // (m & d) + (m | d) equals m + d, so each code point is shifted up by the mixed key.
            nameClassCodes[nameClassIndex] = codec.encode((mixed & decoded) + (mixed | decoded));
            // (i & 1) + (i | 1) equals i + 1. For i=2 it gives 0 + 3 = 3, and for i=3 it gives 1 +
            // 3 = 4.
            nameClassIndex = (nameClassIndex & 1) + (nameClassIndex | 1);
        }
        String nameClass = new String(nameClassCodes, 0, nameClassIndex);
        int nameFieldSalt = KeySalt.value();
        int nameFieldMask = ~1642747888 & 0x779bbaaa | ~2006694570 & 0x61ea57f0;
        // (s | m) & (~s | ~m) is s XOR m. The next line applies one more XOR with KeySeed.value()
        // to get the key it passes to SingleKeyDecoder.
        int nameFieldKey = (nameFieldSalt | nameFieldMask) & (~nameFieldSalt | ~nameFieldMask);
        int nameFieldSeed = KeySeed.value();
        String nameField = SingleKeyDecoder.decode("", (short) (~nameFieldKey & nameFieldSeed | ~nameFieldSeed & nameFieldKey));
        try {
            Class<?> c = Class.forName(nameClass);
            Field field;
            // The condition is constant true, so lookup uses getField, which finds only public
            // fields, including inherited ones.
            if (1 != 0) {
                field = c.getField(nameField);
            } else {
                field = c.getDeclaredField(nameField);
            }
            field.setAccessible(true);
            // Field.set on this throws IllegalArgumentException when the resolved field belongs to
            // a class this instance is not; the catch below absorbs that too.
            field.set(this, asName);
        }
        catch (final Throwable t) {}
        int calibrationClassMask = (0x50956ffa | 0x50954421) & (~1351970810 | ~1351959585);
        int calibrationClassXor = 0x67180ee6 ^ 0x67185633;
        int calibrationClassSeed = KeyMask.value();
        // Two short keys, each mixed from KeyMask.value(), feed DoubleKeyDecoder.
        String calibrationClass = DoubleKeyDecoder.decode("", (short) (~calibrationClassMask & calibrationClassSeed | ~calibrationClassSeed & calibrationClassMask),
                (short) (KeyMask.value() ^ calibrationClassXor));
        int calibrationFieldMask = (0x6303b769 | 0x6303bd06) & (~1661187945 | ~1661189382);
        short calibrationFieldBase = (short) (RandomSource.nextInt3() ^ ((0x7839f914 | 0x259e53ba) & (~2017065236 | ~631133114) ^ 0x5da7f8e0));
        int calibrationFieldSeed = RandomSource.nextInt3();
        short calibrationFieldStep = (short) (~calibrationFieldMask & calibrationFieldSeed | ~calibrationFieldSeed & calibrationFieldMask);
        int[] calibrationFieldCodes = new int["".length()];
        CodePointReader calibrationFieldReader = new CodePointReader("");
        int calibrationFieldIndex = 0;
        while (calibrationFieldReader.hasNext()) {
            int codePoint = calibrationFieldReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // Each character's key is index * step XOR base, and it is added to the code point
            // through the same (m & d) + (m | d) sum.
            int mixed = calibrationFieldIndex * calibrationFieldStep ^ calibrationFieldBase;
            calibrationFieldCodes[calibrationFieldIndex] = codec.encode((mixed & decoded) + (mixed | decoded));
            calibrationFieldIndex = (calibrationFieldIndex & 1) + (calibrationFieldIndex | 1);
        }
        String calibrationField = new String(calibrationFieldCodes, 0, calibrationFieldIndex);
        // Boxed because Field.set takes an Object; for a primitive long field, the reflection call
        // unboxes it again.
        Long boxedCalibration = calibrationToTimestamp;
        try {
            Class<?> c = Class.forName(calibrationClass);
            Field field;
            if (1 != 0) {
                field = c.getField(calibrationField);
            } else {
                field = c.getDeclaredField(calibrationField);
            }
            field.setAccessible(true);
            field.set(this, boxedCalibration);
        }
        catch (final Throwable t2) {}
        int timeStampClassMask = 0x4c85b311 ^ 0x56741af6 ^ 0xe50e5d85;
        int timeStampClassSeed = KeySeed.value();
        // The (s | m) & (~s | ~m) form is again an XOR, here of KeySeed.value() with the mask.
        String timeStampClass = KeyedStringDecoder.decode("", (short) ((timeStampClassSeed | timeStampClassMask) & (~timeStampClassSeed | ~timeStampClassMask)));
        int timeStampFieldMask = ~356051348 & 0x7c99bdf4 | ~2090450420 & 0x1538e994;
        short timeStampFieldBase = (short) (KeyMask.value() ^ (timeStampFieldMask | 0x69a11f43) & (~timeStampFieldMask | ~1772166979));
        short timeStampFieldStep = (short) (KeyMask.value() ^ (0xd09afd8 | 0xd09faad) & (~218738648 | ~218757805));
        int[] timeStampFieldCodes = new int["".length()];
        CodePointReader timeStampFieldReader = new CodePointReader("");
        int timeStampFieldIndex = 0;
        while (timeStampFieldReader.hasNext()) {
            int codePoint = timeStampFieldReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short tableKey = KeyTable.values[timeStampFieldIndex % KeyTable.values.length];
            // The carry loop leaves sum = index * step + base.
            int sum = timeStampFieldIndex * timeStampFieldStep;
            int carry = timeStampFieldBase;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // This step subtracts (sum XOR tableKey) from the code point, where the other loops
            // add their key.
            timeStampFieldCodes[timeStampFieldIndex] = codec.encode(decoded - (~sum & tableKey | ~tableKey & sum));
            int increment = 1;
            // Carry-based increment of the index by one; from 1 it goes (0, 2), then (2, 0),
            // ending at 2.
            while (increment != 0) {
                int partial = timeStampFieldIndex ^ increment;
                increment = (timeStampFieldIndex & increment) << 1;
                timeStampFieldIndex = partial;
            }
        }
        String timeStampField = new String(timeStampFieldCodes, 0, timeStampFieldIndex);
        Long boxedTimeStamp = timeStamp;
        try {
            Class<?> c = Class.forName(timeStampClass);
            Field field;
            if (1 != 0) {
                field = c.getField(timeStampField);
            } else {
                field = c.getDeclaredField(timeStampField);
            }
            field.setAccessible(true);
            field.set(this, boxedTimeStamp);
        }
        catch (final Throwable t3) {}
    }
}
