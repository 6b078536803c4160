/*
 * Holds one int in the public field value and reaches it only through reflection. The constructor
 * loads a class and a no-argument method whose names it decodes from encoded strings, calls that
 * method on the provider, and writes the int result into a field found by a decoded name. hashCode
 * reads such a field back. writeTo reads it, widens it to long and passes it to a one-long method
 * on the output. Each name is rebuilt on every call from KeyMask, KeyShift, KeyOffset and similar
 * sources, so the results depend on what those return.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stores an int obtained from a provider and writes it to an output, resolving the
 * classes, methods and fields involved by name at runtime.
 */
public abstract class ReflectiveValueHolder {
    public int value;

    public ReflectiveValueHolder(ValueProvider provider) {
        try {
            // (x | y) & (~x | ~y) equals x ^ y, and ~x & y | ~y & x does too, so these keys are
            // XORs of constants later XORed with a key source.
            int classKeyBase = ~533422321 & 0xb8567c9 | ~193292233 & 0x1fcb60f1;
            int classKey = (classKeyBase | 0x144e260b) & (~classKeyBase | ~340665867);
            int classStepBase = 0x4a0c0508 ^ 0x3a5b5ad;
            int classStep = ~1235851492 & classStepBase | ~classStepBase & 0x49a998e4;
            int firstMask = KeyMask.value();
            // The short cast keeps only the low 16 bits, so only those bits of the masks and
            // constants affect the shift and offset.
            short classShift = (short) (firstMask ^ classKey);
            int secondMask = KeyMask.value();
            short classOffset = (short) (classStep ^ secondMask);
            int[] classChars = new int["]c%\ufaf0\u1554".length()];
            CodePointIterator classIterator = new CodePointIterator("]c%\ufaf0\u1554");
            int classIndex = 0;
            while (classIterator.hasNext()) {
                int ch = classIterator.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code point is lowered by classShift plus its index plus classOffset, so the
                // shift grows by one per character. For example, with a shift of 5 and an offset
                // of 2, index 3 is lowered by 10 before fromCode turns it back into a character.
                classChars[classIndex] = codec.fromCode(codec.toCode(ch) - (classShift + classIndex) - classOffset);
                classIndex++;
            }
            Class<?> providerClass = Class.forName(new String(classChars, 0, classIndex));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodMask = KeyMask.value();
            int methodKey = (methodMask | 0x76fe70a1) & (~methodMask | ~1996386465);
            int methodShift = KeyShift.value();
            // An empty parameter-type array matches only a public no-argument method, declared or
            // inherited. If no such method exists, NoSuchMethodException is thrown and the outer
            // catch rethrows it.
            Method method = providerClass.getMethod(
                    StringDecoder.decode("\uaa66\uaa58\uaa57", (short) (methodShift ^ methodKey)),
                    parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(provider, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping lets the provider method's own exception propagate instead of the
                // reflective wrapper.
                throw e.getCause();
            }
            // The result must be a non-null Integer; otherwise unboxing or the cast throws, and
            // the outer catch rethrows that exception.
            int intValue = (Integer) result;
            int ownerKeyBase = 0x406be50c ^ 0x473cdb2f ^ 0x7571eac;
            int offset = KeyOffset.value();
            short ownerKey = (short) (ownerKeyBase ^ offset);
            short ownerShift = (short) (KeyOffset.value() ^ (0x61302130 | 0x61303e45) & (~1630544176 | ~1630551621));
            int[] ownerChars = new int["ei)\ud2bf\uc06d".length()];
            CodePointIterator ownerIterator = new CodePointIterator("ei)\ud2bf\uc06d");
            int ownerIndex = 0;
            while (ownerIterator.hasNext()) {
                int ch = ownerIterator.next();
                CharCodec codec = CharCodec.forChar(ch);
                ownerChars[ownerIndex] = codec.fromCode(ownerKey + ownerIndex + codec.toCode(ch) + ownerShift);
                ownerIndex++;
            }
            String ownerName = new String(ownerChars, 0, ownerIndex);
            int fieldKeyBase = (0xa2e1a95 | 0x31981761) & (~170793621 | ~832051041);
            int fieldKey = (fieldKeyBase | 0x3bb65aa7) & (~fieldKeyBase | ~1001806503);
            int fieldMask = KeyMask.value();
            String fieldName = TextDecoder.decode("\uea95", (short) (fieldMask ^ fieldKey));
            Integer boxed = intValue;
            try {
                Class<?> ownerClass = Class.forName(ownerName);
                Field field;
                // The condition is constant, so getField is the call made; it sees only public
                // fields, including inherited ones.
                if (1 != 0) {
                    field = ownerClass.getField(fieldName);
                } else {
                    field = ownerClass.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                // set unboxes the Integer into an int field, and it works only if this object is
                // an instance of the loaded class.
                field.set(this, boxed);
            } catch (Throwable e) {
                // A missing or inaccessible field leaves the value unset.
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public int hashCode() {
        // Gets its result from the field named by the decoded strings rather than from value
        // directly, rebuilding both names on every call.
        int ownerKeyBase = KeyShift.value() ^ (0x4778f4ec ^ 0x16fdcf27);
        int salt = KeySalt.value();
        int saltMask = 0x3b0c563e ^ 0xd2820f33;
        int ownerStepBase = salt ^ saltMask;
        int firstBias = KeyBias.value();
        int secondBias = KeyBias.value();
        String ownerName = SymbolDecoder.decode("yQ!\ub597\u77d6", (short) (ownerKeyBase ^ firstBias),
                (short) (secondBias ^ ownerStepBase));
        int fieldKeyBase = ~2029106725 & 0x739ada6a | ~1939528298 & 0x78f1b625;
        int fieldKey = ~-191564830 & fieldKeyBase | ~fieldKeyBase & 0xf494f3e2;
        int mask = KeyMask.value();
        int fieldStep = (mask | 0x8901d80f) & (~mask | ~-1996367857);
        int firstPad = KeyPad.value();
        int secondPad = KeyPad.value();
        String fieldName = LabelDecoder.decode("\u226d", (short) (firstPad ^ fieldKey), (short) (fieldStep ^ secondPad));
        Object fieldValue = null;
        try {
            Class<?> ownerClass = Class.forName(ownerName);
            Field field;
            if (1 != 0) {
                field = ownerClass.getField(fieldName);
            } else {
                field = ownerClass.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            fieldValue = field.get(this);
        } catch (Throwable e) {
            // A missing or inaccessible field leaves the value null.
        }
        // If the lookup failed, fieldValue is still null and unboxing it throws
        // NullPointerException to the caller.
        return (Integer) fieldValue;
    }

    /**
     * Any failure, including one thrown inside the invoked method, reaches the caller as the
     * original throwable, whether or not it is an IOException.
     */
    public void writeTo(ReflectiveOutputStream out) throws IOException {
        try {
            int shiftValue = KeyShift.value();
            int ownerKeyBase = ~1956602838 & 0x251a5d5a | ~622484826 & 0x749f63d6;
            String ownerName = NameDecoder.decode("{K[\u9164\u5086",
                    (short) (KeyOffset.value() ^ (ownerKeyBase ^ shiftValue)));
            int fieldKeyBase = (0x5a0f2f9 | 0x7ef89b35) & (~94434041 | ~2130221877);
            int fieldKey = ~2069376125 & fieldKeyBase | ~fieldKeyBase & 0x7b582c7d;
            short fieldBase = (short) (KeyBias.value() ^ (~1283975546 & 0x4c87fc41 | ~1283980353 & 0x4c87e97a));
            int bias = KeyBias.value();
            short fieldStep = (short) (bias ^ fieldKey);
            int[] fieldChars = new int["\u26ad".length()];
            CodePointIterator fieldIterator = new CodePointIterator("\u26ad");
            int fieldIndex = 0;
            while (fieldIterator.hasNext()) {
                int ch = fieldIterator.next();
                CharCodec codec = CharCodec.forChar(ch);
                int charCode = codec.toCode(ch);
                // Each position mixes a KeyTable entry, cycling by index modulo the table length,
                // with twice fieldBase plus index times fieldStep; for example, index 0 uses
                // values[0] ^ (2 * fieldBase). An empty table makes the modulo throw
                // ArithmeticException.
                short tableKey = KeyTable.values[fieldIndex % KeyTable.values.length];
                int key = fieldBase + fieldBase + fieldIndex * fieldStep;
                int mixed = tableKey ^ key;
                fieldChars[fieldIndex] = codec.fromCode(mixed + charCode);
                fieldIndex++;
            }
            String fieldName = new String(fieldChars, 0, fieldIndex);
            Object fieldValue = null;
            try {
                Class<?> ownerClass = Class.forName(ownerName);
                Field field;
                if (1 != 0) {
                    field = ownerClass.getField(fieldName);
                } else {
                    field = ownerClass.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                fieldValue = field.get(this);
            } catch (Throwable e) {
                // A missing or inaccessible field leaves the value null.
            }
            // The int is widened to long to match the long parameter of the method called below.
            long id = ((Integer) fieldValue).intValue();
            int targetKeyBase = 0x7dc98383 ^ 0x2f4987bd ^ 0x528056e3;
            int targetStepBase = (0x5491bd7f | 0x7537e248) & (~1418837375 | ~1966596680);
            int step = KeyStep.value();
            short targetKey = (short) (step ^ targetKeyBase);
            short targetStep = (short) (KeyStep.value() ^ (targetStepBase | 0x21a60f2a) & (~targetStepBase | ~564530986));
            int[] targetChars = new int["n(H\u7c4b\u97f8".length()];
            CodePointIterator targetIterator = new CodePointIterator("n(H\u7c4b\u97f8");
            int targetIndex = 0;
            while (targetIterator.hasNext()) {
                int ch = targetIterator.next();
                CharCodec codec = CharCodec.forChar(ch);
                int charCode = codec.toCode(ch);
                int offset = targetIndex * targetStep;
                // Here the per-index offset is XORed with targetKey, not added, so index 0 adds
                // targetKey itself because its offset is zero.
                targetChars[targetIndex] = codec.fromCode((targetKey ^ offset) + charCode);
                targetIndex++;
            }
            Class<?> targetClass = Class.forName(new String(targetChars, 0, targetIndex));
            Class[] parameterTypes = {long.class};
            Object[] arguments = {id};
            int methodKeyBase = (0x176b3e33 | 0x205b66d0) & (~392904243 | ~542861008);
            int methodKey = ~925910553 & methodKeyBase | ~methodKeyBase & 0x37304619;
            int salt = KeySalt.value();
            short methodShift = (short) (methodKey ^ salt);
            int[] methodChars = new int["\u0b9d\u0b8d\u0b92".length()];
            CodePointIterator methodIterator = new CodePointIterator("\u0b9d\u0b8d\u0b92");
            int methodIndex = 0;
            while (methodIterator.hasNext()) {
                int ch = methodIterator.next();
                CharCodec codec = CharCodec.forChar(ch);
                methodChars[methodIndex] = codec.fromCode(codec.toCode(ch) - (methodShift + methodIndex));
                methodIndex++;
            }
            // Only a public method whose single parameter is the primitive long matches; a method
            // taking a Long would not.
            Method method = targetClass.getMethod(new String(methodChars, 0, methodIndex), parameterTypes);
            try {
                method.setAccessible(true);
                // invoke unboxes the Long argument back to a primitive long. out must be an
                // instance of targetClass, or invoke throws IllegalArgumentException.
                method.invoke(out, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(t); nothing is ever
        // returned.
        throw (T) thrown;
    }
}
