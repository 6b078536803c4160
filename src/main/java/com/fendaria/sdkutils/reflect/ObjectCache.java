package com.fendaria.sdkutils.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;
import org.json.JSONObject;

public class ObjectCache implements ObjectFactory {
    public JSONObject cache;

    public ObjectCache() {
        final JSONObject created = new JSONObject();

        // The owning class and field are resolved from encoded names and set reflectively.
        final int mask = MaskSource.value() ^ 0xdaf3790e;
        final short classKey = (short) (mask ^ SaltSource.value());
        int[] classChars = new int[25];
        CodePointIterator classIterator = new CodePointIterator("");
        int classLength = 0;
        while (classIterator.hasNext()) {
            int codePoint = classIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            classChars[classLength] = codec.fromValue((classKey ^ classLength) + codec.toValue(codePoint));
            classLength++;
        }
        String className = new String(classChars, 0, classLength);

        final int fieldMask = MaskSource.value() ^ 0xdaf30454;
        final int padMask = PadSource.value() ^ 0xa16450db;
        final short fieldBase = (short) (fieldMask ^ ShiftSource.value());
        final short fieldStep = (short) (padMask ^ ShiftSource.value());
        int[] fieldChars = new int[1];
        CodePointIterator fieldIterator = new CodePointIterator("");
        int fieldLength = 0;
        while (fieldIterator.hasNext()) {
            int codePoint = fieldIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int step = fieldLength * fieldStep;
            fieldChars[fieldLength] = codec.fromValue((step ^ fieldBase) + value);
            fieldLength++;
        }
        String fieldName = new String(fieldChars, 0, fieldLength);

        try {
            final Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(this, created);
        } catch (Throwable e) {
        }
    }

    public JsonNode obtain(ProbeState state) {
        final short classBase = (short) (SaltSource.value() ^ 0x66ec);
        final short classStep = (short) (SaltSource.value() ^ 0x30df);
        int[] classChars = new int[25];
        CodePointIterator classIterator = new CodePointIterator("");
        int classLength = 0;
        while (classIterator.hasNext()) {
            int codePoint = classIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyedDecoder.KEYS;
            short key = keys[classLength % keys.length];
            int offset = key ^ (classBase + classBase + classLength * classStep);
            classChars[classLength] = codec.fromValue(offset + value);
            classLength++;
        }
        String className = new String(classChars, 0, classLength);
        int tweak = TweakSource.value();
        String fieldName = StringDecoder.decode("", (short) (tweak ^ 0x6c2c33d7 ^ PadSource.value()));

        Object content = null;
        try {
            final Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            content = field.get(this);
        } catch (Throwable e) {
        }

        if (!((JSONObject) content).has(state.toString())) {

            final JSONObject obtained = new JSONObject();

            int pad = PadSource.value();
            String ownerName = TextDecoder.decode("", (short) (pad ^ 0x780c));
            final short entryBase = (short) (OffsetSource.value() ^ 0x7981);
            final short entryStep = (short) (OffsetSource.value() ^ 0x4b70);
            int[] entryChars = new int[1];
            CodePointIterator entryIterator = new CodePointIterator("");
            int entryLength = 0;
            while (entryIterator.hasNext()) {
                int codePoint = entryIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] keys = KeyedDecoder.KEYS;
                short key = keys[entryLength % keys.length];
                int offset = entryLength * entryStep + entryBase;
                entryChars[entryLength] = codec.fromValue(value - (key ^ offset));
                entryLength++;
            }
            String entryName = new String(entryChars, 0, entryLength);

            Object target = null;
            try {
                final Field field5 = Class.forName(ownerName).getDeclaredField(entryName);
                field5.setAccessible(true);
                target = field5.get(this);
            } catch (Throwable e) {
            }

            try {
                ((JSONObject) target).put(state.toString(), obtained);
            } catch (JSONException ignored) {
            }
        }

        int nonce = NonceSource.value();
        String holderName = LabelDecoder.decode("", (short) ~(nonce ^ 0x5cf1));
        final short holderBase = (short) (NonceSource.value() ^ 0xfffff51e);
        final short holderStep = (short) (NonceSource.value() ^ 0xfffff9ee);
        int[] holderChars = new int[1];
        CodePointIterator holderIterator = new CodePointIterator("");
        int holderLength = 0;
        while (holderIterator.hasNext()) {
            int codePoint = holderIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = holderBase + holderLength;
            holderChars[holderLength] = codec.fromValue(value - offset - holderStep);
            holderLength++;
        }
        String holderField = new String(holderChars, 0, holderLength);

        Object holder = null;
        try {
            final Field field = Class.forName(holderName).getDeclaredField(holderField);
            field.setAccessible(true);
            holder = field.get(this);
        } catch (Throwable e) {
        }

        try {
            final JSONObject obtained = (JSONObject) ((JSONObject) holder).get(state.toString());
            return new JsonNode(this, obtained);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public ServiceHook create(DataRecord record)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException {
        try {
            int shift = ShiftSource.value() ^ 0x1e2201d9;
            final short classKey = (short) (shift ^ SaltSource.value());
            int[] classChars = new int[25];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                classChars[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey + classLength));
                classLength++;
            }
            String className = new String(classChars, 0, classLength);

            final short fieldBase = (short) ~(BiasSource.value() ^ 0x4122);
            final short fieldStep = (short) (BiasSource.value() ^ 0xffffde02);
            int[] fieldChars = new int[1];
            CodePointIterator fieldIterator = new CodePointIterator("");
            int fieldLength = 0;
            while (fieldIterator.hasNext()) {
                int codePoint = fieldIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int step = fieldLength * fieldStep;
                fieldChars[fieldLength] = codec.fromValue(value - (step ^ fieldBase));
                fieldLength++;
            }
            String fieldName = new String(fieldChars, 0, fieldLength);

            Object cached = null;
            try {
                final Field field = Class.forName(className).getDeclaredField(fieldName);
                field.setAccessible(true);
                cached = field.get(this);
            } catch (Throwable e) {
            }

            String json = ((JSONObject) cached).toString();
            String token = TokenDecoder.decode("", (short) (BiasSource.value() ^ 0xffff8714));
            int nonce = NonceSource.value();
            Class<?> clazz = Class.forName(NameDecoder.decode("", (short) (nonce ^ 0xffffc34f)));
            Class<?>[] parameterTypes = new Class<?>[3];
            short symbolBase = (short) (ShiftSource.value() ^ 0x3aad);
            int shiftValue = ShiftSource.value();
            parameterTypes[0] = Class.forName(SymbolDecoder.decodePair("", symbolBase,
                    (short) (shiftValue ^ 0x59ad)));
            parameterTypes[1] = Class.forName(KeyedDecoder.decode("", (short) (ShiftSource.value() ^ 0x5e81)));
            parameterTypes[2] = Class.forName(KeyedDecoder.decodeName("",
                    (short) (BiasSource.value() ^ 0xffffa5ab)));
            Object[] arguments = {record, token, json};
            Constructor<?> constructor = clazz.getConstructor(parameterTypes);
            Object bindingObj;
            try {
                constructor.setAccessible(true);
                bindingObj = constructor.newInstance(arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (ReflectiveBinding) bindingObj;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
