/*
 * Builds a PreviewHandler entirely through reflection. create puts a reflectively read field of
 * this factory into a JSON object, resolves a holder class and three parameter types by names
 * computed at run time, and calls the public constructor with the data block, a computed string
 * and the JSON text. setValue stores a string into a field the same way. Failures while reading or
 * writing that field are swallowed, while failures in locating or invoking the constructor are
 * rethrown unchanged through sneakyThrow.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public class ReflectiveFactory implements BindingFactory {
    public String value;

    @Override
    public PreviewHandler create(DataBlock dataBlock) throws ClassNotFoundException, IllegalAccessException,
            InstantiationException, NoSuchMethodException {
        try {
            JSONObject bundle = new JSONObject();
            // Each decode loop like this one rebuilds a string code point by code point: the
            // CharCodec for the code point decodes it, a key mixing a runtime seed with the
            // position is applied, and the result is re-encoded; the counter doubles as the output
            // length.
            short nameKey = (short) (MersenneTwister.nextInt() ^ 0x7120);
            int[] nameChars = new int["".length()];
            CodePointIterator nameIterator = new CodePointIterator("");
            int nameLength = 0;
            while (nameIterator.hasNext()) {
                int c = nameIterator.next();
                CharCodec codec = CharCodec.forChar(c);
                nameChars[nameLength] = codec.encode(codec.decode(c) - (nameLength ^ nameKey));
                nameLength++;
            }
            String name = new String(nameChars, 0, nameLength);

            short ownerKey = (short) (RandomSource.nextInt3() ^ 0x621);
            short ownerOffset = (short) (RandomSource.nextInt3() ^ 0xe0d);
            int[] ownerChars = new int["".length()];
            CodePointIterator ownerIterator = new CodePointIterator("");
            int ownerLength = 0;
            while (ownerIterator.hasNext()) {
                int c = ownerIterator.next();
                CharCodec codec = CharCodec.forChar(c);
                ownerChars[ownerLength] = codec.encode(codec.decode(c) - (ownerKey + ownerLength) - ownerOffset);
                ownerLength++;
            }
            String ownerClassName = new String(ownerChars, 0, ownerLength);
            String fieldName = MaskedDecoder.decode("", (short) (MaskSource.get() ^ 0xffffe3fd));

            // Reads the stored value back through reflection; any failure leaves it null.
            Object fieldValue = null;
            try {
                Class<?> cls = Class.forName(ownerClassName);
                Field field;
                // The condition is constant, so getField is always used: only public fields,
                // inherited ones included, are found, and the getDeclaredField branch never runs.
                if (1 != 0) {
                    field = cls.getField(fieldName);
                } else {
                    field = cls.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                // Any failure here, from a missing class or field to an access error, is caught
                // and leaves fieldValue null.
                fieldValue = field.get(this);
            } catch (Throwable e) {
            }
            try {
                // The cast throws ClassCastException if the field is not a String; that and any
                // error from put are ignored, so the JSON may lack this entry.
                bundle.put(name, (String) fieldValue);
            } catch (Exception e) {
            }

            String argValue = PairedKeyDecoder.decode("",
                    (short) (MersenneTwister.nextInt() ^ 0x1f3),
                    (short) (MersenneTwister.nextInt() ^ 0x5591));
            String json = bundle.toString();
            // Class.forName runs the holder class's static initialisation if it has not run yet.
            Class<?> holderClass = Class.forName(OffsetDecoder.decode("", (short) (OffsetSource.get() ^ 0x12a)));
            Class[] argTypes = new Class[3];

            short firstKey = (short) (PcgRandom.getSeedInt() ^ 0x56a3);
            int[] firstChars = new int["".length()];
            CodePointIterator firstIterator = new CodePointIterator("");
            int firstLength = 0;
            while (firstIterator.hasNext()) {
                int c = firstIterator.next();
                CharCodec codec = CharCodec.forChar(c);
                short tableKey = KeyTable.VALUES[firstLength % KeyTable.VALUES.length];
                int mix = firstKey + firstLength;
                firstChars[firstLength] = codec.encode(codec.decode(c) - (mix ^ tableKey));
                firstLength++;
            }
            argTypes[0] = Class.forName(new String(firstChars, 0, firstLength));

            short secondKey = (short) (PcgRandom.getSeedInt() ^ 0x2aa2);
            short secondStep = (short) (PcgRandom.getSeedInt() ^ 0x1777);
            int[] secondChars = new int["".length()];
            CodePointIterator secondIterator = new CodePointIterator("");
            int secondLength = 0;
            while (secondIterator.hasNext()) {
                int c = secondIterator.next();
                CharCodec codec = CharCodec.forChar(c);
                short tableKey = KeyTable.VALUES[secondLength % KeyTable.VALUES.length];
                int mix = secondKey + secondKey + secondLength * secondStep;
                secondChars[secondLength] = codec.encode((mix ^ tableKey) + codec.decode(c));
                secondLength++;
            }
            argTypes[1] = Class.forName(new String(secondChars, 0, secondLength));

            int thirdSeed = KeySource.get();
            argTypes[2] = Class.forName(ShiftDecoder.decode("",
                    (short) (thirdSeed ^ 0x1f6e),
                    (short) (KeySource.get() ^ 0x3852)));

            Object[] args = new Object[3];
            args[0] = dataBlock;
            args[1] = argValue;
            args[2] = json;
            // getConstructor finds only public constructors whose parameter types match argTypes
            // exactly in order; the argument array follows the same order.
            Constructor<?> ctor = holderClass.getConstructor(argTypes);
            Object holder;
            try {
                ctor.setAccessible(true);
                holder = ctor.newInstance(args);
            } catch (InvocationTargetException e) {
                // Unwraps the constructor's own exception so callers see what the constructor
                // threw rather than the reflection wrapper.
                throw e.getCause();
            }
            // The created object must be a ReflectiveHolder2, otherwise the cast throws
            // ClassCastException, which the outer catch rethrows.
            return (ReflectiveHolder2) holder;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves create as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public void setValue(String value) {
        int mask = MaskSource.get();
        short classKey = (short) (KeySource.get() ^ (mask ^ 0xed5eafe3));
        int[] classChars = new int["".length()];
        CodePointIterator classIterator = new CodePointIterator("");
        int classLength = 0;
        while (classIterator.hasNext()) {
            int c = classIterator.next();
            CharCodec codec = CharCodec.forChar(c);
            classChars[classLength] = codec.encode(classKey + classKey + classKey + classLength + codec.decode(c));
            classLength++;
        }
        String className = new String(classChars, 0, classLength);

        short fieldKey = (short) (ShiftSource.get() ^ 0x5041);
        int[] fieldChars = new int["".length()];
        CodePointIterator fieldIterator = new CodePointIterator("");
        int fieldLength = 0;
        while (fieldIterator.hasNext()) {
            int c = fieldIterator.next();
            CharCodec codec = CharCodec.forChar(c);
            fieldChars[fieldLength] = codec.encode(fieldKey + fieldLength + codec.decode(c));
            fieldLength++;
        }
        String fieldName = new String(fieldChars, 0, fieldLength);

        // Stores the value through reflection; failures are ignored.
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            // As in create, the constant condition always takes getField, so the target must be a
            // public field.
            if (1 != 0) {
                field = cls.getField(fieldName);
            } else {
                field = cls.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // Any failure, including a missing class or field or a field type that cannot hold a
            // String, is swallowed, so the call may store nothing without notice.
            field.set(this, value);
        } catch (Throwable e) {
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable propagates unchanged; the RuntimeException return type lets callers
        // write throw sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
