/*
 * Builds ServiceHook instances by reflection, with class names, field names and strings computed
 * at run time rather than written as literals. The constructor packs version and offset into one
 * int and stores it into a field found by a computed name. create reads that field back the same
 * way, formats it into a JSON payload, and passes the source record, a computed tag and that
 * payload to the three-argument constructor of a class resolved by name. Failures in the field
 * store and read are swallowed, so the payload can end up without its entry.
 */
package com.fendaria.sdkutils.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public class ReflectiveFactory implements ObjectFactory {
    /**
     * Not assigned directly here; the constructor and create reach a field only through reflection
     * using names computed at run time.
     */
    public int value;

    public ReflectiveFactory(short version, short offset) {
        // version goes in the high 16 bits and ~(~a & ~b) equals a | b, so offset is ORed in.
        // offset is a sign-extended short, so a negative offset sets all high bits too. Example:
        // version 2, offset 5 gives 0x00020005.
        int combined = version; combined = combined << 16; combined = ~(~combined & ~offset);
        final String className = KeyTable.lookup("", (short) (StateRegisters.computeSeed() ^ 17765));
        int keyMask = ConstantSourceD.getCachedInt() ^ 0x5e9bc1ae;
        short base = (short) (RandomState.nextInt() ^ 0xffffd419);
        short mask = (short) (keyMask ^ RandomState.nextInt());
        // Sized for a single code point, so the computed field name must be one character long.
        int[] fieldChars = new int[1];
        CodePointReader fieldReader = new CodePointReader("");
        int fieldLength = 0;
        while (fieldReader.hasNext()) {
            int codePoint = fieldReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Each code point is shifted by base, mask and its index before re-encoding, so the
            // same character maps differently at each position.
            fieldChars[fieldLength] = codec.encode(base + fieldLength + codec.decode(codePoint) + mask);
            fieldLength++;
        }
        final String fieldName = new String(fieldChars, 0, fieldLength);
        // The combined value is stored through reflection.
        try {
            Class<?> cls = Class.forName(className);
            Field f = cls.getDeclaredField(fieldName);
            f.setAccessible(true);
            // Autoboxes combined to Integer for the field; a missing class or field or a type
            // mismatch is silently ignored.
            f.set(this, combined);
        } catch (Throwable ignored) {}
    }

    @Override
    public ServiceHook create(DataRecord source) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException {
        JSONObject json = new JSONObject();
        int keySeed = StateRegisters.computeSeed();
        // (k & ~m) | (~k & m) is simply k ^ m, so the key depends on the seed drawn for this call.
        String key = CryptoUtils.decodeString("", (short) ((keySeed & ~29183) | (~keySeed & 29183)));

        short formatBase = (short) (RandomSource2.nextInt2() ^ 0x3555);
        short formatMask = (short) (RandomSource2.nextInt2() ^ 0x7e96);
        // Room for four code points in the format string that renders the stored int.
        int[] formatChars = new int[4];
        CodePointReader formatReader = new CodePointReader("");
        int formatLength = 0;
        while (formatReader.hasNext()) {
            int codePoint = formatReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            formatChars[formatLength] = codec.encode(codec.decode(codePoint) - (formatBase + formatLength) + formatMask);
            formatLength++;
        }
        String format = new String(formatChars, 0, formatLength);

        int ownerSeed = IntSourceC.nextSecureInt();
        // (~s & ~m) | (m & s) keeps the bits where s and m agree, that is ~(s ^ m), truncated to a
        // short.
        short ownerMask = (short) (~ownerSeed & ~0x7809 | 0x7809 & ownerSeed);
        int[] ownerChars = new int[25];
        CodePointReader ownerReader = new CodePointReader("");
        int ownerLength = 0;
        while (ownerReader.hasNext()) {
            int codePoint = ownerReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            ownerChars[ownerLength] = codec.encode(codec.decode(codePoint) + (ownerMask ^ ownerLength));
            ownerLength++;
        }
        String ownerName = new String(ownerChars, 0, ownerLength);
        int nameSeed = RandomSource2.nextInt2();
        String valueFieldName = TransformHelper.unmangle("", (short) (nameSeed ^ 0x5afe), (short) (RandomSource2.nextInt2() ^ 0x7b1e));

        // The current value is read back through reflection.
        Object fieldValue = null;
        try {
            Field f = Class.forName(ownerName).getDeclaredField(valueFieldName);
            f.setAccessible(true);
            // Reads back the value the constructor stored; if the lookup fails fieldValue stays
            // null.
            fieldValue = f.get(this);
        } catch (Throwable ignored) {}
        try {
            // A null value (NullPointerException on intValue), a non-Integer (ClassCastException)
            // or a bad format is caught, and the key is then just left out of the JSON.
            Integer current = (Integer) fieldValue;
            json.put(key, String.format(format, current.intValue()));
        } catch (Exception ignored) {}

        short tagBase = (short) (RandomState.nextInt() ^ 0xffffc03d);
        int tagSeed = RandomState.nextInt();
        short tagStep = (short) (tagSeed ^ 0xffffdc89);
        int[] tagChars = new int[28];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // Cycles through KeyTable.keys by index, so each position mixes a different key part
            // with a step that grows with the index.
            short keyPart = KeyTable.keys[tagLength % KeyTable.keys.length];
            tagChars[tagLength] = codec.encode((keyPart ^ (tagBase + tagBase + tagLength * tagStep)) + decoded);
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);
        String payload = json.toString();

        short hookMask = (short) (RandomSource2.nextInt2() ^ 0x50c1);
        int[] hookChars = new int[25];
        CodePointReader hookReader = new CodePointReader("");
        int hookLength = 0;
        while (hookReader.hasNext()) {
            int codePoint = hookReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            hookChars[hookLength] = codec.encode(codec.decode(codePoint) + hookMask + hookMask + hookLength);
            hookLength++;
        }
        // Unlike the field lookups, failures resolving classes and the constructor propagate as
        // the declared checked exceptions.
        Class<?> hookClass = Class.forName(new String(hookChars, 0, hookLength));

        Class<?>[] parameterTypes = new Class<?>[3];
        int firstSeed = IntSourceC.nextSecureInt();
        // The same XNOR form as ownerMask, giving ~(firstSeed ^ 25554).
        parameterTypes[0] = Class.forName(PayloadLoader.resolveName("", (short) (~firstSeed & ~25554 | 25554 & firstSeed)));
        int secondSeed = RandomState.nextInt();
        parameterTypes[1] = Class.forName(CryptoUtils.decodeStringWithKey("", (short) (~secondSeed & ~17988 | 17988 & secondSeed), (short) (RandomState.nextInt() ^ -413)));
        short thirdMask = (short) (MersenneTwister.nextInt() ^ 0x4da6);
        int[] thirdChars = new int[16];
        CodePointReader thirdReader = new CodePointReader("");
        int thirdLength = 0;
        while (thirdReader.hasNext()) {
            int codePoint = thirdReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            thirdChars[thirdLength] = codec.encode(codec.decode(codePoint) + thirdMask + thirdMask + thirdMask + thirdLength);
            thirdLength++;
        }
        parameterTypes[2] = Class.forName(new String(thirdChars, 0, thirdLength));

        // getConstructor finds only a public constructor taking exactly these three types in this
        // order, matching the arguments source, tag and payload.
        Constructor<?> constructor = hookClass.getConstructor(parameterTypes);
        Object hook;
        try {
            constructor.setAccessible(true);
            hook = constructor.newInstance(source, tag, payload);
        } catch (InvocationTargetException e) {
            // Unwraps the exception thrown inside the constructor and rethrows it as-is, even if
            // checked.
            throw rethrow(e.getCause());
        }
        // A created object that is not a ReflectiveBinding fails here with ClassCastException;
        // returning it as a ServiceHook compiles only because ReflectiveBinding is assignable to
        // ServiceHook.
        return (ReflectiveBinding) hook;
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged; the RuntimeException return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
