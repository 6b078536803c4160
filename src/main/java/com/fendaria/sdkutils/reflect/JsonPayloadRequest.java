package com.fendaria.sdkutils.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class JsonPayloadRequest extends ReflectiveBinding {

    public static final int MAX_LENGTH = 8000;

    public JsonPayloadRequest(DataRecord dataRecord, JSONObject json) throws Throwable {
        super(dataRecord, bindingName(), bindingValue(json));
    }

    private static String bindingName() {
        int random = RandomSource2.nextInt2();
        short nameKey = (short) ((~random & 0xA574D9F | 0xF5A8B260 & random) ^ SeedTable.getCachedInt());
        int[] nameChars = new int[16];
        StringCursor nameCursor = new StringCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.nextChar();
            CharacterSet charSet = CharacterSet.forValue(ch);
            int offset = charSet.offsetOf(ch);
            short[] keys = KeyTable.table;
            short tableKey = keys[nameLength % keys.length];
            // carry loop: key = 2 * nameKey
            int carry = nameKey;
            int key = carry;
            while (carry != 0) {
                int sum = key ^ carry;
                carry = (carry & key) << 1;
                key = sum;
            }
            // carry loop: key += nameLength
            int index = nameLength;
            while (index != 0) {
                int sum = key ^ index;
                index = (index & key) << 1;
                key = sum;
            }
            int value = ~tableKey & key | ~key & tableKey;
            // carry loop: value += offset
            while (offset != 0) {
                int sum = value ^ offset;
                offset = (offset & value) << 1;
                value = sum;
            }
            nameChars[nameLength] = charSet.mapChar(value);
            nameLength++;
        }
        return new String(nameChars, 0, nameLength);
    }

    private static String bindingValue(JSONObject json) throws Throwable {
        int split = SplitRandom.nextInt();
        Class<?> encoderClass = Class.forName(CryptoUtils.decodeIdentifier("",
                (short) ((~split | 0x2EB1) & (split | 0xFFFFD14E)), (short) (SplitRandom.nextInt() ^ 0xFFFF8316)));
        int entropy = EntropySource.nextSecureInt();
        short typeKey = (short) ((~entropy | 0x4AF3) & (entropy | 0xFFFFB50C));
        int[] typeChars = new int[19];
        StringCursor typeCursor = new StringCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int ch = typeCursor.nextChar();
            CharacterSet charSet = CharacterSet.forValue(ch);
            int offset = charSet.offsetOf(ch);
            int doubled = typeKey + typeKey;
            int key = (doubled & typeKey) + (doubled | typeKey);
            // carry loop: key += typeLength
            int index = typeLength;
            while (index != 0) {
                int sum = key ^ index;
                index = (index & key) << 1;
                key = sum;
            }
            typeChars[typeLength] = charSet.mapChar((key & offset) + (offset | key));
            // carry loop: typeLength += 1
            int increment = 1;
            while (increment != 0) {
                int sum = typeLength ^ increment;
                increment = (typeLength & increment) << 1;
                typeLength = sum;
            }
        }
        Class<?>[] parameterTypes = {Class.forName(new String(typeChars, 0, typeLength))};
        Object[] arguments = {json};
        int cachedA = ValueCache.getValue() ^ 0xDAF365FB;
        int cachedB = ValueCache.getValue();
        short methodKey = (short) ((~cachedA | ~cachedB) & (cachedB | cachedA));
        short methodOffset = (short) (ValueCache.getValue() ^ 0x58A4);
        int[] methodChars = new int[1];
        StringCursor methodCursor = new StringCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int ch = methodCursor.nextChar();
            CharacterSet charSet = CharacterSet.forValue(ch);
            methodChars[methodLength] = charSet.mapChar(charSet.offsetOf(ch) - ((methodKey & methodLength) + (methodKey | methodLength)) - methodOffset);
            methodLength++;
        }
        Method encoder = encoderClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
        Object result;
        try {
            encoder.setAccessible(true);
            result = encoder.invoke(null, arguments);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
        return (String) result;
    }

    public static String trimJson(JSONObject src) throws Throwable {
        JSONObject releasable = new JSONObject(src.toString());
        while (true) {
            String serialized = releasable.toString();
            int seed = StateRegisters.computeSeed();
            short classKey = (short) (~seed & 0xF32 | ~0xF32 & seed);
            int[] classChars = new int[25];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.nextChar();
                CharacterSet charSet = CharacterSet.forValue(ch);
                int offset = charSet.offsetOf(ch);
                // carry loop: key = classKey + classLength
                int key = classKey;
                int index = classLength;
                while (index != 0) {
                    int sum = key ^ index;
                    index = (index & key) << 1;
                    key = sum;
                }
                classChars[classLength] = charSet.mapChar(offset - key);
                classLength++;
            }
            Class<?> measureClass = Class.forName(new String(classChars, 0, classLength));
            short typeKey = (short) (StateRegisters.computeSeed() ^ 0x16D3);
            int seedB = StateRegisters.computeSeed();
            short typeStep = (short) (~seedB & 0x504A | ~0x504A & seedB);
            int[] typeChars = new int[16];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int ch = typeCursor.nextChar();
                CharacterSet charSet = CharacterSet.forValue(ch);
                int offset = charSet.offsetOf(ch);
                int step = typeLength * typeStep;
                typeChars[typeLength] = charSet.mapChar(offset - (~step & typeKey | ~typeKey & step));
                typeLength = (typeLength | 1) + (typeLength & 1);
            }
            Class<?>[] measureTypes = {Class.forName(new String(typeChars, 0, typeLength))};
            Object[] measureArgs = {serialized};
            short methodKey = (short) (StateRegisters.computeSeed() ^ 0x6AD3);
            int[] methodChars = new int[1];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.nextChar();
                CharacterSet charSet = CharacterSet.forValue(ch);
                methodChars[methodLength] = charSet.mapChar(charSet.offsetOf(ch) - ((~methodLength | ~methodKey) & (methodKey | methodLength)));
                methodLength++;
            }
            Method measure = measureClass.getDeclaredMethod(new String(methodChars, 0, methodLength), measureTypes);
            Object length;
            try {
                measure.setAccessible(true);
                length = measure.invoke(null, measureArgs);
            } catch (InvocationTargetException ms1) {
                throw ms1.getCause();
            }
            if (((Integer) length).intValue() <= MAX_LENGTH) {
                return serialized;
            }
            // find the entry with the longest value
            int index = 0;
            int longestValue = 0;
            for (int i = 0; i < releasable.names().length(); i++) {
                String value = releasable.get(releasable.names().get(i).toString()).toString();
                if (value.length() > longestValue) {
                    index = i;
                    longestValue = value.length();
                }
            }
            String deleteKey = releasable.names().get(index).toString();
            String value = releasable.get(deleteKey).toString();
            int entropy = EntropySource.nextSecureInt();
            Class<?> overageClass = Class.forName(SdkUtils.decodeMethodName("",
                    (short) (~entropy & ~0x2FCD | 0x2FCD & entropy)));
            int split = SplitRandom.nextInt();
            short overageKey = (short) (~split & ~0x54D5 | 0x54D5 & split);
            short overageOffset = (short) (SplitRandom.nextInt() ^ 0xFFFFF3B7);
            int[] overageTypeChars = new int[16];
            StringCursor overageTypeCursor = new StringCursor("");
            int overageTypeLength = 0;
            while (overageTypeCursor.hasNext()) {
                int ch = overageTypeCursor.nextChar();
                CharacterSet charSet = CharacterSet.forValue(ch);
                int offset = charSet.offsetOf(ch);
                int key = overageKey + overageTypeLength;
                // carry loop: key += offset
                while (offset != 0) {
                    int sum = key ^ offset;
                    offset = (key & offset) << 1;
                    key = sum;
                }
                overageTypeChars[overageTypeLength] = charSet.mapChar(key - overageOffset);
                overageTypeLength = (overageTypeLength | 1) + (overageTypeLength & 1);
            }
            Class<?>[] overageTypes = {Class.forName(new String(overageTypeChars, 0, overageTypeLength))};
            Object[] overageArgs = {serialized};
            short overageMethodKey = (short) (SplitRandom.nextInt() ^ 0xFFFFF5AB);
            int[] overageMethodChars = new int[1];
            StringCursor overageMethodCursor = new StringCursor("");
            int overageMethodLength = 0;
            while (overageMethodCursor.hasNext()) {
                int ch = overageMethodCursor.nextChar();
                CharacterSet charSet = CharacterSet.forValue(ch);
                int offset = charSet.offsetOf(ch);
                // carry loops: key = 3 * overageMethodKey + overageMethodLength
                int carry = overageMethodKey;
                int key = carry;
                while (carry != 0) {
                    int sum = key ^ carry;
                    carry = (key & carry) << 1;
                    key = sum;
                }
                carry = overageMethodKey;
                while (carry != 0) {
                    int sum = key ^ carry;
                    carry = (key & carry) << 1;
                    key = sum;
                }
                carry = overageMethodLength;
                while (carry != 0) {
                    int sum = key ^ carry;
                    carry = (key & carry) << 1;
                    key = sum;
                }
                overageMethodChars[overageMethodLength] = charSet.mapChar(offset - key);
                // carry loop: overageMethodLength += 1
                int increment = 1;
                while (increment != 0) {
                    int sum = overageMethodLength ^ increment;
                    increment = (overageMethodLength & increment) << 1;
                    overageMethodLength = sum;
                }
            }
            Method overageMethod = overageClass.getDeclaredMethod(new String(overageMethodChars, 0, overageMethodLength), overageTypes);
            Object overage;
            try {
                overageMethod.setAccessible(true);
                overage = overageMethod.invoke(null, overageArgs);
            } catch (InvocationTargetException ik) {
                throw ik.getCause();
            }
            int excess = ((Integer) overage).intValue() - MAX_LENGTH;
            if (excess >= value.length()) {
                releasable.remove(deleteKey);
                continue;
            }
            releasable.put(deleteKey, value.substring(0, value.length() - excess));
        }
    }
}
