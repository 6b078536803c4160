package com.fendaria.sdkutils.reflect;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a JSONObject and its owning JsonNode, and gives both its constructor and appendItems
 * access to the JSON through reflection on field and class names rebuilt at run time. The
 * constructor stores the given object into a resolved field. appendItems reads that field back,
 * makes sure the object has an array under configField.toString(), creating an empty JSONArray if
 * the key is missing, and then appends each item to that array. Every reflective failure is
 * swallowed, so a name that does not resolve leaves the value null and shows up later as a
 * NullPointerException.
 */
public class JsonFieldHolder
{
    public JSONObject json;
    public final JsonNode owner;

    public JsonFieldHolder(JsonNode owner, JSONObject json)
    {
        this.owner = owner;

        short key1 = (short) (MersenneTwister.nextInt() ^ 0xB82);
        short key2 = (short) (MersenneTwister.nextInt() ^ 0x45D7);
        int[] className1 = new int[25];
        StringCursor cursor = new StringCursor("");
        int i1 = 0;
        while (cursor.hasNext())
        {
            int codePoint = cursor.nextCodePoint();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int offset = charSet.offsetOf(codePoint);
            // This loop adds to the offset rather than subtracting: with key1 2, key2 3 and i1 1,
            // (3 ^ 2) = 1 moves offset 10 to 11; the 25-slot buffer caps the name length.
            className1[i1] = charSet.encodeChar((i1 * key2 ^ key1) + offset);
            i1++;
        }
        String className = new String(className1, 0, i1);

        int seed1 = RandomSource.getCachedInt() ^ 0x14B29CCA;
        int seed2 = SeedTable.getCachedInt();
        int seed3 = SeedTable.getCachedInt();
        String fieldName = EnvironmentChecker.decodeWithShifts("", (short) (seed1 ^ seed2), (short) (seed3 ^ 0x36DE));

        // the JSON object is stored through a reflectively resolved field
        try
        {
            // The json argument reaches a field only through this set; if any step throws, the
            // failure is dropped and the field keeps its previous value.
            Class<?> clazz = Class.forName(className);

            Field f = clazz.getDeclaredField(fieldName);
            f.setAccessible(true);
            f.set(this, json);
        }
        catch (Throwable ex) {
        }
    }


    public void appendItems(ConfigHolderC configField, Object[] items)
    {
        String className1 = DiagnosticHelper.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0x7D1E));

        short key1 = (short) (RandomSource2.nextInt2() ^ 0x0A575321 ^ StateRegisters.computeSeed());
        int[] fieldName1 = new int[1];
        StringCursor cursor = new StringCursor("");
        int pos = 0;
        while (cursor.hasNext())
        {
            int codePoint = cursor.nextCodePoint();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int offset = charSet.offsetOf(codePoint);
            short[] keys = KeyTable.keys;
            short tableKey = keys[pos % keys.length];
            // Parsed as (tableKey ^ ((key1 + key1) + pos)) + offset: with tableKey 4, key1 1 and
            // pos 0 that is 4 ^ 2 = 6 added to the offset.
            fieldName1[pos] = charSet.encodeChar((tableKey ^ key1 + key1 + pos) + offset);
            pos++;
        }
        String fieldName = new String(fieldName1, 0, pos);

        JSONArray jsonArray = null;
        Object jsonObj = null;
        try {
            Class<?> clazz = Class.forName(className1);

            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            jsonObj = field.get(this);
        }
        catch (Throwable ex) {
        }

        // If the reflective read failed, jsonObj is still null and this line throws
        // NullPointerException.
        if (!((JSONObject) jsonObj).has(configField.toString()))
        {
            // A new empty array is made only when the key is missing, so an existing array is
            // never replaced and repeated calls append to the same one.
            JSONArray newArray = new JSONArray();

            int seed1 = SeedSource.nextInt();
            int seed2 = SeedSource.nextInt();
            String className2 = CryptoUtils.decodeShifted("", (short) (seed1 ^ 0x3BC9), (short) (seed2 ^ 0x4546));

            String fieldName2 = TxStateHelper.decodeName("", (short) (RandomSource.getCachedInt() ^ 0xFFFF86F6));

            Object obj = null;
            try
            {
                Class<?> clazz = Class.forName(className2);

                Field field = clazz.getDeclaredField(fieldName2);
                field.setAccessible(true);
                obj = field.get(this);
            }
            catch (Throwable ex) {
            }
            // A JSONException from put is dropped, so the key may still be missing when the read
            // below runs.
            try {
                ((JSONObject) obj).put(configField.toString(), newArray);
            }
            catch (JSONException e) {
            }
        }
        // With null items the call only makes sure the key exists and appends nothing.
        if (items != null)
        {
            short key2 = (short) (RandomSource.getCachedInt() ^ 0xFFFF94E4);
            short key3 = (short) (RandomSource.getCachedInt() ^ ~0x7D55);
            int[] className3 = new int[25];
            StringCursor cursor3 = new StringCursor("");
            int pos3 = 0;
            while (cursor3.hasNext())
            {
                int codePoint = cursor3.nextCodePoint();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                // Each offset moves down by key2 plus the position and then by key3.
                className3[pos3] = charSet.encodeChar(charSet.offsetOf(codePoint) - (key2 + pos3) - key3);
                pos3++;
            }

            String className4 = new String(className3, 0, pos3);

            String fieldName3 = KeyTable.decodeKeyA("", (short) (RandomSource.getCachedInt() ^ 0xFFFFD6F0));
            Object obj2 = null;
            try
            {
                    Class<?> clazz = Class.forName(className4);

                    Field field = clazz.getDeclaredField(fieldName3);
                    field.setAccessible(true);

                    obj2 = field.get(this);
            }
            catch (Throwable ex) {
            }
            try {
                    // get throws JSONException on a missing key, which is dropped and leaves
                    // jsonArray null; a value that is not a JSONArray throws ClassCastException.
                    jsonArray = (JSONArray) ((JSONObject) obj2).get(configField.toString());
            }
            catch (JSONException e) {
            }
            for (int i = 0; i < items.length; i++)
            {
                // put appends at the end, so items keep their given order after anything already
                // in the array.
                jsonArray.put(items[i]);
            }
        }
    }
}
