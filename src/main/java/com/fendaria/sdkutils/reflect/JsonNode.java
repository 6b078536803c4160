package com.fendaria.sdkutils.reflect;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonNode {

    public final ObjectCache parent;
    public JSONObject json;

    public JsonNode(ObjectCache parent, JSONObject json) {
        this.parent = parent;
        // decode the class that declares the JSON field
        int entropy = EntropySource.nextSecureInt();
        int mixed = ~entropy & 0x14B28C5C | 0xEB4D73A3 & entropy;
        int twister = MersenneTwister.nextInt();
        short classKey = (short) ((~mixed | ~twister) & (twister | mixed));
        int[] classChars = new int[25];
        StringCursor classCursor = new StringCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int ch = classCursor.nextChar();
            CharacterSet charSet = CharacterSet.forValue(ch);
            int offset = charSet.offsetOf(ch);
            short[] keys = KeyTable.table;
            classChars[classLength] = charSet.mapChar(offset - (keys[classLength % keys.length] ^ classKey + classLength));
            classLength++;
        }
        String className = new String(classChars, 0, classLength);
        // decode the JSON field name
        int cacheA = ValueCache.getValue();
        short fieldKey = (short) (~cacheA & 0x1A2A | ~0x1A2A & cacheA);
        int cacheB = ValueCache.getValue();
        short fieldAddend = (short) (~cacheB & 0x6422 | ~0x6422 & cacheB);
        int[] fieldChars = new int[1];
        StringCursor fieldCursor = new StringCursor("");
        int fieldLength = 0;
        while (fieldCursor.hasNext()) {
            int ch = fieldCursor.nextChar();
            CharacterSet charSet = CharacterSet.forValue(ch);
            int value = charSet.offsetOf(ch) - ((fieldKey & fieldLength) + (fieldKey | fieldLength));
            // carry loop: value += fieldAddend
            int carry = fieldAddend;
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            fieldChars[fieldLength] = charSet.mapChar(value);
            fieldLength = (fieldLength | 1) + (fieldLength & 1);
        }
        String fieldName = new String(fieldChars, 0, fieldLength);
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(this, json);
        } catch (Throwable ignored) {
        }
    }

    public JsonFieldHolder child(JsonKey key) {
        // decode the class that declares the JSON field
        int entropy = EntropySource.nextSecureInt() ^ 0x14B29AB9;
        int cached = SeedTable.getCachedInt();
        short classKey = (short) ((~entropy | ~cached) & (cached | entropy));
        int[] classChars = new int[25];
        StringCursor classCursor = new StringCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int ch = classCursor.nextChar();
            CharacterSet charSet = CharacterSet.forValue(ch);
            int offset = charSet.offsetOf(ch);
            int shift = classKey ^ classLength;
            classChars[classLength] = charSet.mapChar((shift & offset) + (offset | shift));
            classLength++;
        }
        String className = new String(classChars, 0, classLength);
        int twister = MersenneTwister.nextInt();
        int random = RandomSource2.nextInt2();
        String fieldName = TxStateHelper.decodeFieldName("",
                (short) ((~twister | 0x93D3B17F) & (0x6C2C4E80 | twister) ^ SeedTable.getCachedInt()),
                (short) ((~random | 0xF5A8F2B2) & (0x0A570D4D | random) ^ SeedTable.getCachedInt()));
        JSONObject child = null;
        Object store = null;
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            store = field.get(this);
        } catch (Throwable ignored) {
        }
        if (!((JSONObject) store).has(key.toString())) {
            JSONObject entry = new JSONObject();
            short entryClassKey = (short) (EntropySource.nextSecureInt() ^ 0xFFFFC98D);
            int entropyB = EntropySource.nextSecureInt();
            String entryClassName = EnvironmentChecker.decodeClass("", entryClassKey,
                    (short) (~entropyB & ~0x187E | 0x187E & entropyB));
            int entropyC = EntropySource.nextSecureInt();
            short entryFieldKey = (short) ((~entropyC | 0x584) & (entropyC | 0xFFFFFA7B));
            int[] entryFieldChars = new int[1];
            StringCursor entryFieldCursor = new StringCursor("");
            int entryFieldLength = 0;
            while (entryFieldCursor.hasNext()) {
                int ch = entryFieldCursor.nextChar();
                CharacterSet charSet = CharacterSet.forValue(ch);
                int offset = charSet.offsetOf(ch);
                // carry loop: doubled = 2 * entryFieldKey
                int carry = entryFieldKey;
                int doubled = carry;
                while (carry != 0) {
                    int sum = doubled ^ carry;
                    carry = (carry & doubled) << 1;
                    doubled = sum;
                }
                entryFieldChars[entryFieldLength] = charSet.mapChar(doubled + entryFieldLength + offset);
                entryFieldLength = (entryFieldLength | 1) + (entryFieldLength & 1);
            }
            String entryFieldName = new String(entryFieldChars, 0, entryFieldLength);
            Object target = null;
            try {
                Field field = Class.forName(entryClassName).getDeclaredField(entryFieldName);
                field.setAccessible(true);
                target = field.get(this);
            } catch (Throwable ignored) {
            }
            try {
                ((JSONObject) target).put(key.toString(), entry);
            } catch (JSONException ignored) {
            }
        }
        int twisterB = MersenneTwister.nextInt();
        String readClassName = PayloadLoader.decodeField("",
                (short) ((~twisterB | 0xFFFFDB02) & (twisterB | 0x24FD)));
        int twisterC = MersenneTwister.nextInt();
        short readAddend = (short) ((~twisterC | 0xFFFFF985) & (twisterC | 0x67A));
        int twisterD = MersenneTwister.nextInt();
        short readStep = (short) (~twisterD & 0x1173 | ~0x1173 & twisterD);
        int[] readFieldChars = new int[1];
        StringCursor readFieldCursor = new StringCursor("");
        int readFieldLength = 0;
        while (readFieldCursor.hasNext()) {
            int ch = readFieldCursor.nextChar();
            CharacterSet charSet = CharacterSet.forValue(ch);
            int offset = charSet.offsetOf(ch);
            short[] keys = KeyTable.table;
            short tableKey = keys[readFieldLength % keys.length];
            // carry loop: step = readFieldLength * readStep + readAddend
            int step = readFieldLength * readStep;
            int carry = readAddend;
            while (carry != 0) {
                int sum = step ^ carry;
                carry = (step & carry) << 1;
                step = sum;
            }
            readFieldChars[readFieldLength] = charSet.mapChar(offset - (tableKey ^ step));
            readFieldLength++;
        }
        String readFieldName = new String(readFieldChars, 0, readFieldLength);
        Object source = null;
        try {
            Field field = Class.forName(readClassName).getDeclaredField(readFieldName);
            field.setAccessible(true);
            source = field.get(this);
        } catch (Throwable ignored) {
        }
        try {
            child = (JSONObject) ((JSONObject) source).get(key.toString());
        } catch (JSONException ignored) {
        }
        return new JsonFieldHolder(this, child);
    }
}
