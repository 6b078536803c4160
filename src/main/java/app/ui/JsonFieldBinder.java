/*
 * Keeps a JSONObject and hands out JsonBinding views of child objects keyed by a ChunkSink. The
 * constructor stores the JSON through a public field found by reflection, using class and field
 * names decoded at runtime. bind reads that object back the same way and, if key.toString() is
 * absent, puts an empty child under it. It then reads the child and wraps it in a JsonBinding.
 * Every reflective lookup swallows its failures, which leaves the fetched object null.
 */
package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFieldBinder {
    /**
     * Set once from the constructor's key argument.
     */
    public final JsonStore binding;
    /**
     * The constructor never assigns json directly, so any value it gets comes from the reflective
     * write below.
     */
    public JSONObject json;

    public JsonFieldBinder(JsonStore key, JSONObject json) {
        binding = key;
        // The class-name key mixes PcgRandom.getSeedInt() with a constant. Each character is
        // shifted by twice the key plus its position, XORed with a KeyTable entry.
        short classKey = (short) (PcgRandom.getSeedInt() ^ (0x30eebbdf ^ 0x367ebd96 ^ 0x6903563));
        int[] classChars = new int["".length()];
        CharCursor classCursor = new CharCursor("");
        int classLength = 0;
        while (classCursor.hasMore()) {
            int code = classCursor.next();
            CharMapper mapper = CharMapper.of(code);
            int index = mapper.indexOf(code);
            // KeyTable.values is indexed modulo its length, so names longer than the table reuse
            // its entries in turn.
            short mask = KeyTable.values[classLength % KeyTable.values.length];
            classChars[classLength] = mapper.charAt(((classKey + classKey + classLength) ^ mask) + index);
            classLength++;
        }
        String clsName = new String(classChars, 0, classLength);
        // The field name comes from TextDecoder, with a key taken from SeedRandom.
        String fieldName = TextDecoder.decode("", (short) (SeedRandom.nextInt() ^ (0x0be0b637 ^ 0xf41f4d4a)));
        // The JSON object is stored through a field looked up by its encoded class and field name
        try {
            java.lang.reflect.Field field;
            field = Class.forName(clsName).getField(fieldName);
            // getField finds only public fields, inherited ones included. setAccessible lets the
            // write go ahead even where access checks would otherwise block it.
            field.setAccessible(true);
            field.set((Object) this, json);
        } catch (Throwable throwable) {
        }
    }

    /**
     * Returns a JsonBinding over the child stored under key.toString(). An empty child is created
     * first when the key is absent.
     */
    public JsonBinding bind(final ChunkSink key) {
        Object obj = null;

        {
            // Decodes the class and field names through which the stored JSONObject is read back.
            // Here stepKey scales the position offset of each character.
            int stepSeed = SeedRandom.nextInt() ^ (0x0ff8e8c7 ^ 0xe2a67ffd);
            short baseKey = (short) (NoiseSource.get() ^ ((0x3b27090d ^ 0x3b67b669) ^ 0x409697));
            short stepKey = (short) (NoiseSource.get() ^ stepSeed);
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasMore()) {
                int code = classCursor.next();
                CharMapper mapper = CharMapper.of(code);
                int index = mapper.indexOf(code);
                short mask = KeyTable.values[classLength % KeyTable.values.length];
                classChars[classLength] = mapper.charAt(((baseKey + baseKey + classLength * stepKey) ^ mask) + index);
                classLength++;
            }
            String clsName = new String(classChars, 0, classLength);
            // Each field-name character is shifted by its position times fieldStep, XORed with
            // fieldBase.
            short fieldBase = (short) (RandomSource.nextInt3() ^ (0x755e7568 ^ 0x755e7a2b));
            short fieldStep = (short) (RandomSource.nextInt3() ^ (0x28232650 ^ 0x2823450b));
            int[] fieldChars = new int["".length()];
            CharCursor fieldCursor = new CharCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasMore()) {
                int code = fieldCursor.next();
                CharMapper mapper = CharMapper.of(code);
                int index = mapper.indexOf(code);
                fieldChars[fieldLength] = mapper.charAt(((fieldLength * fieldStep) ^ fieldBase) + index);
                fieldLength++;
            }
            String fieldName = new String(fieldChars, 0, fieldLength);
            java.lang.reflect.Field field = null;
            try {
                field = Class.forName(clsName).getField(fieldName);
                field.setAccessible(true);
                // Any failure in the lookup or the read is swallowed, leaving obj null.
                obj = field.get(this);
            } catch (Throwable throwable) {
            }
        }

        // If the reflective read failed, json_obj is null and the has check below throws
        // NullPointerException.
        final JSONObject json_obj = (JSONObject) obj;

        // A child is created only when the key is missing, so an existing child under the same key
        // is kept, not replaced.
        if (!json_obj.has(key.toString())) {
            JSONObject tmp_obj = new JSONObject();

            {
                // A second lookup, with its own decoded names, fetches the object the new child is
                // put into.
                short classKey = (short) ((0x56c18de0 ^ 0x7aa4165d ^ 0x2c65c518) ^ OffsetSource.get());
                String clsName = StringUnmasker.unmask("", classKey);
                short fieldBase = (short) ((0x3e38a702 ^ 0x3e38c87e) ^ RandomSource.nextInt3());
                short fieldStep = (short) ((0x70e2da9b ^ 0x4f5a9e0a ^ 0x3fb87bf3) ^ RandomSource.nextInt3());
                int[] fieldChars = new int["".length()];
                CharCursor fieldCursor = new CharCursor("");
                int fieldLength = 0;
                while (fieldCursor.hasMore()) {
                    int code = fieldCursor.next();
                    CharMapper mapper = CharMapper.of(code);
                    int index = mapper.indexOf(code);
                    short mask = KeyTable.values[fieldLength % KeyTable.values.length];
                    fieldChars[fieldLength] = mapper.charAt(index - (mask ^ (fieldLength * fieldStep + fieldBase)));
                    fieldLength++;
                }
                String fieldName = new String(fieldChars, 0, fieldLength);
                java.lang.reflect.Field field = null;
                // obj is reset here so that a failed lookup does not keep the object from the
                // first read.
                obj = null;
                try {
                    field = Class.forName(clsName).getField(fieldName);
                    field.setAccessible(true);
                    obj = field.get(this);
                } catch (Throwable throwable) {
                }
            }

            // A JSONException from put is ignored, so the child may still be missing when it is
            // read below.
            try {
                ((JSONObject) obj).put(key.toString(), tmp_obj);
            } catch (JSONException e) {
            }
        }

        {
            // A third lookup, again with separately decoded names, fetches the object the child is
            // read from.
            short classBase = (short) (SeedRandom.nextInt() ^ ((0x24200818 ^ 0x4b4cc2b3) ^ 0x9093409d));
            short classShift = (short) (SeedRandom.nextInt() ^ (0x303dac9e ^ 0xcfc2477b));
            String clsName = PairDecoder.decode("", classBase, classShift);
            short fieldBase = (short) (KeySeed.get() ^ (0x1a74d1ad ^ 0x1a74afaa));
            short fieldShift = (short) ((0x4db2d23a ^ 0x5ebf1766 ^ 0x130de3ce) ^ KeySeed.get());
            int[] fieldChars = new int["".length()];
            CharCursor fieldCursor = new CharCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasMore()) {
                int code = fieldCursor.next();
                CharMapper mapper = CharMapper.of(code);
                fieldChars[fieldLength] = mapper.charAt(fieldBase + fieldLength + mapper.indexOf(code) - fieldShift);
                fieldLength++;
            }
            String fieldName = new String(fieldChars, 0, fieldLength);
            java.lang.reflect.Field field = null;
            obj = null;
            try {
                field = Class.forName(clsName).getField(fieldName);
                field.setAccessible(true);
                obj = field.get(this);
            } catch (Throwable throwable) {
            }
        }

        JSONObject innerJson = null;
        try {
            // get throws JSONException for a missing key. That exception is caught, and innerJson
            // stays null and is passed to JsonBinding as is.
            innerJson = (JSONObject) ((JSONObject) obj).get(key.toString());
        } catch (JSONException e) {
        }

        final JSONObject finalInnerJson = innerJson;
        // The binding receives this binder and the child instance fetched from the stored object.
        return new JsonBinding(this, finalInnerJson);
    }
}
