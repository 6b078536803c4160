/*
 * Moves an int between objects purely through reflection, with every class, method and field name
 * built at runtime. The constructor calls a no-argument getter on the given context and writes the
 * returned Integer into a public field of this object. hashCode looks up a field by a
 * runtime-built name and returns it as an int. invokeWith reads such a field, widens it to long,
 * and invokes a method taking a single long on the given stream. Lookup failures are swallowed for
 * field access, while class and method lookups propagate.
 */
package com.fendaria.sdkutils.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectionBase {

    public int value;

    public ReflectionBase(ParentContext context) throws Throwable {
        int seedA = EntropySource.nextSecureInt();
        int maskA = (~seedA | 0xeb4d494a) & (0x14b2b6b5 | seedA);
        int seedB = EntropySource.nextSecureInt();
        int seedC = SequenceSource.nextInt();
        // A missing class or method raises ClassNotFoundException or NoSuchMethodException, which
        // propagates because the constructor declares Throwable.
        Class<?> sourceClass = Class.forName(SymbolDecoder.decode("",
                (short) ((~maskA | ~seedC) & (seedC | maskA)),
                (short) ((~seedB & 0x14b2a07a | 0xeb4d5f85 & seedB) ^ SequenceSource.nextInt())));
        int seedD = SequenceSource.nextInt();
        int maskD = ~seedD & 0x6c2c39c0 | 0x93d3c63f & seedD;
        int seedE = MixSource.getValue();
        Method getter = sourceClass.getMethod(SingleKeyDecoder.decode("", (short) ((~maskD | ~seedE) & (seedE | maskD))),
                (Class<?>[]) null);
        Object result;
        try {
            getter.setAccessible(true);
            // The context is the receiver, and a null argument array means the call passes no
            // arguments.
            result = getter.invoke(context, (Object[]) null);
        } catch (InvocationTargetException e) {
            // Unwraps the getter's own exception so callers see it rather than the reflection
            // wrapper.
            throw e.getCause();
        }
        // A non-Integer result throws ClassCastException, and a null one throws on intValue, both
        // before any field is written.
        Integer integerValue = (Integer) result;
        integerValue.intValue();

        short classKey = (short) (SequenceSource.nextInt() ^ 0x2d4e);
        int[] classCodes = new int[24];
        StringCursor classReader = new StringCursor("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int ch = classReader.nextChar();
            CharacterSet charset = CharacterSet.forValue(ch);
            int offset = charset.offsetOf(ch);
            // (classKey & i) + (classKey | i) is classKey + i, and the carry loop then adds the
            // character's offset.
            int sum = (classKey & classLength) + (classKey | classLength);
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (offset & sum) << 1;
                sum = partial;
            }
            classCodes[classLength] = charset.mapChar(sum);
            classLength = (classLength | 1) + (classLength & 1);
        }
        String className = new String(classCodes, 0, classLength);

        int seedF = SequenceSource.nextInt();
        // 0xffffe9a4 is ~0x165b, so fieldKey is ~(seedF ^ 0x165b) as a short; fieldOffset is
        // formed the same way with 0x679b.
        short fieldKey = (short) ((~seedF | 0xffffe9a4) & (seedF | 0x165b));
        int seedG = SequenceSource.nextInt();
        short fieldOffset = (short) ((~seedG | 0xffff9864) & (seedG | 0x679b));
        int[] fieldCodes = new int[1];
        StringCursor fieldReader = new StringCursor("");
        int fieldLength = 0;
        while (fieldReader.hasNext()) {
            int ch = fieldReader.nextChar();
            CharacterSet charset = CharacterSet.forValue(ch);
            int offset = charset.offsetOf(ch);
            int shifted = (fieldKey & fieldLength) + (fieldKey | fieldLength);
            // Maps (fieldKey + index) + offset - fieldOffset for each character.
            fieldCodes[fieldLength] = charset.mapChar((shifted & offset) + (offset | shifted) - fieldOffset);
            fieldLength = (fieldLength | 1) + (fieldLength & 1);
        }
        String fieldName = new String(fieldCodes, 0, fieldLength);

        // A failed lookup leaves the field unset.
        try {
            Field field = Class.forName(className).getField(fieldName);
            field.setAccessible(true);
            field.set(this, integerValue);
        } catch (Throwable e) {
        }
    }

    @Override
    public int hashCode() {
        int seedA = ValueCache.getValue();
        int maskA = (~seedA | 0x250cb5ad) & (0xdaf34a52 | seedA);
        int maskB = StateRandom.nextInt() ^ 0x262cce7e;
        int seedC = ValueCache.getValue();
        int seedD = ValueCache.getValue();
        // The first key is maskA XOR seedC, and the second is the XNOR of maskB and seedD.
        String className = ContextLocator.decodeLabel("",
                (short) (maskA & ~seedC | ~maskA & seedC), (short) ((~maskB | ~seedD) & (seedD | maskB)));
        int seedE = SeedTable.getValue();
        String fieldName = ConstructorNameDecoder.decodeText("", (short) (~seedE & 0x24d2 | ~0x24d2 & seedE));

        Object result = null;
        try {
            Field field = Class.forName(className).getField(fieldName);
            field.setAccessible(true);
            result = field.get(this);
        } catch (Throwable e) {
        }

        // If the lookup failed, result is still null here and unboxing it throws
        // NullPointerException.
        return (Integer) result;
    }

    public void invokeWith(ReflectiveByteStream stream) throws Throwable {
        String className = KeyTable.decodeKey("",
                (short) (StateRegisters.getValue() ^ 0x1e2219ef ^ ValueCache.getValue()));
        int seedA = ValueCache.getValue();
        int maskA = (~seedA | 0x250cfb2a) & (0xdaf304d5 | seedA);
        int seedB = SeedTable.getValue();
        short fieldKey = (short) (maskA & ~seedB | ~maskA & seedB);
        int[] fieldCodes = new int[1];
        StringCursor fieldReader = new StringCursor("");
        int fieldLength = 0;
        while (fieldReader.hasNext()) {
            int ch = fieldReader.nextChar();
            CharacterSet charset = CharacterSet.forValue(ch);
            int offset = charset.offsetOf(ch);
            // doubled is 2 × fieldKey, and (doubled & i) + (doubled | i) adds the index, so offset
            // - (2 × fieldKey + i) is mapped.
            int doubled = fieldKey + fieldKey;
            fieldCodes[fieldLength] = charset.mapChar(offset - ((doubled & fieldLength) + (doubled | fieldLength)));
            int increment = 1;
            while (increment != 0) {
                int partial = fieldLength ^ increment;
                increment = (fieldLength & increment) << 1;
                fieldLength = partial;
            }
        }
        String fieldName = new String(fieldCodes, 0, fieldLength);

        Object result = null;
        try {
            Field field = Class.forName(className).getField(fieldName);
            field.setAccessible(true);
            result = field.get(this);
        } catch (Throwable e) {
        }

        Object[] arguments = new Object[1];
        // Widens the int to long to match the long.class parameter type below.
        long number = ((Integer) result).intValue();
        Class<?> targetClass = Class.forName(CommandHelper.decodeString("",
                (short) (StateRandom.nextInt() ^ 0xffffb82a), (short) (StateRandom.nextInt() ^ 0xffffbc9f)));
        Class[] parameterTypes = {long.class};
        arguments[0] = number;

        int seedC = RandomSource.getCachedInt();
        short methodKey = (short) ((~seedC | 0xffffef29) & (seedC | 0x10d6));
        int[] methodCodes = new int[2];
        StringCursor methodReader = new StringCursor("");
        int methodLength = 0;
        while (methodReader.hasNext()) {
            int ch = methodReader.nextChar();
            CharacterSet charset = CharacterSet.forValue(ch);
            int offset = charset.offsetOf(ch);
            short[] keys = KeyTable.keys;
            methodCodes[methodLength] = charset.mapChar(offset
                    - (keys[methodLength % keys.length] ^ (methodKey & methodLength) + (methodKey | methodLength)));
            int increment = 1;
            while (increment != 0) {
                int partial = methodLength ^ increment;
                increment = (methodLength & increment) << 1;
                methodLength = partial;
            }
        }

        // getMethod searches public methods, inherited ones included, for one taking exactly one
        // long.
        Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
        try {
            method.setAccessible(true);
            // The stream is the receiver; a thrown target exception is unwrapped so callers get
            // the method's own throwable.
            method.invoke(stream, arguments);
            return;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
