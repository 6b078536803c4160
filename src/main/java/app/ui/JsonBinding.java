/*
 * Stores a JSON object into a reflectively named field and later appends call arguments to a JSON
 * array kept under a builder's key. Each class and field name used for reflection is rebuilt at
 * runtime from code points, shifted by position-dependent keys mixed from seed and hash sources,
 * then resolved with Class.forName and getField. The constructor writes the given JSONObject into
 * such a field; addArgs reads JSONObject values back from fields, adds an empty JSONArray under
 * builder.toString() when that key is absent, then appends every element of args to the array
 * stored there.
 */
package app.ui;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a field binder and a JSONObject; all field names it touches through reflection are
 * computed rather than written out.
 */
public class JsonBinding {
    public final JsonFieldBinder binder;
    /**
     * Not assigned by name anywhere in this class; the constructor's reflective write and outside
     * code are the only ways it changes.
     */
    public JSONObject json;

    public JsonBinding(JsonFieldBinder binder, JSONObject json) {
        this.binder = binder;
        int seed = app.ui.SeedHolder.seedKey();
        // The select expression (~C & seed | ~seed & D) with C equal to D in value is an XOR, so
        // offset is the hash XORed with the seed XORed with that constant, truncated to 16 bits.
        short offset = (short) (HashConstants.getHash() ^ (~1313816056 & seed | ~seed & 0x4e4f3df8));
        // Sized by the source's char count, which is never smaller than its code point count, so
        // every decoded code point fits.
        int[] buf = new int["".length()];
        StringCursor iter = new StringCursor("");
        int pos = 0;
        while (iter.hasNext()) {
            int cp = iter.nextCodePoint();
            // The codec is chosen per code point; decode maps it to a working ordinal and encode
            // maps the adjusted ordinal back, so both must come from the same codec.
            FieldCodec codec = FieldCodec.forCodePoint(cp);
            int decoded = codec.decode(cp);
            // KEYS is cycled by position, so names longer than the table reuse its entries; an
            // empty table would make the modulo throw ArithmeticException.
            short tableKey = app.ui.ParcelUtils.KEYS[pos % app.ui.ParcelUtils.KEYS.length];
            int key = offset;
            int carry = pos;
            // Adds pos to offset without the + operator: XOR gives the sum without carries, AND
            // shifted left gives the carries, and the loop ends once no carry remains. For offset
            // 5 and pos 3 the pairs run (6,2), (4,4), (0,8), (8,0), giving 8.
            while (carry != 0) {
                int sum = key ^ carry;
                carry = (key & carry) << 1;
                key = sum;
            }
            // The select expression on key and tableKey is their XOR, so each ordinal is lowered
            // by (offset + pos) XOR the table entry.
            buf[pos] = codec.encode(decoded - (~key & tableKey | ~tableKey & key));
            pos++;
        }
        // Only the first pos entries are used, so the string holds exactly the code points
        // produced.
        String className = new String(buf, 0, pos);
        int maskA = (0x4cb669b1 | 0xb349a09d) & (~1287023025 | ~-1287020387);
        int maskB = (0x5260335b | 0x569162b2) & (~1382036315 | ~1452368562);
        // Unlike maskA and maskB, this select form uses two different constants, so it is a
        // general bitwise mix rather than a plain XOR.
        int maskC = ~-82928611 & maskB | ~maskB & 0xfb0e9c1d;
        int seed2 = KeySource.nextKey();
        // (x | y) & (~x | ~y) is x XOR y, so offset2 is seed2 XOR maskA cut to a short; factor
        // below is seed3 XOR maskC the same way.
        short offset2 = (short) ((seed2 | maskA) & (~seed2 | ~maskA));
        int seed3 = KeySource.nextKey();
        short factor = (short) (~maskC & seed3 | ~seed3 & maskC);
        buf = new int["".length()];
        pos = 0;
        iter = new StringCursor("");
        while (iter.hasNext()) {
            int cp = iter.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(cp);
            int decoded = codec.decode(cp);
            short tableKey = app.ui.ParcelUtils.KEYS[pos % app.ui.ParcelUtils.KEYS.length];
            int doubled = offset2 + offset2;
            int scaled = pos * factor;
            // (a & b) + (a | b) equals a + b, so the key is 2 * offset2 + pos * factor; with
            // offset2 3, factor 2 and pos 4 it gives (6 & 8) + (6 | 8) = 0 + 14 = 14.
            int key = (doubled & scaled) + (doubled | scaled);
            // This pass adds the keyed value where the first pass subtracted it.
            buf[pos] = codec.encode((~key & tableKey | ~tableKey & key) + decoded);
            // (pos & 1) + (pos | 1) equals pos + 1, the plain increment.
            pos = (pos & 1) + (pos | 1);
        }
        String fieldName = new String(buf, 0, pos);
        // trap is never reassigned, so the lookup always goes through getField, which finds only
        // public fields, inherited ones included.
        boolean trap = true;
        try {
            Class<?> target = Class.forName(className);
            Field field;
            if (trap) {
                field = target.getField(fieldName);
            } else {
                field = target.getDeclaredField(fieldName);
            }
            // Access checks are lifted before the write, so the set below does not depend on the
            // field's visibility modifier.
            field.setAccessible(true);
            // Writes json into the resolved field of this instance; any Throwable from loading,
            // lookup or the write is swallowed, so a failure leaves the field unchanged with no
            // signal to the caller.
            field.set(this, json);
        } catch (Throwable t) {
            // reflective access failures are ignored
        }
    }

    /**
     * Makes sure the JSONObject read from one field holds an array under builder.toString(), then
     * reads the JSONObject from another field and appends every args element to the array under
     * that key. When args is null only the first step runs.
     */
    public void addArgs(ArgBuilder builder, Object[] args) {
        int maskA = (0x19cf5db1 | 0x19cf3e80) & (~433020337 | ~433012352);
        int maskB = PcgRandom.getSeedInt() ^ 0xe98e6e7c;
        int seed = HashConstants.getHash();
        // Both this offset and factor below are a hash value XORed with a mask and truncated to a
        // short.
        short offset = (short) (~maskA & seed | ~seed & maskA);
        short factor = (short) (HashConstants.getHash() ^ maskB);
        int[] buf = new int["".length()];
        StringCursor iter = new StringCursor("");
        int pos = 0;
        while (iter.hasNext()) {
            int cp = iter.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(cp);
            int decoded = codec.decode(cp);
            int scaled = pos * factor;
            // The select form (a | b) & (~a | ~b) makes key equal pos * factor XOR offset.
            int key = (scaled | offset) & (~scaled | ~offset);
            // (key & decoded) + (key | decoded) is key + decoded, so this name is built by adding
            // the key.
            buf[pos] = codec.encode((key & decoded) + (key | decoded));
            int step = 1;
            // Carry loop that adds 1 to pos: for pos 3 the steps give (2,2), (0,4), (4,0), so pos
            // becomes 4.
            while (step != 0) {
                int next = pos ^ step;
                step = (pos & step) << 1;
                pos = next;
            }
        }
        String className = new String(buf, 0, pos);
        int seed2 = SeedProvider.getSeed();
        int maskC = (0x1a5ad6b0 | 0x222795ec) & (~442160816 | ~573019628);
        int mixed = (seed2 | maskC) & (~seed2 | ~maskC);
        int seed3 = PcgRandom.getSeedInt();
        // offset2 is seed3 XOR (seed2 XOR maskC); each ordinal is then lowered by offset2 + pos.
        short offset2 = (short) (~mixed & seed3 | ~seed3 & mixed);
        buf = new int["".length()];
        pos = 0;
        iter = new StringCursor("");
        while (iter.hasNext()) {
            int cp = iter.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(cp);
            buf[pos] = codec.encode(codec.decode(cp) - (offset2 + pos));
            pos++;
        }
        String fieldName = new String(buf, 0, pos);
        // Stays null when the reflective read fails, because the catch below ignores every
        // Throwable.
        Object obj2 = null;
        try {
            Class<?> target = Class.forName(className);
            Field field;
            if (true) {
                field = target.getField(fieldName);
            } else {
                field = target.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            obj2 = field.get(this);
        } catch (Throwable t) {
            // reflective access failures are ignored
        }
        // The array is created and stored only when the key is absent, so an existing array keeps
        // the elements it already holds.
        if (!((JSONObject) obj2).has(builder.toString())) {
            JSONArray array = new JSONArray();
            int mixA = 0x309a4053 ^ 0x6bd08661;
            int mixB = (mixA | 0x5b4adebc) & (~mixA | ~1531633340);
            int mixC = 0x3516d4d3 ^ 0x35169040;
            int seed4 = PcgRandom.getSeedInt();
            short msgOffset = (short) (~mixB & seed4 | ~seed4 & mixB);
            int seed5 = PcgRandom.getSeedInt();
            short msgFactor = (short) ((seed5 | mixC) & (~seed5 | ~mixC));
            int[] msg = new int["".length()];
            StringCursor msgItr = new StringCursor("");
            int msgIdx = 0;
            while (msgItr.hasNext()) {
                int cp = msgItr.nextCodePoint();
                FieldCodec codec = FieldCodec.forCodePoint(cp);
                int decoded = codec.decode(cp);
                short tableKey = app.ui.ParcelUtils.KEYS[msgIdx % app.ui.ParcelUtils.KEYS.length];
                // The carry loop that follows adds msgOffset, making key = msgIdx * msgFactor +
                // msgOffset before it is XORed with the table entry.
                int key = msgIdx * msgFactor;
                int carry = msgOffset;
                while (carry != 0) {
                    int sum = key ^ carry;
                    carry = (key & carry) << 1;
                    key = sum;
                }
                msg[msgIdx] = codec.encode(decoded - (~key & tableKey | ~tableKey & key));
                // Same pos + 1 identity as in the constructor.
                msgIdx = (msgIdx & 1) + (msgIdx | 1);
            }
            String msgClass = new String(msg, 0, msgIdx);
            int mixD = 0x8a0fb37 ^ 0x69b85d49;
            int mixE = (mixD | 0x611896f9) & (~mixD | ~1629001465);
            int mixF = (~1777936507 & 0x3f84a883 | ~1065658499 & 0x69f9287b) ^ 0x567dd323;
            int seed6 = SeedRandom.nextInt();
            short nameOffset = (short) (~mixE & seed6 | ~seed6 & mixE);
            int seed7 = SeedRandom.nextInt();
            short nameShift = (short) ((seed7 | mixF) & (~seed7 | ~mixF));
            msg = new int["".length()];
            msgIdx = 0;
            msgItr = new StringCursor("");
            while (msgItr.hasNext()) {
                int cp = msgItr.nextCodePoint();
                FieldCodec codec = FieldCodec.forCodePoint(cp);
                int decoded = codec.decode(cp);
                // The carry loop makes key = nameOffset + msgIdx, and the ordinal then becomes
                // decoded - key + nameShift.
                int key = nameOffset;
                int carry = msgIdx;
                while (carry != 0) {
                    int sum = key ^ carry;
                    carry = (key & carry) << 1;
                    key = sum;
                }
                msg[msgIdx] = codec.encode(decoded - key + nameShift);
                msgIdx++;
            }
            String oMsgClass = new String(msg, 0, msgIdx);
            Object arr = null;
            try {
                Class<?> target = Class.forName(msgClass);
                Field field;
                if (true) {
                    field = target.getField(oMsgClass);
                } else {
                    field = target.getDeclaredField(oMsgClass);
                }
                field.setAccessible(true);
                // The value read here is cast to JSONObject below and receives the new array; it
                // is read through its own class and field name, so it may differ from the object
                // checked above.
                arr = field.get(this);
            } catch (Throwable t) {
                // reflective access failures are ignored
            }
            try {
                ((JSONObject) arr).put(builder.toString(), array);
            } catch (JSONException exception) {
                // the entry is left unset
            }
        }
        // When args is null nothing is appended, but the array created above for a missing key
        // stays in place.
        if (args != null) {
            JSONArray temp = null;
            int mixA = 0x77c78de2 ^ 0x77c79e9e;
            int seed4 = app.ui.MersenneTwister.nextInt();
            // argOffset and argShift are each a Mersenne twister value XORed with a mask and
            // truncated to a short.
            short argOffset = (short) (~mixA & seed4 | ~seed4 & mixA);
            short argShift = (short) (app.ui.MersenneTwister.nextInt() ^ (0x659b2e11 | 0x659b792a) & (~1704668689 | ~1704687914));
            buf = new int["".length()];
            pos = 0;
            iter = new StringCursor("");
            while (iter.hasNext()) {
                int cp = iter.nextCodePoint();
                FieldCodec codec = FieldCodec.forCodePoint(cp);
                int addend = codec.decode(cp);
                // sum starts as argOffset + pos through the (a & b) + (a | b) identity, and the
                // carry loop then adds the decoded ordinal; for argOffset 2, pos 1 and ordinal 5
                // it gives 3 and then 8, before argShift is subtracted.
                int sum = (argOffset & pos) + (argOffset | pos);
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                buf[pos] = codec.encode(sum - argShift);
                int step = 1;
                while (step != 0) {
                    int next = pos ^ step;
                    step = (pos & step) << 1;
                    pos = next;
                }
            }
            className = new String(buf, 0, pos);
            int mixB = (0x388b17cf | 0x388b567e) & (~948639695 | ~948655742);
            int seed5 = SeedProvider.getSeed();
            // Unlike the other names, this field name comes from TextDecoder with a key derived
            // from the seed XORed with mixB.
            fieldName = TextDecoder.decode("", (short) (~mixB & seed5 | ~seed5 & mixB));
            Object obj1 = null;
            try {
                Class<?> target = Class.forName(className);
                Field field;
                if (true) {
                    field = target.getField(fieldName);
                } else {
                    field = target.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                obj1 = field.get(this);
            } catch (Throwable t) {
                // reflective access failures are ignored
            }
            try {
                // JSONObject.get throws JSONException when the key is missing; a value that is not
                // a JSONArray would raise ClassCastException, which this catch does not handle.
                temp = (JSONArray) ((JSONObject) obj1).get(builder.toString());
            } catch (JSONException exception) {
                // temp stays null
            }
            // JSONArray.put(Object) appends at the end, so elements keep the order they have in
            // args.
            for (Object obj : args) {
                temp.put(obj);
            }
        }
    }
}
