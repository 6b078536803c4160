/*
 * Converts pen data between SDK objects and org.json objects, in both directions: dose records,
 * the pen configuration and a whole pen with its dose log, error dose, extensions and
 * invalidated-log periods. Every public method hands its arguments to dispatch under a fixed id,
 * and dispatch picks a branch from that id and a value taken from RandomSource. Most JSON keys are
 * not written as literals. They are built at run time by mapping the code points of a string
 * literal through CharMapper, offset by seed-derived shifts, or by passing a literal to a helper
 * decoder. Branches that handle a whole pen call the single-dose and configuration branches
 * through the public methods, so those branches must be reachable through the same dispatch.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.DoseLog;
import com.pelbera.digitalhealth.novopen.sdk.InvalidatedLogsPeriod;
import com.pelbera.digitalhealth.novopen.sdk.NovoPen;
import com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration;
import com.pelbera.digitalhealth.novopen.sdk.NovoPenExtensions;
import com.pelbera.digitalhealth.novopen.sdk.nfc.DoseEntry;
import com.pelbera.digitalhealth.novopen.sdk.nfc.DoseLogNfc;
import com.pelbera.digitalhealth.novopen.sdk.nfc.InvalidatedLogsPeriodImpl;
import com.pelbera.digitalhealth.novopen.sdk.nfc.NovoPenNfc;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All conversion logic sits in one dispatch switch; the other public methods are thin typed
 * wrappers around it. The only state is the six static keys, which are set once when the class
 * loads.
 */
public class PenJsonConverter {
    /**
     * Assigned exactly once, in the static block, from a decoder helper called with a
     * seed-dependent short; the same holds for the five fields below.
     */
    public static final String decodedKey1;
    public static final String decodedKey2;
    public static final String decodedKey3;
    public static final String decodedKey4;
    public static final String decodedKey5;
    public static final String decodedKey6;

    static {
        // XOR of two constants gives a fixed mask; mixing it with SeedProvider.seed() and
        // narrowing to short yields the parameter for the decoder.
        int mask1 = 0x4ee6d95a ^ 0x4ee6d09b;
        decodedKey1 = HealthSystemsScreenKt.decodeString("", (short)(SeedProvider.seed() ^ mask1));

        // Both masks mix a seed source with a constant bit pattern built from complemented and
        // masked operands, so base and step change whenever the seed sources do.
        int mask2 = SeedProvider.seed() ^ (~-578165629 & 0x6c391c9b | ~1815682203 & 0xdd89e483);
        int mask3 = SeededRandom2.nextSecureInt() ^ (~-752612962 & 0x5a258c66 | ~1512410214 & 0xd324099e);
        // Narrowing to short keeps only the low 16 bits of each mixed value, and those bits are
        // what the loop below subtracts from each code point.
        short base = (short)(mask2 ^ SeedRandom.nextInt());
        short step = (short)(mask3 ^ SeedRandom.nextInt());
        // The array is sized by the literal's char count, which is never smaller than its code
        // point count, so writing one slot per code point cannot overrun it.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int len = 0;
        // Walks the literal one code point at a time, so a surrogate pair counts as a single
        // position and len is the code point index, not the char index.
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper mapper = CharMapper.forChar(c);
            // Each code point is moved back within its CharMapper range by (len * step) XOR base,
            // so the offset differs per position; for example, with step 3 and base 5, position 2
            // subtracts 6 XOR 5, which is 3.
            codes[len] = mapper.fromCode(mapper.toCode(c) - ((len * step) ^ base));
            len++;
        }
        // Only the first len slots are used, so the resulting String has exactly as many code
        // points as were read.
        decodedKey2 = new String(codes, 0, len);

        // Same pattern as decodedKey1, but with a different helper, StringUnmasker, and
        // SeedHolder.seedKey() as the seed source.
        decodedKey3 = StringUnmasker.unmask("", (short)(SeedHolder.seedKey() ^ (0x77165285 ^ 0x5678dafb ^ 0x216ea37f)));

        int mask4 = 0x6baacc10 ^ 0x22468a51 ^ 0x49ec2ff0;
        // The mask is a fixed XOR of three constants, and MersenneTwister supplies the varying
        // part.
        decodedKey4 = ScaffoldHelpers.decodeString("", (short)(mask4 ^ MersenneTwister.nextInt()));

        int mask5 = SeedRandom.nextInt() ^ (0x9ca9ba4 ^ 0xe4941056);
        // The mask mixes SeedRandom with a constant, and SeedProvider.seed() is XORed in before
        // narrowing.
        decodedKey5 = ConstantDecoder.decode("", (short)(mask5 ^ SeedProvider.seed()));

        int mask6 = 0x1fe4ed37 ^ 0x1fe4d113;
        // A fixed two-constant mask combined with the next MersenneTwister value gives the short
        // passed to LabelDecoder.
        decodedKey6 = LabelDecoder.decode("", (short)(MersenneTwister.nextInt() ^ mask6));
    }

    /**
     * Passes the pen to dispatch under a fixed id and casts the result to JSONObject; a null
     * result passes through the cast unchanged.
     */
    public static JSONObject penToJson(NovoPen novoPen) {
        return (JSONObject)dispatch(893967, novoPen);
    }

    /**
     * Same forwarding for a configuration; the caller receives whatever JSONObject, or null,
     * dispatch produces.
     */
    public static JSONObject configurationToJson(NovoPenConfiguration configuration) {
        return (JSONObject)dispatch(698029, configuration);
    }

    /**
     * Forwards a key, date and target object; the return value of dispatch is discarded, so any
     * effect happens only by mutating json.
     */
    public static void putDate(String key, Date date, JSONObject json)  {
        dispatch(48994, key, date, json);
    }

    /**
     * Forwards a key and object and casts the result to Date, so a missing key can come back as
     * null.
     */
    public static Date dateFromJson(String key, JSONObject json) {
        return (Date)dispatch(489845, key, json);
    }

    /**
     * Forwards a JSON object and casts the result to the SDK's NFC pen type.
     */
    public static NovoPenNfc penFromJson(JSONObject json)  {
        return (NovoPenNfc)dispatch(661292, json);
    }

    /**
     * Forwards one dose record and casts the produced JSONObject.
     */
    public static JSONObject doseToJson(PenDoseRecord dose) {
        return (JSONObject)dispatch(1102144, dose);
    }

    /**
     * Forwards one JSON object and casts the produced DoseEntry; the pen-reading branch calls this
     * for each stored dose and for the error dose.
     */
    public static DoseEntry doseEntryFromJson(JSONObject json) {
        return (DoseEntry)dispatch(1016421, json);
    }

    /**
     * Generic wrapper whose cast to T is unchecked, so a mismatch between the supplier's type and
     * the default only surfaces where the caller uses the value.
     */
    public static <T> T fetchFrom(Supplier2<T> getter, T defaultValue)  {
        return (T)dispatch(1028670, getter, defaultValue);
    }

    /**
     * The branch is chosen from id and a RandomSource value, and each branch reads args by
     * position with casts, so the argument count and order must match what that branch expects.
     * Any throwable from a branch, including a ClassCastException from a wrong argument, is
     * rethrown through sneakyThrow.
     */
    public static Object dispatch(int id, Object... args) {
        try {
        // Java's remainder takes the sign of the dividend, so the positive ids passed here never
        // select a negative case. A remainder that matches no case falls through to return null.
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3: {
                JSONObject arg0 = ((JSONObject)args[0]);
                // Units are read only when the unitsNaN flag is absent or JSON null. Any other
                // flag value yields Float.NaN without looking at units, which mirrors how the
                // writing branch records NaN.
                float units = arg0.isNull(JsonField.unitsNaN.jsonName) ? (float) arg0.getDouble(JsonField.units.jsonName) : Float.NaN;
                // Integer and long fields use getInt/getLong, so a missing required field throws a
                // JSONException out of dispatch. The two dates are rebuilt from epoch
                // milliseconds, while priming and drug become null when their keys are absent.
                return (Object)new DoseEntry(
                        arg0.getInt(JsonField.secondsSinceInternalClockStart.jsonName),
                        units,
                        arg0.getInt(JsonField.penStatus.jsonName),
                        arg0.getInt(JsonField.statusReporter.jsonName),
                        new Date(arg0.getLong(JsonField.doseTime.jsonName)),
                        new Date(arg0.getLong(JsonField.synchronizedDate.jsonName)),
                        arg0.has(JsonField.priming.jsonName) ? arg0.getString(JsonField.priming.jsonName) : null,
                        arg0.has(JsonField.drug.jsonName) ? arg0.getString(JsonField.drug.jsonName) : null
                        );
            }
            case 4: {
                // Writes one dose record using the same JsonField names the reading branch
                // expects, so those two branches round-trip each other's output.
                PenDoseRecord arg = ((PenDoseRecord)args[0]);
                JSONObject json1 = new JSONObject();
                json1.put(JsonField.secondsSinceInternalClockStart.jsonName, arg.getSecondsSinceInternalClockStart());
                float units2 = arg.getUnits();
                // Float.equals compares normalized bit patterns, so every NaN matches here, unlike
                // ==, which is false for NaN. A NaN is therefore stored only as a boolean flag and
                // never handed to put, which org.json refuses for non-finite numbers.
                if (Float.valueOf(units2).equals(Float.NaN)) {
                    json1.put(JsonField.unitsNaN.jsonName, true);
                } else {
                    // Example: units 2.5 stores 2.5 under units with no flag; a NaN stores
                    // unitsNaN true and omits units, and reading that back yields NaN.
                    json1.put(JsonField.units.jsonName, units2);
                }
                json1.put(JsonField.penStatus.jsonName, arg.getPenStatusBitFlag());
                json1.put(JsonField.statusReporter.jsonName, arg.getStatusReporterBitFlag());
                // Both dates are written as epoch milliseconds, so getDoseTime and
                // getSynchronizedDate must be non-null, or getTime throws a NullPointerException.
                json1.put(JsonField.doseTime.jsonName, arg.getDoseTime().getTime());
                json1.put(JsonField.synchronizedDate.jsonName, arg.getSynchronizedDate().getTime());
                // Priming and drug are omitted when null; the reading branch then sees the key
                // missing and restores null.
                if (arg.getPriming() != null) {
                    json1.put(JsonField.priming.jsonName, arg.getPriming());
                }
                if (arg.getDrug() != null) {
                    json1.put(JsonField.drug.jsonName, arg.getDrug());
                }
                return (Object)json1;
            }
            case 5: {
                String name = (String) args[0];
                JSONObject json = (JSONObject) args[1];
                // Returns null only when the key is missing. A key holding JSON null passes has(),
                // and getLong then fails on it.
                return json.has(name) ? new Date(json.getLong(name)) : null;
            }
            case 6: {
                Supplier2 getter = (Supplier2<?>) args[0];
                Object defaultValue = (Object)args[1];
                    // Any Exception from the getter is swallowed and replaced by the caller's
                    // default. Errors and other non-Exception throwables still reach the outer
                    // catch.
                    try {
                        return (Object)getter.get();
                    } catch (Exception e) {
                        return defaultValue;
                    }
            }
            case 7: {
                NovoPenConfiguration configuration = (NovoPenConfiguration) args[0];
                // A null configuration yields null rather than an empty object, which lets a
                // caller skip it.
                if (configuration == null) return null;
                JSONObject json = new JSONObject();
                // -1 is stored for integer fields whose getter throws, so a reader cannot tell a
                // failed read from a stored -1.
                int seedDivZero = -1;
                Object o65 = fetchFrom(new DevConfigIdSupplier(configuration), seedDivZero);
                // org.json's put returns the same JSONObject, so o65_ through o78_ are all
                // references to json, and each step adds one more key to it.
                JSONObject o65_ = json.put(ActivityDetailHandler.decodeString("",(short)(MersenneTwister.nextInt()^0x5669),(short)(MersenneTwister.nextInt()^0x2e60)),o65);

                int seedDivZero2 = -1;
                Object o66 = fetchFrom(new PmStoreCapabilityProvider(configuration), seedDivZero2);
                short shift1 = (short)(SeedRandom.nextInt() ^ ~0x28ae);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int len1 = 0;
                while (reader1.hasNext()) {
                    int c = reader1.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    // Builds the key by shifting each code point forward by twice shift1 plus its
                    // position; for example, with shift1 4, the code point at position 1 is moved
                    // up by 9.
                    codes1[len1] = mapper.fromCode(shift1 + shift1 + len1 + mapper.toCode(c));
                    len1++;
                }
                JSONObject o66_ = o65_.put(new String(codes1, 0, len1),o66);

                int seedDivZero3 = -1;
                Object o67 = fetchFrom(new StoreSampleAlgorithmProvider(configuration), seedDivZero3);
                JSONObject o67_ = o66_.put(EventScreens2.decodeString("",(short)(RandomSource.nextInt3()^0x1217),(short)(RandomSource.nextInt3()^0x6fb1)),o67);

                int seedDivZero4 = -1;
                Object o68 = fetchFrom(new NovoPenCapacityProvider(configuration), seedDivZero4);
                JSONObject o68_ = o67_.put(StringDecoder2.decodeString("",(short)(PcgRandom.getSeedInt()^0x2371)),o68);

                int seedDivZero5 = -1;
                Object o69 = fetchFrom(new NovoPenStateSupplier(configuration), seedDivZero5);
                short shift2 = (short)(HashConstants.getHash() ^ 0x1d55);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int len2 = 0;
                while (reader2.hasNext()) {
                    int c = reader2.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    // Here the offset subtracted per position is a KeyTable.KEY entry, cycling by
                    // position, XORed with shift2 plus the position, so keys longer than the table
                    // reuse its entries.
                    codes2[len2] = mapper.fromCode(mapper.toCode(c) - (KeyTable.KEY[len2 % KeyTable.KEY.length] ^ (shift2 + len2)));
                    len2++;
                }
                JSONObject o69_ = o68_.put(new String(codes2, 0, len2),o69);

                String defaultStr = "";
                // String fields default to an empty string instead of -1 when their getter throws.
                Object o70 = fetchFrom(new PmLabelSupplier(configuration), defaultStr);
                short shift3 = (short)(PcgRandom.getSeedInt() ^ 0x22c8);
                short step3 = (short)(PcgRandom.getSeedInt() ^ 0x5e6e);
                int[] codes3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int len3 = 0;
                while (reader3.hasNext()) {
                    int c = reader3.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    codes3[len3] = mapper.fromCode((KeyTable.KEY[len3 % KeyTable.KEY.length] ^ (shift3 + shift3 + len3 * step3)) + mapper.toCode(c));
                    len3++;
                }
                // putOpt adds nothing when either key or value is null, whereas put removes the
                // key on a null value, so string fields are written only when a value is present.
                JSONObject o70_ = o69_.putOpt(new String(codes3, 0, len3),o70);

                int seedDivZero6 = -1;
                Object o71 = fetchFrom(new ConfigSupplier(configuration), seedDivZero6);
                JSONObject o71_ = o70_.put(CountryOfResidenceScreen.decodeString("",(short)(SeedProvider.seed()^0x11d2),(short)(SeedProvider.seed()^0x2b3a)),o71);

                int seedDivZero7 = -1;
                Object o72 = fetchFrom(new ClearTimeoutSupplier(configuration), seedDivZero7);
                // ClearTimeoutSupplier's value, or -1 on failure, goes under the key returned by
                // ComposeHelpers.decryptString.
                JSONObject o72_ = o71_.put(ComposeHelpers.decryptString("",(short)(SeedHolder.seedKey()^0x1267)),o72);

                int seedDivZero8 = -1;
                Object o73 = fetchFrom(new StoreUsageSupplier(configuration), seedDivZero8);
                short shift4 = (short)(SeededRandom2.nextSecureInt() ^ 0x6f81);
                short step4 = (short)(SeededRandom2.nextSecureInt() ^ 0x78ec);
                int[] codes4 = new int["".length()];
                CodePointReader reader4 = new CodePointReader("");
                int len4 = 0;
                while (reader4.hasNext()) {
                    int c = reader4.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    // Offset per position is a KeyTable.KEY entry XORed with position times step4
                    // plus shift4, subtracted from the code point.
                    codes4[len4] = mapper.fromCode(mapper.toCode(c) - (KeyTable.KEY[len4 % KeyTable.KEY.length] ^ (len4 * step4 + shift4)));
                    len4++;
                }
                JSONObject o73_ = o72_.put(new String(codes4, 0, len4),o73);

                int seedDivZero9 = -1;
                Object o74 = fetchFrom(new UnitOfMeasureProvider(configuration), seedDivZero9);
                JSONObject o74_ = o73_.put(TypographyComposables.decodeString("",(short)(SeededRandom2.nextSecureInt()^0x6db5),(short)(SeededRandom2.nextSecureInt()^0x49ab)),o74);

                String defaultStr2 = "";
                Object o75 = fetchFrom(new SoftwareRevisionProvider(configuration), defaultStr2);
                JSONObject o75_ = o74_.putOpt(ScreensKt.decodeString("",(short)(RandomSource.nextInt3()^0x3d1),(short)(RandomSource.nextInt3()^28909)),o75);

                String defaultStr3 = "";
                Object o76 = fetchFrom(new ManufacturerProvider(configuration), defaultStr3);
                short shift5 = (short)(SeedProvider.seed() ^ 0x5bae);
                int[] codes5 = new int["".length()];
                CodePointReader reader5 = new CodePointReader("");
                int len5 = 0;
                while (reader5.hasNext()) {
                    int c = reader5.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    codes5[len5] = mapper.fromCode(mapper.toCode(c) - (shift5 + shift5 + len5));
                    len5++;
                }
                JSONObject o76_ = o75_.putOpt(new String(codes5, 0, len5),o76);

                // Unlike the other fields, the model's fallback is itself a decoded string, not a
                // plain literal or -1.
                Object o77 = fetchFrom(new NovoPenModelSupplier(configuration), HealthSystemsScreenKt.decodeString("",(short)(SeededRandom2.nextSecureInt()^0x1e3)));
                JSONObject o77_ = o76_.putOpt(UomScreenKt.unscramble("",(short)(SeedHolder.seedKey()^0x1d8),(short)(SeedHolder.seedKey()^0x77de)),o77);

                int seedDivZero11 = -1;
                Object o78 = fetchFrom(new NovoPenRtcProvider(configuration), seedDivZero11);
                short shift6 = (short)(PcgRandom.getSeedInt() ^ 0x6583);
                int[] codes6 = new int["".length()];
                CodePointReader reader6 = new CodePointReader("");
                int len6 = 0;
                while (reader6.hasNext()) {
                    int c = reader6.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    // Position is XORed into shift6, so consecutive positions get offsets that
                    // differ in their low bits rather than growing by one.
                    codes6[len6] = mapper.fromCode((shift6 ^ len6) + mapper.toCode(c));
                    len6++;
                }
                JSONObject o78_ = o77_.put(new String(codes6, 0, len6),o78);

                // Returns the same object created at the top of this branch, now holding every key
                // added above.
                return (Object)o78_;
            }
            case 8: {
                JSONObject json = (JSONObject) args[0];
                String timeKey = ScaffoldHelpers.decodeString("",(short)(SeedHolder.seedKey()^0x211f));
                // isNull is true both for a missing key and for JSON null, so either case leaves
                // systemTime null.
                Date systemTime = json.isNull(timeKey) ? null : new Date(json.getLong(timeKey));

                short shift1 = (short)(SeedHolder.seedKey() ^ 0x5b27);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int len1 = 0;
                while (reader1.hasNext()) {
                    int c = reader1.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    codes1[len1] = mapper.fromCode(shift1 + len1 + mapper.toCode(c));
                    len1++;
                }
                String configKey = new String(codes1, 0, len1);
                NovoPenConfiguration configuration;
                // The configuration is rebuilt only when its nested object is present and not JSON
                // null; otherwise the pen receives a null configuration.
                if (!json.isNull(configKey)) {
                    JSONObject obj = json.getJSONObject(configKey);
                    DeviceConfigSnapshot snap = new DeviceConfigSnapshot();

                    short shift2 = (short)(SeedHolder.seedKey() ^ 0xcda);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int len2 = 0;
                    while (reader2.hasNext()) {
                        int c = reader2.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        codes2[len2] = mapper.fromCode(mapper.toCode(c) - (shift2 ^ len2));
                        len2++;
                    }
                    // Every integer field uses optInt with -1, so a missing or non-numeric entry
                    // reads back as -1, matching the default the writing branch stores on failure.
                    snap.sampleCount = obj.optInt(new String(codes2, 0, len2), -1);
                    snap.sampleInterval = obj.optInt(ActivityDetailHandler.decodeString("",(short)(SeedHolder.seedKey()^0xfe0),(short)(SeedHolder.seedKey()^0x3374)), -1);
                    snap.storeSampleAlgorithm = obj.optInt(FieldNameDecoder.decodeString("",(short)(HashConstants.getHash()^0x389)), -1);

                    short shift3 = (short)(RandomSource.nextInt3() ^ 0x3c0e);
                    short step3 = (short)(RandomSource.nextInt3() ^ 0x57f);
                    int[] codes3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int len3 = 0;
                    while (reader3.hasNext()) {
                        int c = reader3.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        codes3[len3] = mapper.fromCode(shift3 + len3 + mapper.toCode(c) + step3);
                        len3++;
                    }
                    snap.usageLimit = obj.optInt(new String(codes3, 0, len3), -1);

                    short shift4 = (short)(SeedProvider.seed() ^ 0x1c89);
                    int[] codes4 = new int["".length()];
                    CodePointReader reader4 = new CodePointReader("");
                    int len4 = 0;
                    while (reader4.hasNext()) {
                        int c = reader4.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        codes4[len4] = mapper.fromCode((KeyTable.KEY[len4 % KeyTable.KEY.length] ^ (shift4 + shift4 + len4)) + mapper.toCode(c));
                        len4++;
                    }
                    snap.unitCode = obj.optInt(new String(codes4, 0, len4), -1);
                    // String fields use optString with an empty default, matching the empty-string
                    // fallback used when writing.
                    snap.unitLabel = obj.optString(OverviewScreenKt.decodeString("",(short)(HashConstants.getHash()^0x1fdd)), "");

                    short shift5 = (short)(SeededRandom2.nextSecureInt() ^ 0x1a6a);
                    short step5 = (short)(SeededRandom2.nextSecureInt() ^ 0xe42);
                    int[] codes5 = new int["".length()];
                    CodePointReader reader5 = new CodePointReader("");
                    int len5 = 0;
                    while (reader5.hasNext()) {
                        int c = reader5.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        codes5[len5] = mapper.fromCode((KeyTable.KEY[len5 % KeyTable.KEY.length] ^ (shift5 + shift5 + len5 * step5)) + mapper.toCode(c));
                        len5++;
                    }
                    snap.storeVersion = obj.optInt(new String(codes5, 0, len5), -1);

                    short shift6 = (short)(MersenneTwister.nextInt() ^ 0x48c2);
                    short step6 = (short)(MersenneTwister.nextInt() ^ 0x2671);
                    int[] codes6 = new int["".length()];
                    CodePointReader reader6 = new CodePointReader("");
                    int len6 = 0;
                    while (reader6.hasNext()) {
                        int c = reader6.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        codes6[len6] = mapper.fromCode(((len6 * step6) ^ shift6) + mapper.toCode(c));
                        len6++;
                    }
                    snap.clearTimeout = obj.optInt(new String(codes6, 0, len6), -1);

                    short shift7 = (short)(SeedRandom.nextInt() ^ ~0x2bb9);
                    int[] codes7 = new int["".length()];
                    CodePointReader reader7 = new CodePointReader("");
                    int len7 = 0;
                    while (reader7.hasNext()) {
                        int c = reader7.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        codes7[len7] = mapper.fromCode(mapper.toCode(c) - (shift7 + len7));
                        len7++;
                    }
                    snap.storeUsageCount = obj.optInt(new String(codes7, 0, len7), -1);

                    short shift8 = (short)(SeededRandom2.nextSecureInt() ^ 0x4306);
                    short step8 = (short)(SeededRandom2.nextSecureInt() ^ 0x1ced);
                    int[] codes8 = new int["".length()];
                    CodePointReader reader8 = new CodePointReader("");
                    int len8 = 0;
                    while (reader8.hasNext()) {
                        int c = reader8.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        codes8[len8] = mapper.fromCode(mapper.toCode(c) - (KeyTable.KEY[len8 % KeyTable.KEY.length] ^ (len8 * step8 + shift8)));
                        len8++;
                    }
                    snap.unitOfMeasure = obj.optInt(new String(codes8, 0, len8), -1);
                    snap.manufacturerName = obj.optString(TypographyComposables.decodeString("",(short)(RandomSource.nextInt3()^0x5866),(short)(RandomSource.nextInt3()^10902)), "");
                    snap.extraName = obj.optString(ScreensKt.decodeString("",(short)(PcgRandom.getSeedInt()^0x2ff4),(short)(PcgRandom.getSeedInt()^0x31cd)), "");

                    short shift9 = (short)(SeedRandom.nextInt() ^ ~0x151c);
                    int[] codes9 = new int["".length()];
                    CodePointReader reader9 = new CodePointReader("");
                    int len9 = 0;
                    while (reader9.hasNext()) {
                        int c = reader9.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        codes9[len9] = mapper.fromCode(mapper.toCode(c) - (shift9 + shift9 + len9));
                        len9++;
                    }
                    // The device label falls back to a decoded string instead of the empty string,
                    // in parallel with the model fallback on the writing side.
                    snap.deviceLabel = obj.optString(new String(codes9, 0, len9), HealthSystemsScreenKt.decodeString("",(short)(SeedHolder.seedKey()^0x608)));
                    snap.revisionCode = obj.optInt(UomScreenKt.unscramble("",(short)(RandomSource.nextInt3()^0x6dae),(short)(RandomSource.nextInt3()^0x3f90)), -1);

                    // build() turns the filled snapshot into the configuration object handed to
                    // the pen below.
                    configuration = snap.build();
                } else {
                    configuration = null;
                }

                short logShift = (short)~SeedRandom.nextInt();
                int[] logCodes = new int["".length()];
                CodePointReader logReader = new CodePointReader("");
                int logLen = 0;
                while (logReader.hasNext()) {
                    int c = logReader.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    logCodes[logLen] = mapper.fromCode((logShift ^ logLen) + mapper.toCode(c));
                    logLen++;
                }
                String logKey = new String(logCodes, 0, logLen);
                DoseLogNfc log;
                // A dose log is restored only when its object is present; its dose array is read
                // with getJSONArray, so that array is required once the log object exists.
                if (!json.isNull(logKey)) {
                    JSONObject o = json.getJSONObject(logKey);
                    JSONArray arr = o.getJSONArray(ScaffoldHelpers.decodeString("",(short)(SeededRandom2.nextSecureInt()^0x1887)));
                    ArrayList<PenDoseRecord> entries = new ArrayList<>();
                    // Entries are added in array order, and each DoseEntry goes into a list typed
                    // by PenDoseRecord.
                    for (int i = 0; i < arr.length(); i++) {
                        entries.add(doseEntryFromJson(arr.getJSONObject(i)));
                    }
                    short lastShift = (short)(MersenneTwister.nextInt() ^ 0x26cf);
                    int[] lastCodes = new int["".length()];
                    CodePointReader lastReader = new CodePointReader("");
                    int lastLen = 0;
                    while (lastReader.hasNext()) {
                        int c = lastReader.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        lastCodes[lastLen] = mapper.fromCode(lastShift + lastLen + mapper.toCode(c));
                        lastLen++;
                    }
                    String lastKey = new String(lastCodes, 0, lastLen);
                    // The last synchronization time is optional and becomes null when missing or
                    // JSON null.
                    Date last = o.isNull(lastKey) ? null : new Date(o.getLong(lastKey));
                    log = new DoseLogNfc(entries, last);
                } else {
                    log = null;
                }

                short errorShift = (short)(SeedProvider.seed() ^ 0x418);
                int[] errorCodes = new int["".length()];
                CodePointReader errorReader = new CodePointReader("");
                int errorLen = 0;
                while (errorReader.hasNext()) {
                    int c = errorReader.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    errorCodes[errorLen] = mapper.fromCode(mapper.toCode(c) - (errorShift ^ errorLen));
                    errorLen++;
                }
                String errorKey = new String(errorCodes, 0, errorLen);
                // The error dose is parsed by the same single-dose branch as the log entries, or
                // left null when absent.
                DoseEntry error =
                        json.isNull(errorKey)
                                ? null
                                : doseEntryFromJson(json.getJSONObject(errorKey));

                short extShift = (short)(PcgRandom.getSeedInt() ^ 0x7fdd);
                short extStep = (short)(PcgRandom.getSeedInt() ^ 0x1ca6);
                int[] extCodes = new int["".length()];
                CodePointReader extReader = new CodePointReader("");
                int extLen = 0;
                while (extReader.hasNext()) {
                    int c = extReader.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    extCodes[extLen] = mapper.fromCode(mapper.toCode(c) - (extShift + extLen) - extStep);
                    extLen++;
                }
                String extKey = new String(extCodes, 0, extLen);
                // Extensions are delegated to PenExtensionsJson, and a missing entry leaves them
                // null.
                NovoPenExtensions ext =
                        json.isNull(extKey)
                                ? null
                                : PenExtensionsJson.fromJson(json.getJSONObject(extKey));

                // Invalidated periods start as an empty list, so the pen always receives a list,
                // and an absent key simply leaves it empty.
                List<InvalidatedLogsPeriod> invalid = new ArrayList<InvalidatedLogsPeriod>();
                String invalidKey = FieldNameDecoder.decodeString("",(short)(SeedHolder.seedKey()^0x28e6));
                if (!json.isNull(invalidKey)) {
                    JSONArray arr = json.getJSONArray(invalidKey);
                    for (int i = 0; i < arr.length(); i++) {
                        invalid.add(InvalidatedLogsPeriodImpl.fromJson(arr.getJSONObject(i)));
                    }
                }

                // The uid is read with getLong, so it is the one top-level field that must be
                // present; the setters then attach the configuration with its system time, the
                // log, the error dose, the extensions and the periods.
                return (Object)NovoPenNfc
                        .fromUid(json.getLong(EventScreens2.decodeString("",(short)(RandomSource.nextInt3()^444),(short)(RandomSource.nextInt3()^0x13cf))))
                        .setNovoPenConfiguration(configuration, systemTime)
                        .setDoseLog(log)
                        .setDoseLogErrorDose(error)
                        .setExtensions(ext)
                        .setDoseLogInvalidPeriods(invalid);
            }
            case 9: {
                NovoPen device = (NovoPen) args[0];
                JSONObject json = new JSONObject();
                // The system id is written unconditionally, unlike the optional sections that
                // follow.
                long systemId = device.getSystemId();
                json.put(StringDecoder2.decodeString("",(short)(SeedRandom.nextInt()^0xfffffd80)), systemId);

                // The clock start is written as epoch milliseconds and only when present, so its
                // key is absent for a pen without one.
                if (device.getLastInternalClockStart() != null) {
                    long time = device.getLastInternalClockStart().getTime();
                    short clockShift = (short)(MersenneTwister.nextInt() ^ 0x54c8);
                    int[] clockCodes = new int["".length()];
                    CodePointReader clockReader = new CodePointReader("");
                    int clockLen = 0;
                    while (clockReader.hasNext()) {
                        int c = clockReader.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        clockCodes[clockLen] = mapper.fromCode(mapper.toCode(c) - (KeyTable.KEY[clockLen % KeyTable.KEY.length] ^ (clockShift + clockLen)));
                        clockLen++;
                    }
                    json.put(new String(clockCodes, 0, clockLen), time);
                }

                NovoPenConfiguration config = device.getNovoPenConfiguration();
                // The nested configuration object comes from configurationToJson, so it carries -1
                // or empty-string values for any getter that failed.
                if (config != null) {
                    short configShift = (short)(SeededRandom2.nextSecureInt() ^ 0x4d17);
                    short configStep = (short)(SeededRandom2.nextSecureInt() ^ 0x6aeb);
                    int[] configCodes = new int["".length()];
                    CodePointReader configReader = new CodePointReader("");
                    int configLen = 0;
                    while (configReader.hasNext()) {
                        int c = configReader.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        configCodes[configLen] = mapper.fromCode((KeyTable.KEY[configLen % KeyTable.KEY.length] ^ (configShift + configShift + configLen * configStep)) + mapper.toCode(c));
                        configLen++;
                    }
                    json.put(new String(configCodes, 0, configLen), configurationToJson(config));
                }

                DoseLog log = device.getDoseLog();
                // The log is written as an object holding a dose array and, when known, the last
                // synchronization time, which is the shape the reading branch parses.
                if (log != null) {
                    short logShift = (short)(HashConstants.getHash() ^ 0x5e3d);
                    short logStep = (short)(HashConstants.getHash() ^ 0x4a46);
                    int[] logCodes = new int["".length()];
                    CodePointReader logReader = new CodePointReader("");
                    int logLen = 0;
                    while (logReader.hasNext()) {
                        int c = logReader.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        logCodes[logLen] = mapper.fromCode(((logLen * logStep) ^ logShift) + mapper.toCode(c));
                        logLen++;
                    }
                    String logKey = new String(logCodes, 0, logLen);
                    JSONObject logObj = new JSONObject();
                    JSONArray dosesArr = new JSONArray();
                    // Doses keep the order returned by getDoses, and each is serialized through
                    // doseToJson, so NaN units use the flag form.
                    for (PenDoseRecord d : log.getDoses()) {
                        dosesArr.put(doseToJson(d));
                    }
                    short dosesShift = (short)(RandomSource.nextInt3() ^ 0x717a);
                    int[] dosesCodes = new int["".length()];
                    CodePointReader dosesReader = new CodePointReader("");
                    int dosesLen = 0;
                    while (dosesReader.hasNext()) {
                        int c = dosesReader.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        dosesCodes[dosesLen] = mapper.fromCode(mapper.toCode(c) - (dosesShift + dosesLen));
                        dosesLen++;
                    }
                    logObj.put(new String(dosesCodes, 0, dosesLen), dosesArr);
                    // A null last-synchronization time is left out rather than written as null.
                    Date lastSync = log.getLastDoseLogSynchronization();
                    if (lastSync != null) {
                        short syncShift = (short)(SeedProvider.seed() ^ 0x6b49);
                        short syncStep = (short)(SeedProvider.seed() ^ 0x1191);
                        int[] syncCodes = new int["".length()];
                        CodePointReader syncReader = new CodePointReader("");
                        int syncLen = 0;
                        while (syncReader.hasNext()) {
                            int c = syncReader.next();
                            CharMapper mapper = CharMapper.forChar(c);
                            syncCodes[syncLen] = mapper.fromCode(mapper.toCode(c) - (KeyTable.KEY[syncLen % KeyTable.KEY.length] ^ (syncLen * syncStep + syncShift)));
                            syncLen++;
                        }
                        logObj.put(new String(syncCodes, 0, syncLen), lastSync.getTime());
                    }
                    json.put(logKey, logObj);
                }

                PenDoseRecord errorDose = device.getDoseLogErrorDose();
                // The error dose is stored as a single dose object under its own key only when
                // present.
                if (errorDose != null) {
                    short errorShift = (short)(HashConstants.getHash() ^ 0x3fde);
                    short errorStep = (short)(HashConstants.getHash() ^ 0x4268);
                    int[] errorCodes = new int["".length()];
                    CodePointReader errorReader = new CodePointReader("");
                    int errorLen = 0;
                    while (errorReader.hasNext()) {
                        int c = errorReader.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        errorCodes[errorLen] = mapper.fromCode(mapper.toCode(c) - (errorShift + errorLen) + errorStep);
                        errorLen++;
                    }
                    json.put(new String(errorCodes, 0, errorLen), doseToJson(errorDose));
                }

                NovoPenExtensions ext = device.getExtensions();
                // Extensions are serialized by PenExtensionsJson and skipped when null.
                if (ext != null)
                    json.put(ScreensKt.decodeString("",(short)(HashConstants.getHash()^0x3bd7),(short)(HashConstants.getHash()^0x4dc6)), PenExtensionsJson.toJson(ext));

                // The periods array is written even when empty, and the for-each requires
                // getDoseLogInvalidPeriods to return a non-null list.
                List<InvalidatedLogsPeriod> invList = device.getDoseLogInvalidPeriods();
                JSONArray invArr = new JSONArray();
                for (InvalidatedLogsPeriod period : invList) {
                    invArr.put(InvalidatedLogsPeriodImpl.toJson(period));
                }
                short invShift = (short)(MersenneTwister.nextInt() ^ 0x58e9);
                int[] invCodes = new int["".length()];
                CodePointReader invReader = new CodePointReader("");
                int invLen = 0;
                while (invReader.hasNext()) {
                    int c = invReader.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    invCodes[invLen] = mapper.fromCode(mapper.toCode(c) - (invShift + invShift + invLen));
                    invLen++;
                }
                json.put(new String(invCodes, 0, invLen), invArr);

                return (Object)json;
            }
            case 10: {
                String n = (String) args[0];
                Date d = (Date) args[1];
                JSONObject out = (JSONObject) args[2];
                // A null date adds no key, so a later read of that key through the date branch
                // returns null.
                if (d != null) out.put(n, d.getTime());
                break;
            }
        }
        // Reached by the date-writing branch after its break and by any remainder with no matching
        // case.
        return null;
            } catch (Throwable t) {
                // The throw keyword only satisfies the compiler's flow check; sneakyThrow itself
                // throws before any value is returned.
                throw sneakyThrow(t);
            }
    }

    // Rethrows any throwable unchecked, so checked JSON exceptions pass through unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
