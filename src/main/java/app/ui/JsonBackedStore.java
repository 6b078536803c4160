/*
 * Keeps JSON-backed state that it reaches through reflection rather than direct field access. The
 * constructor creates a JSONObject and stores it into a field whose class and name are built at
 * runtime from transformed code points. createBinding reads such a field, serializes the JSON and
 * constructs a handler class resolved the same way, passing the data block, a decoded string and
 * the serialized text. getFieldStore reads a store, adds an empty JSONObject under the entry key's
 * string form when absent, then wraps that entry in a JsonFieldStore tied to this instance.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBackedStore implements BindingFactory {
    public JSONObject json;

    public JsonBackedStore() {
        JSONObject object = new JSONObject();
        int seed = SeedHolder.seedKey();
        // (a | b) & (~a | ~b) is a ^ b, so mask is the seed XORed with the constant; the key below
        // uses the same XOR pattern with the random value, then keeps only the low 16 bits through
        // the short cast.
        int mask = (seed | 0x5185101d) & (~seed | ~1367674909);
        int randomValue = SeededRandom2.nextSecureInt();
        short key = (short) (~mask & randomValue | ~randomValue & mask);
        // The array is sized to the source's char length, and only the first index entries are
        // used when the string is built.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // sum becomes key + key + index: the loop adds carry into sum with XOR for the bits
            // and shifted AND for the carries, e.g. 5 + 3 steps through 6/2, 4/4, 0/8, 8/0 and
            // ends at 8.
            int sum = key + key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.encode(sum + decoded);
            // (index & 1) + (index | 1) equals index + 1: for 4 it is 0 + 5, for 5 it is 1 + 5.
            index = (index & 1) + (index | 1);
        }
        // The String(int[], offset, count) constructor reads the filled entries as code points.
        String className = new String(codes, 0, index);
        int fieldMask = (0x5b30f602 | 0x6d3628a0) & (~1529935362 | ~1832265888) ^ 0x3606c8e8;
        int fieldSeed = RandomSource.nextInt3();
        // Both short keys truncate their XOR results to 16 bits before the decoder sees them.
        String fieldName = DualKeyDecoder.decode("", (short) (~fieldMask & fieldSeed | ~fieldSeed & fieldMask),
                (short) (RandomSource.nextInt3() ^ ((0x3488631b | 0x33106a06) & (~881353499 | ~856713734) ^ 0x7982d12)));
        // The backing JSON object is stored through a reflectively resolved field.
        try {
            Class<?> c = Class.forName(className);
            Field field;
            // getField is the branch taken, so the lookup resolves public fields, including
            // inherited ones.
            if (1 != 0) {
                field = c.getField(fieldName);
            } else {
                field = c.getDeclaredField(fieldName);
            }
            // Any failure from class loading, lookup or assignment is caught and ignored, so the
            // constructor completes without storing the object.
            field.setAccessible(true);
            field.set(this, object);
        } catch (Throwable e) {}
    }

    @Override
    public PreviewHandler createBinding(DataBlock dataBlock) throws ClassNotFoundException, IllegalAccessException,
            InstantiationException, NoSuchMethodException {
        try {
            int storeSeed = SeededRandom2.nextSecureInt();
            // Each key is a seed XORed with a mask and cut to a short; both masks use the same (a
            // | b) & (~a | ~b) XOR identity.
            int firstMask = (storeSeed | 0x8901cc1f) & (~storeSeed | ~-1996370913);
            int combined = 0x1a69f3e8 ^ 0x767ceb8d;
            int secondMask = (combined | 0x93ea8423) & (~combined | ~-1813347293);
            int firstSeed = SeedRandom.nextInt();
            short firstKey = (short) (~firstMask & firstSeed | ~firstSeed & firstMask);
            int secondSeed = SeedRandom.nextInt();
            short secondKey = (short) (~secondMask & secondSeed | ~secondSeed & secondMask);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // (k & i) + (k | i) equals k + i, so each code is decoded minus firstKey minus the
                // index, then plus secondKey on the next line; e.g. decoded 100, firstKey 3, index
                // 2, secondKey 1 gives 95 then 96.
                int shifted = codec.decode(codePoint) - ((firstKey & classIndex) + (firstKey | classIndex));
                classCodes[classIndex] = codec.encode((shifted & secondKey) + (shifted | secondKey));
                classIndex++;
            }
            String storeClassName = new String(classCodes, 0, classIndex);
            int saltMask = KeySalt.get() ^ (0x7dd01b3b | 0x5ddc708d) & (~2110790459 | ~1574727821);
            short nameKey = (short) (SeededRandom2.nextSecureInt() ^ saltMask);
            short nameOffset = (short) (SeededRandom2.nextSecureInt()
                    ^ ((~1049631887 & 0x4e096bdf | ~1309240287 & 0x3e901c8f) ^ 0x70991700));
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameIndex = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // sum starts at nameKey + nameIndex and the loop adds decoded to it, so each code
                // is decoded + key + index - nameOffset.
                int sum = nameKey + nameIndex;
                while (decoded != 0) {
                    int partial = sum ^ decoded;
                    decoded = (sum & decoded) << 1;
                    sum = partial;
                }
                nameCodes[nameIndex] = codec.encode(sum - nameOffset);
                nameIndex = (nameIndex & 1) + (nameIndex | 1);
            }
            String storeFieldName = new String(nameCodes, 0, nameIndex);
            Object store = null;
            try {
                Class<?> c = Class.forName(storeClassName);
                Field field;
                if (1 != 0) {
                    field = c.getField(storeFieldName);
                } else {
                    field = c.getDeclaredField(storeFieldName);
                }
                field.setAccessible(true);
                store = field.get(this);
            } catch (Throwable e) {}
            // A failed lookup above leaves store null, so this call throws NullPointerException,
            // which the outer catch rethrows unchanged; a value that is not a JSONObject throws
            // ClassCastException the same way.
            String serialized = ((JSONObject) store).toString();
            int argumentMask = ~1038507754 & 0x3de6775c | ~1038514012 & 0x3de65eea;
            int argumentSeed = KeySalt.get();
            String decodedArgument = ShiftedDecoder.decode("",
                    (short) (~argumentMask & argumentSeed | ~argumentSeed & argumentMask));
            int offsetBase = ~757637852 & 0x32159c87 | ~840277127 & 0x2d28a2dc;
            short offsetKey = (short) (KeyOffset.get() ^ (~524102629 & offsetBase | ~offsetBase & 0x1f3d2be5));
            int[] handlerCodes = new int["".length()];
            CodePointReader handlerReader = new CodePointReader("");
            int handlerIndex = 0;
            while (handlerReader.hasNext()) {
                int codePoint = handlerReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // The two carry loops add offsetKey to itself twice, giving three times offsetKey;
                // each code is then decoded minus that total and the index.
                int tripled = offsetKey;
                int carry = offsetKey;
                while (carry != 0) {
                    int partial = tripled ^ carry;
                    carry = (tripled & carry) << 1;
                    tripled = partial;
                }
                int extra = offsetKey;
                while (extra != 0) {
                    int partial = tripled ^ extra;
                    extra = (tripled & extra) << 1;
                    tripled = partial;
                }
                handlerCodes[handlerIndex] = codec.encode(decoded - (tripled + handlerIndex));
                handlerIndex = (handlerIndex & 1) + (handlerIndex | 1);
            }
            Class<?> handlerClass = Class.forName(new String(handlerCodes, 0, handlerIndex));
            int countMask = ~639334264 & 0x81fbd7f | ~136297855 & 0x261b7778;
            // The array length comes from a mask expression; slots 0, 1 and lastSlot are filled
            // below and the array serves as the constructor signature.
            Class<?>[] parameterTypes = new Class[(countMask | 0x2e04ca04) & (~countMask | ~772065796)];
            int firstTypeBase = (0x36d8afb3 | 0x11c0d209) & (~920170419 | ~297849353);
            int firstTypeMask = (firstTypeBase | 0x27183ba1) & (~firstTypeBase | ~655899553);
            int secondTypeMask = (~1962543511 & 0x1a705a52 | ~443570770 & 0x74fa0997) ^ 0x6e8a6a73;
            int firstTypeSeed = RandomSource.nextInt3();
            int secondTypeSeed = RandomSource.nextInt3();
            parameterTypes[0] = Class.forName(PairedDecoder.decode("",
                    (short) (~firstTypeMask & firstTypeSeed | ~firstTypeSeed & firstTypeMask),
                    (short) (~secondTypeMask & secondTypeSeed | ~secondTypeSeed & secondTypeMask)));
            int typeMask = 0x78802e93 ^ 0x78804a72;
            int typeSeed = KeySalt.get();
            short typeKey = (short) ((typeSeed | typeMask) & (~typeSeed | ~typeMask));
            int[] typeCodes = new int["".length()];
            CodePointReader typeReader = new CodePointReader("");
            int typeIndex = 0;
            while (typeReader.hasNext()) {
                int codePoint = typeReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code is (typeKey ^ typeIndex) plus the decoded value; the loop below
                // increments typeIndex by one through carry addition.
                typeCodes[typeIndex] = codec.encode((typeKey ^ typeIndex) + codec.decode(codePoint));
                int increment = 1;
                while (increment != 0) {
                    int partial = typeIndex ^ increment;
                    increment = (typeIndex & increment) << 1;
                    typeIndex = partial;
                }
            }
            parameterTypes[1] = Class.forName(new String(typeCodes, 0, typeIndex));
            int lastSlot = (0x3fecc562 | 0x1c33ffd7) & (~1072481634 | ~473169879) ^ 0x23df3ab7;
            int lastMask = ~218665490 & 0xd08c272 | ~218677874 & 0xd089212;
            int lastSeed = KeyMask.get();
            short lastKey = (short) (~lastMask & lastSeed | ~lastSeed & lastMask);
            int[] lastCodes = new int["".length()];
            CodePointReader lastReader = new CodePointReader("");
            int lastIndex = 0;
            while (lastReader.hasNext()) {
                int codePoint = lastReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // doubled is 2 * lastKey and (doubled & lastKey) + (doubled | lastKey) adds
                // lastKey again, so each code is 3 * lastKey + index + decoded; e.g. key 2, index
                // 1, decoded 50 gives 57.
                int doubled = lastKey + lastKey;
                lastCodes[lastIndex] = codec.encode((doubled & lastKey) + (doubled | lastKey) + lastIndex + decoded);
                int increment = 1;
                while (increment != 0) {
                    int partial = lastIndex ^ increment;
                    increment = (lastIndex & increment) << 1;
                    lastIndex = partial;
                }
            }
            parameterTypes[lastSlot] = Class.forName(new String(lastCodes, 0, lastIndex));
            int argumentCountMask = ~941739484 & 0x380f4e81 | ~940527233 & 0x3821cddc;
            Object[] arguments = new Object[~3048286 & argumentCountMask | ~argumentCountMask & 0x2e835e];
            // The argument order must match parameterTypes, since getConstructor and newInstance
            // pair them by position.
            arguments[0] = dataBlock;
            arguments[1] = decodedArgument;
            arguments[~422007464 & 0x192752aa | ~422007466 & 0x192752a8] = serialized;
            // getConstructor finds only public constructors whose parameter types match exactly; a
            // mismatch throws NoSuchMethodException, which the outer catch passes out through
            // rethrow.
            Constructor<?> constructor = handlerClass.getConstructor(parameterTypes);
            Object handler;
            try {
                constructor.setAccessible(true);
                handler = constructor.newInstance(arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException makes the handler constructor's own
                // exception the one callers see.
                throw e.getCause();
            }
            // The cast throws ClassCastException if the constructed object is not a
            // JsonPreviewHandler.
            return (JsonPreviewHandler) handler;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions, such as those from reflection or the constructor,
            // leave the method without wrapping, even ones missing from the throws clause.
            throw rethrow(undeclared);
        }
    }

    public JsonFieldStore getFieldStore(EntryKey entryKey) {
        int maskSeed = KeyMask.get();
        // The decoder key is a seed XORed with a mask built from maskSeed, cut to 16 bits.
        String storeClassName = KeyedDecoder.decode("",
                (short) (SeedRandom.nextInt() ^ (~-1313812227 & maskSeed | ~maskSeed & 0xb1b0d0fd)));
        int storeMask = (0x3cbfcc69 | 0xc3403547) & (~1019202665 | ~-1019202233);
        int storeSeed = SeedRandom.nextInt();
        String storeFieldName = OffsetDecoder.decode("",
                (short) ((storeSeed | storeMask) & (~storeSeed | ~storeMask)));
        Object store = null;
        try {
            Class<?> c = Class.forName(storeClassName);
            Field field;
            if (1 != 0) {
                field = c.getField(storeFieldName);
            } else {
                field = c.getDeclaredField(storeFieldName);
            }
            field.setAccessible(true);
            store = field.get(this);
        } catch (Throwable e) {}
        // entryKey.toString() is the JSON key; when it is missing, an empty JSONObject is put into
        // a store found by a separate reflective lookup before the read below, so that read
        // normally finds it.
        if (!((JSONObject) store).has(entryKey.toString())) {
            JSONObject json = new JSONObject();
            int firstMask = (0xbdcc6d | 0xbdfc61) & (~12438637 | ~12450913);
            int firstSeed = SeededRandom2.nextSecureInt();
            short firstKey = (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask));
            short stepKey = (short) (SeededRandom2.nextSecureInt()
                    ^ (~353885570 & 0x1517c84b | ~353880139 & 0x1517dd82));
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // The table is cycled by index modulo its length, e.g. with four entries index 5
                // uses entry 1.
                short tableKey = KeyTable.values[classIndex % KeyTable.values.length];
                int doubled = firstKey;
                int carry = firstKey;
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                int step = classIndex * stepKey;
                // Addition binds tighter than ^, so sum is tableKey XOR (2 * firstKey + index *
                // stepKey), and the loop then adds decoded.
                int sum = tableKey ^ (doubled & step) + (doubled | step);
                while (decoded != 0) {
                    int partial = sum ^ decoded;
                    decoded = (sum & decoded) << 1;
                    sum = partial;
                }
                classCodes[classIndex] = codec.encode(sum);
                int increment = 1;
                while (increment != 0) {
                    int partial = classIndex ^ increment;
                    increment = (classIndex & increment) << 1;
                    classIndex = partial;
                }
            }
            String className = new String(classCodes, 0, classIndex);
            int nameMask = ~1777624513 & 0x69f437ca | ~1777612746 & 0x69f465c1;
            int stepMask = 0x735a2ae1 ^ 0x735a77a1;
            int nameSeed = HashConstants.getHash();
            short nameKey = (short) (~nameMask & nameSeed | ~nameSeed & nameMask);
            int stepSeed = HashConstants.getHash();
            short nameStep = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameIndex = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                int step = nameIndex * nameStep;
                // mixed is (index * nameStep) XOR nameKey, and (mixed & decoded) + (mixed |
                // decoded) adds it to decoded.
                int mixed = (step | nameKey) & (~step | ~nameKey);
                nameCodes[nameIndex] = codec.encode((mixed & decoded) + (mixed | decoded));
                int increment = 1;
                while (increment != 0) {
                    int partial = nameIndex ^ increment;
                    increment = (nameIndex & increment) << 1;
                    nameIndex = partial;
                }
            }
            String fieldName = new String(nameCodes, 0, nameIndex);
            Object target = null;
            try {
                Class<?> c = Class.forName(className);
                Field field;
                if (1 != 0) {
                    field = c.getField(fieldName);
                } else {
                    field = c.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                target = field.get(this);
            } catch (Throwable e) {}
            // A JSONException from put is ignored; the entry then stays missing and the get below
            // returns null through its catch.
            try {
                ((JSONObject) target).put(entryKey.toString(), json);
            } catch (JSONException e) {}
        }
        int valueBase = 0x50fcb396 ^ 0x5521c911;
        int valueMask = (valueBase | 0x5dd108d) & (~valueBase | ~98373773);
        int valueSeed = RandomSource.nextInt3();
        String valueClassName = MaskedDecoder.decode("",
                (short) ((valueSeed | valueMask) & (~valueSeed | ~valueMask)));
        int keyMask = ~1638365033 & 0x61a75813 | ~1638357011 & 0x61a77769;
        int keySeed = HashConstants.getHash();
        short offsetKey = (short) (~keyMask & keySeed | ~keySeed & keyMask);
        short valueStep = (short) (HashConstants.getHash() ^ (0x424c8957 ^ 0x424cd924));
        int[] valueCodes = new int["".length()];
        CodePointReader valueReader = new CodePointReader("");
        int valueIndex = 0;
        while (valueReader.hasNext()) {
            int codePoint = valueReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short tableKey = KeyTable.values[valueIndex % KeyTable.values.length];
            // step becomes index * valueStep + offsetKey through the carry loop, and each code is
            // decoded minus (tableKey XOR step).
            int step = valueIndex * valueStep;
            int carry = offsetKey;
            while (carry != 0) {
                int partial = step ^ carry;
                carry = (step & carry) << 1;
                step = partial;
            }
            valueCodes[valueIndex] = codec.encode(decoded - ((tableKey | step) & (~tableKey | ~step)));
            valueIndex++;
        }
        String valueFieldName = new String(valueCodes, 0, valueIndex);
        Object source = null;
        try {
            Class<?> c = Class.forName(valueClassName);
            Field field;
            if (1 != 0) {
                field = c.getField(valueFieldName);
            } else {
                field = c.getDeclaredField(valueFieldName);
            }
            field.setAccessible(true);
            source = field.get(this);
        } catch (Throwable e) {}
        try {
            // get throws JSONException when the key is missing, which yields null; a present entry
            // must be a JSONObject or the cast throws.
            JSONObject json = (JSONObject) ((JSONObject) source).get(entryKey.toString());
            return new JsonFieldStore(this, json);
        } catch (JSONException e) {
            return null;
        }
    }

    // Rethrows any throwable unchanged, bypassing checked-exception declarations.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check and the original throwable leaves unchanged;
        // nothing is ever returned, and the RuntimeException return type only lets callers write
        // throw rethrow(e).
        throw (T) thrown;
    }
}
