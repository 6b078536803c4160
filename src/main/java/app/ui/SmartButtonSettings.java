/*
 * Holds device settings records: a name, an InjectorType, a set of UUIDs, boolean flags and a
 * label array. It also holds three shared instances, each built lazily through a Builder the first
 * time it is requested. Public accessors pass an integer code to dispatchStatic or
 * dispatchInstance. Those switch on the code modulo a value computed at runtime from
 * KeySource.value(), so which case a code reaches depends on that value. Besides returning fields,
 * the instance switch holds a location-based nearest-item lookup, a conversion of a
 * SyncedClockReading into an event with reliability and mismatch flags, and a medication-id case
 * gated on flagE.
 */
package app.ui;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class SmartButtonSettings implements MappingSource, PostProcessor {
    /**
     * Case 7687 compares bounds.subCode with this value; a match marks the bounds invalid.
     */
    public static final int NO_VALUE = -1;
    /**
     * Case 7687 treats a bounds.typeCode equal to this value as invalid bounds.
     */
    public static final int CODE_251 = 251;
    /**
     * Case 7687 sets the event's mismatch flag when reading.code equals this value.
     */
    public static final int CODE_255 = 255;

    /**
     * Each label constant is assigned exactly once, in the static initializer below, either by a
     * helper class or by an inline per-code-point loop.
     */
    public static final String FIRST_LABEL;
    public static final String SECOND_LABEL;
    public static final String THIRD_LABEL;
    public static final String FOURTH_LABEL;
    public static final String FIFTH_LABEL;
    public static final String SIXTH_LABEL;
    public static final String SEVENTH_LABEL;
    public static final String EIGHTH_LABEL;

    /**
     * Each of the three built instances sets this false; dispatchInstance case 4 returns it.
     */
    public boolean enabled;
    public String name;
    /**
     * Each of the three built instances sets this false; dispatchInstance case 3 returns it.
     */
    public boolean flagD;
    /**
     * Case 12139 builds a medication id only when this is true; the V5 and Button2 instances set
     * it true, and the pen instance sets it false.
     */
    public boolean flagE;
    public boolean flagF;
    /**
     * Defaults to true; only the pen instance sets it false, so the V5 and Button2 instances keep
     * true.
     */
    public boolean flagG = true;
    public boolean flagH;
    /**
     * Defaults to false; only the pen instance sets it true.
     */
    public boolean flagI = false;
    public UUID sessionId;
    public UUID parentId;
    public UUID deviceId;
    /**
     * Each built instance gets its own InjectorType constant.
     */
    public InjectorType settings;
    public UUID groupId;
    public UUID uuidTwo;
    public UUID uuidFour;
    public UUID profileId;
    public UUID uuidFive;
    public UUID uuidSix;
    public UUID uuidSeven;
    public UUID uuidThree;
    public UUID uuidNine;
    /**
     * The V5 instance receives eight labels, the pen instance seven and the Button2 instance six.
     */
    public String[] labels;
    public UUID uuidTen;
    public UUID uuidEleven;

    // Decodes the embedded label constants.
    static {
        int salt = SaltSource.value();
        int salt2 = SaltSource.value();
        // Both keys are a source value XORed with a constant and then truncated to short, so each
        // lies in -32768..32767 before ScrambledText uses it.
        FIRST_LABEL = ScrambledText.unscramble("", (short) (salt ^ 0x628), (short) (salt2 ^ 0x4c1c));

        {
            int seed = SeedSource.value();
            // Because ~-8414 is 8413, which is 0x20dd, this expression is the bitwise complement
            // of seed ^ 0x20dd. For example, a seed of 0x20dd gives ~0, which is -1.
            short key = (short) (~-8414 & seed | ~seed & ~0x20dd);
            // The array is sized to the UTF-16 length of the source, which is an upper bound on
            // its code point count. The String constructor below reads only the first index slots
            // that were filled.
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The shift is applied to the value from codec.decode and converted back with
                // codec.encode. The amount grows by one per position: with key 3, position 0
                // subtracts 6 and position 1 subtracts 7.
                chars[index] = codec.encode(codec.decode(codePoint) - (key + key + index));
                index++;
            }
            SECOND_LABEL = new String(chars, 0, index);
        }

        {
            int mask = MaskSource.value();
            short key = (short) (mask ^ 0x6a7);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Subtracts three times key plus the position. With key 2, position 0 subtracts 6
                // and position 4 subtracts 10.
                chars[index] = codec.encode(codec.decode(codePoint) - (key + key + key + index));
                index++;
            }
            THIRD_LABEL = new String(chars, 0, index);
        }

        {
            int tweak = TweakSource.value();
            short key = (short) (tweak ^ 0x98f);
            short step = (short) (TweakSource.value() ^ 0xdf1);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Multiplication binds tighter than XOR, so the subtrahend is (index * step) ^
                // key. With step 2 and key 5, positions 0, 1 and 2 subtract 5, 7 and 1.
                chars[index] = codec.encode(codec.decode(codePoint) - (index * step ^ key));
                index++;
            }
            FOURTH_LABEL = new String(chars, 0, index);
        }

        {
            short key = (short) (SeedSource.value() ^ 0xffffeebd);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Adds key ^ index rather than subtracting. With key 4, positions 0 through 4 add
                // 4, 5, 6, 7 and then 0.
                chars[index] = codec.encode((key ^ index) + codec.decode(codePoint));
                index++;
            }
            FIFTH_LABEL = new String(chars, 0, index);
        }

        {
            int keyValue = KeySource.value();
            short key = (short) (keyValue ^ 0x142f);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Adds three times key plus the position, mirroring the subtraction used for
                // THIRD_LABEL.
                chars[index] = codec.encode(key + key + key + index + codec.decode(codePoint));
                index++;
            }
            SIXTH_LABEL = new String(chars, 0, index);
        }

        {
            short key = (short) (SeedSource.value() ^ 0xffffc583);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Adds key plus the position. With key 10, positions 0 and 1 add 10 and 11.
                chars[index] = codec.encode(key + index + codec.decode(codePoint));
                index++;
            }
            SEVENTH_LABEL = new String(chars, 0, index);
        }

        int nonce = NonceSource.value();
        EIGHTH_LABEL = ShuffledText.unshuffle("", (short) (nonce ^ 0x68f3));
    }

    /**
     * These stay null until the matching builder method first runs; after that the same object is
     * returned on every call.
     */
    public static SmartButtonSettings smartButtonV5Instance;
    public static SmartButtonSettings smartPenV6Instance;
    public static SmartButtonSettings smartButton2Instance;
    /**
     * Set through dispatchStatic case 14. While it is null, case 13 reads items from a new
     * InsulinProfileProvider instead.
     */
    public static ItemSource itemSource;

    public SmartButtonSettings() {
    }

    /**
     * Which builder method, if any, a code reaches depends on the runtime modulus. A code that
     * falls into the default case makes this return null.
     */
    public static SmartButtonSettings getSmartButtonV5() {
        return (SmartButtonSettings) dispatchStatic(416374);
    }

    public static SmartButtonSettings getSmartPenV6() {
        return (SmartButtonSettings) dispatchStatic(146963);
    }

    public static SmartButtonSettings getDefaultSmartButton() {
        return (SmartButtonSettings) dispatchStatic(122469);
    }

    public static SmartButtonSettings getSmartButton2() {
        return (SmartButtonSettings) dispatchStatic(685788);
    }

    /**
     * Reaches the assignment only if this code lands on case 14; otherwise the call changes
     * nothing.
     */
    public static void setItemSource(ItemSource source) {
        dispatchStatic(1004186, source);
    }

    // Static members are reached through a keyed switch whose modulus is resolved at runtime.
    public static Object dispatchStatic(int code, Object... args) {
        // The divisor is 0xbe4e639f XOR KeySource.value(). A result of zero would throw
        // ArithmeticException. The positive codes used here give a non-negative remainder whenever
        // the divisor is non-zero, because Java takes the sign of the dividend.
        switch (code % (0xbe4e639f ^ KeySource.value())) {
            case 9:
                // This case re-enters dispatchStatic with getSmartButtonV5's own code rather than
                // calling the builder directly.
                return getSmartButtonV5();
            case 10:
                return smartButtonV5();
            case 11:
                return smartPenV6();
            case 12:
                return smartButton2();
            case 14:
                // args[0] must be an ItemSource or null; anything else throws ClassCastException.
                // Passing null restores the provider fallback in case 13.
                itemSource = (ItemSource) args[0];
                return null;
            // Unmatched codes return null, so getters built on this yield null and the setter does
            // nothing.
            default:
                return null;
        }
    }

    /**
     * The two helper-built strings computed first, masked and hidden, are placed last, at slots 6
     * and 7. The two loop-built strings fill slots 0 and 1, and further helpers fill slots 2 to 5.
     */
    private static SmartButtonSettings smartButtonV5() {
        if (smartButtonV5Instance == null) {
            int pad = PadSource.value();
            String masked = MaskedText.unmask("", (short) (pad ^ 0x38b3), (short) (PadSource.value() ^ 0xd24));
            int mask = MaskSource.value();
            String hidden = HiddenText.reveal("", (short) (mask ^ 0x1ea3));
            int tweak = TweakSource.value();
            short key1 = (short) (tweak ^ 0x79ae);
            int tweak2 = TweakSource.value();
            short key2 = (short) (tweak2 ^ 0x4955);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Adds key1 + key2 + index to each code point, so with key1 1 and key2 2, position
                // 0 adds 3 and position 1 adds 4.
                chars[index] = codec.encode(key1 + index + codec.decode(codePoint) + key2);
                index++;
            }
            String firstLabel = new String(chars, 0, index);

            int nonce = NonceSource.value();
            short key3 = (short) (nonce ^ 0x37da);
            int[] chars2 = new int["".length()];
            CodePointReader reader2 = new CodePointReader("");
            int index2 = 0;
            while (reader2.hasNext()) {
                int codePoint = reader2.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The table is indexed cyclically by position modulo its length. An empty
                // KeyTable.entries would make the modulo throw ArithmeticException.
                short tableKey = KeyTable.entries[index2 % KeyTable.entries.length];
                // The cyclic table entry is XORed with twice key3 plus the position, and the
                // result is added. With entry 1 and key3 2, position 0 adds 4 ^ 1, which is 5.
                chars2[index2] = codec.encode((tableKey ^ (key3 + key3 + index2)) + codec.decode(codePoint));
                index2++;
            }

            String[] activeIdLabels = new String[8];
            activeIdLabels[0] = firstLabel;
            activeIdLabels[1] = new String(chars2, 0, index2);
            int shift = ShiftSource.value();
            activeIdLabels[2] = EncodedText.decode("", (short) (shift ^ 0x614));
            // The cipher key and the second key each come from a separate MaskSource.value() call,
            // so both reads happen in this order.
            short cipherKey = (short) (MaskSource.value() ^ 0x5ae);
            int mask2 = MaskSource.value();
            activeIdLabels[3] = CipheredText.decipher("", cipherKey, (short) (mask2 ^ 0x5f78));
            int seed = SeedSource.value();
            int seed2 = SeedSource.value();
            // As with SECOND_LABEL, ~-1804 equals 1803, which is 0x70b, so the first key is the
            // complement of seed ^ 0x70b.
            activeIdLabels[4] = GarbledText.restore("",
                    (short) (~-1804 & seed | ~seed & ~0x70b), (short) (seed2 ^ 0xffff8b9f));
            int keyValue = KeySource.value();
            activeIdLabels[5] = ObscuredText.clarify("", (short) (keyValue ^ 0xf7));
            activeIdLabels[6] = masked;
            activeIdLabels[7] = hidden;

            // The instance is filled by writing directly to builder.target; build() produces the
            // object that is cached.
            Builder builder = new Builder();
            int keyValue2 = KeySource.value();
            short nameKey1 = (short) (keyValue2 ^ 0x5161);
            int keyValue3 = KeySource.value();
            short nameKey2 = (short) (keyValue3 ^ 0x4d04);
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameIndex = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The subtrahend is table entry ^ (nameIndex * nameKey2 + nameKey1), because +
                // binds tighter than ^. With entry 1, index 2, nameKey2 3 and nameKey1 4, that is
                // 10 ^ 1, so 11 is subtracted.
                nameChars[nameIndex] = codec.encode(codec.decode(codePoint)
                        - (KeyTable.entries[nameIndex % KeyTable.entries.length] ^ nameIndex * nameKey2 + nameKey1));
                nameIndex++;
            }
            builder.target.name = new String(nameChars, 0, nameIndex);
            builder.target.settings = InjectorType.TEMPOSMARTBUTTONV5;
            builder.target.groupId = ButtonV5Uuids.GROUP_ID;
            builder.target.deviceId = ButtonV5Uuids.DEVICE_ID;
            builder.target.parentId = ButtonV5Uuids.PARENT_ID;
            builder.target.uuidFive = ButtonV5Uuids.UUID_FIVE;
            builder.target.uuidTen = ButtonV5Uuids.UUID_TEN;
            builder.target.uuidNine = ButtonV5Uuids.UUID_NINE;
            builder.target.uuidSix = ButtonV5Uuids.UUID_SIX;
            builder.target.uuidFour = ButtonV5Uuids.UUID_FOUR;
            // uuidTwo, profileId and uuidSeven come from a second holder class; the remaining
            // UUIDs come from ButtonV5Uuids.
            builder.target.uuidTwo = ButtonV5SecondaryUuids.UUID_TWO;
            builder.target.profileId = ButtonV5SecondaryUuids.PROFILE_ID;
            builder.target.uuidSeven = ButtonV5SecondaryUuids.UUID_SEVEN;
            // The V5 instance ends with flagH true, enabled false, flagD false, flagE true and
            // flagF false, while flagG and flagI keep their defaults of true and false.
            builder.target.flagH = true;
            builder.target.enabled = false;
            builder.target.flagD = false;
            builder.target.flagE = true;
            builder.target.labels = activeIdLabels;
            builder.target.flagF = false;
            smartButtonV5Instance = builder.build();
        }
        return smartButtonV5Instance;
    }

    /**
     * Builds seven labels, computed in a different order from their array positions. This is the
     * only instance that sets sessionId, uuidThree, uuidEleven and flagI, and the only one that
     * leaves uuidNine unset.
     */
    private static SmartButtonSettings smartPenV6() {
        if (smartPenV6Instance == null) {
            int keyValue = KeySource.value();
            short key1 = (short) (keyValue ^ 0x3a47);
            int keyValue2 = KeySource.value();
            short key2 = (short) (keyValue2 ^ 0x753a);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The net shift is key2 - key1 - index. With key1 5 and key2 8, position 0 adds 3
                // and position 1 adds 2.
                chars[index] = codec.encode(codec.decode(codePoint) - (key1 + index) + key2);
                index++;
            }
            String sixthEntry = new String(chars, 0, index);

            int tweak = TweakSource.value();
            int tweak2 = TweakSource.value();
            String seventhEntry = ScrambledText.unscramble("", (short) (tweak ^ 0x6304), (short) (tweak2 ^ 0x4e0a));

            int shift = ShiftSource.value();
            short key3 = (short) (shift ^ 0x761a);
            int[] chars2 = new int["".length()];
            CodePointReader reader2 = new CodePointReader("");
            int index2 = 0;
            while (reader2.hasNext()) {
                int codePoint = reader2.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Uses the same twice-key-plus-position subtraction as SECOND_LABEL.
                chars2[index2] = codec.encode(codec.decode(codePoint) - (key3 + key3 + index2));
                index2++;
            }
            String firstEntry = new String(chars2, 0, index2);

            int salt = SaltSource.value();
            String secondEntry = PackedText.unpack("", (short) (salt ^ 0x217c));

            short key4 = (short) (MaskSource.value() ^ 0x359b);
            short key5 = (short) (MaskSource.value() ^ 0x3a16);
            int[] chars3 = new int["".length()];
            CodePointReader reader3 = new CodePointReader("");
            int index3 = 0;
            while (reader3.hasNext()) {
                int codePoint = reader3.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Subtracts (index3 * key5) ^ key4, the same form FOURTH_LABEL uses.
                chars3[index3] = codec.encode(codec.decode(codePoint) - (index3 * key5 ^ key4));
                index3++;
            }
            String thirdEntry = new String(chars3, 0, index3);

            String fourthEntry = SealedText.unseal("", (short) (SaltSource.value() ^ 0x5209));

            int salt2 = SaltSource.value();
            short key6 = (short) (salt2 ^ 0x18c3);
            int[] chars4 = new int["".length()];
            CodePointReader reader4 = new CodePointReader("");
            int index4 = 0;
            while (reader4.hasNext()) {
                int codePoint = reader4.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Adds three times key6 plus the position, the same form as SIXTH_LABEL.
                chars4[index4] = codec.encode(key6 + key6 + key6 + index4 + codec.decode(codePoint));
                index4++;
            }

            // The fifth entry is built inline here from the last loop; sixthEntry and seventhEntry
            // were computed first but go last.
            String[] activeIdLabels = {
                    firstEntry, secondEntry, thirdEntry, fourthEntry, new String(chars4, 0, index4),
                    sixthEntry, seventhEntry
            };
            Builder builder = new Builder();
            builder.target.flagI = true;

            short nameKey = (short) (NonceSource.value() ^ 0x6185);
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameIndex = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                nameChars[nameIndex] = codec.encode(nameKey + nameIndex + codec.decode(codePoint));
                nameIndex++;
            }
            builder.target.name = new String(nameChars, 0, nameIndex);
            builder.target.settings = InjectorType.TEMPOSMARTPENV6;
            builder.target.groupId = PenV6Uuids.GROUP_ID;
            builder.target.deviceId = PenV6Uuids.DEVICE_ID;
            builder.target.parentId = PenV6Uuids.PARENT_ID;
            builder.target.uuidFive = PenV6Uuids.UUID_FIVE;
            builder.target.uuidTen = PenV6Uuids.UUID_TEN;
            builder.target.uuidSix = PenV6Uuids.UUID_SIX;
            builder.target.uuidFour = PenV6Uuids.UUID_FOUR;
            builder.target.uuidTwo = PenV6SecondaryUuids.UUID_TWO;
            builder.target.profileId = PenV6SecondaryUuids.PROFILE_ID;
            builder.target.uuidSeven = PenV6SecondaryUuids.UUID_SEVEN;
            // The pen instance differs from the button instances by setting flagE false, flagG
            // false and flagF true.
            builder.target.flagH = true;
            builder.target.enabled = false;
            builder.target.flagD = false;
            builder.target.flagE = false;
            builder.target.labels = activeIdLabels;
            builder.target.flagG = false;
            builder.target.uuidThree = PenV6TertiaryUuids.UUID_THREE;
            builder.target.uuidEleven = PenV6TertiaryUuids.UUID_ELEVEN;
            builder.target.sessionId = PenV6Uuids.SESSION_ID;
            builder.target.flagF = true;
            smartPenV6Instance = builder.build();
        }
        return smartPenV6Instance;
    }

    /**
     * Builds six labels. Slots 0 and 3 come from inline loops, the other slots from helpers, and
     * the fifth and sixth entries are computed before the first.
     */
    private static SmartButtonSettings smartButton2() {
        if (smartButton2Instance == null) {
            int seed = SeedSource.value();
            String fifthEntry = ShuffledText.unshuffle("", (short) (seed ^ 0xfffffaef));
            int salt = SaltSource.value();
            String sixthEntry = MaskedText.unmask("", (short) (salt ^ 0x54fd), (short) (SaltSource.value() ^ 0x6db));

            int salt2 = SaltSource.value();
            short key1 = (short) (salt2 ^ 0x653a);
            int[] chars = new int[""
                    .length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Adds twice key1 plus the position. With key1 3, position 0 adds 6.
                chars[index] = codec.encode(key1 + key1 + index + codec.decode(codePoint));
                index++;
            }
            String firstEntry = new String(chars, 0, index);

            String secondEntry = MixedText.unmix("",
                    (short) (SeedSource.value() ^ 0xffffea18), (short) (SeedSource.value() ^ 0xffff871f));
            String thirdEntry = WrappedText.unwrap("", (short) (SeedSource.value() ^ 0xffffabe6));

            short key2 = (short) (PadSource.value() ^ 0x586c);
            int[] chars2 = new int["".length()];
            CodePointReader reader2 = new CodePointReader("");
            int index2 = 0;
            while (reader2.hasNext()) {
                int codePoint = reader2.next();
                CharCodec codec = CharCodec.of(codePoint);
                short tableKey = KeyTable.entries[index2 % KeyTable.entries.length];
                // Parentheses make the addition happen before the XOR, so the subtrahend is (key2
                // + index2) ^ tableKey. With key2 2 and entry 1, position 0 subtracts 3.
                chars2[index2] = codec.encode(codec.decode(codePoint) - ((key2 + index2) ^ tableKey));
                index2++;
            }

            String[] activeIdLabels2 = {
                    firstEntry, secondEntry, thirdEntry, new String(chars2, 0, index2), fifthEntry, sixthEntry
            };
            Builder builder = new Builder();
            int pad = PadSource.value();
            short nameKey1 = (short) (pad ^ 0x1855);
            short nameKey2 = (short) (PadSource.value() ^ 0x5050);
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameIndex = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                short tableKey = KeyTable.entries[nameIndex % KeyTable.entries.length];
                // With nameKey1 1, nameKey2 2 and index 3, mixed is 2 + 6, which is 8; it is XORed
                // with the table entry and the result is added.
                int mixed = nameKey1 + nameKey1 + nameIndex * nameKey2;
                nameChars[nameIndex] = codec.encode((mixed ^ tableKey) + codec.decode(codePoint));
                nameIndex++;
            }
            builder.target.name = new String(nameChars, 0, nameIndex);
            builder.target.settings = InjectorType.TEMPOSMARTBUTTON2;
            builder.target.groupId = Button2Uuids.GROUP_ID;
            builder.target.deviceId = Button2Uuids.DEVICE_ID;
            builder.target.parentId = Button2Uuids.PARENT_ID;
            builder.target.uuidFive = Button2Uuids.UUID_FIVE;
            builder.target.uuidTen = Button2Uuids.UUID_TEN;
            builder.target.uuidNine = Button2Uuids.UUID_NINE;
            builder.target.uuidSix = Button2Uuids.UUID_SIX;
            builder.target.uuidFour = Button2Uuids.UUID_FOUR;
            builder.target.uuidTwo = Button2SecondaryUuids.UUID_TWO;
            builder.target.profileId = Button2SecondaryUuids.PROFILE_ID;
            builder.target.uuidSeven = Button2SecondaryUuids.UUID_SEVEN;
            // The Button2 instance uses the same flag pattern as the V5 instance: flagE true,
            // flagF false, and flagG and flagI left at their defaults.
            builder.target.flagH = true;
            builder.target.enabled = false;
            builder.target.flagD = false;
            builder.target.flagE = true;
            builder.target.labels = activeIdLabels2;
            builder.target.flagF = false;
            smartButton2Instance = builder.build();
        }
        return smartButton2Instance;
    }

    /**
     * Uses the same runtime modulus as dispatchStatic. The numbered cases return fields or do the
     * larger computations below, and any other remainder returns null.
     */
    private Object dispatchInstance(int code, Object... args) {
        switch (code % (0xbe4e639f ^ KeySource.value())) {
            case 1:
                return profileId;
            case 2:
                return uuidSeven;
            case 3:
                return flagD;
            case 4:
                return enabled;
            case 5:
                return flagG;
            case 13: {
                // args[0] must be a Long; a null would throw NullPointerException on unboxing.
                long sample = (Long) args[0];
                LocationSquare square = new LocationSquare(sample);
                double centerX = square.centerX;
                double centerY = square.centerY;
                double centerZ = square.centerZ;
                // The first coordinate is the square root of the mean of the three centre values.
                double distance = Math.sqrt((centerX + centerY + centerZ) / 3.0);
                // This is the ratio of the larger to the smaller value, minus one, scaled by
                // 21.425, and it is positive when X is larger. X 2 and Y 1 give 21.425; X 1 and Y
                // 2 give -21.425; equal values give 0.
                double firstAxis = centerX > centerY
                        ? (centerX / centerY - 1.0) * 21.425
                        : (centerY / centerX - 1.0) * -21.425;
                // The signs are the reverse of the first axis, so a larger Z gives a negative
                // value. Z 3 and Y 1 give -42.85.
                double secondAxis = centerZ > centerY
                        ? -21.425 * (centerZ / centerY - 1.0)
                        : (centerY / centerZ - 1.0) * 21.425;

                Point3 lsq = new Point3(distance, firstAxis, secondAxis);
                Bounds3 bounds = new Bounds3();
                // The distance must lie in 0..100 and both axes in -100..100; a point outside
                // these ranges makes the case return null.
                bounds.xRange = new ComparableRange<>(0.0, 100.0);
                bounds.start = new ComparableRange<>(-100.0, 100.0);
                bounds.zRange = new ComparableRange<>(-100.0, 100.0);

                if (!bounds.contains(new Point3(lsq.x, lsq.y, lsq.z))) {
                    return null;
                }

                // The static source is read once into a local before falling back when it is null.
                ItemSource current = itemSource;
                ItemSource source = current == null ? new InsulinProfileProvider() : current;
                List<PointPairDistance> items = source.getItems();

                // Every item gets the same lsq as its reference before sorting, so the list's
                // elements are mutated.
                for (PointPairDistance pair : items) {
                    pair.reference = lsq;
                }

                // The nearest entry wins only if it is close and clearly nearer than the runner-up.
                Collections.sort(items, ValueComparators.BY_VALUE);
                PointPairDistance first = items.get(0);
                PointPairDistance second = items.get(1);

                // For example, distances of 3 and 9 pass (3 < 7 and the ratio 3 > 2), so the first
                // payload is returned. Distances of 3 and 5 fail, because the ratio is about 1.67,
                // and the result is null.
                if (first.distance() >= 7.0 || second.distance() / first.distance() <= 2.0) {
                    return null;
                }

                return first.payload;
            }
            case 7687: {
                // args[0] must be a SyncedClockReading.
                SyncedClockReading reading = (SyncedClockReading) args[0];
                SyncedClockEventBuilder eventBuilder = SleepDetailScreenKt.createEventBuilder();
                RequestBuilder4 profileBuilder = AcmScreenKt.getInstance();

                IntBits intBits;
                // Bits are taken only when both the profile and its source exist; otherwise the
                // bit-based steps below are skipped.
                if (reading.profile != null && reading.profile.source != null) {
                    intBits = new IntBits(reading.profile.source.getRawValue());
                } else {
                    intBits = null;
                }

                boolean clockUnset;
                // With no clock sync the clock counts as unset and unreliable is left untouched.
                // With a sync, unreliable is set to whether its date equals the undefined instant.
                if (reading.getBaseEpochClockSync() != null) {
                    clockUnset = reading.getBaseEpochClockSync().getDate().equals(ClockDefaults.UNDEFINED_INSTANT);
                    eventBuilder.event.unreliable = clockUnset;
                } else {
                    clockUnset = true;
                }

                boolean boundsInvalid;
                // Bounds are checked only when the clock is set and bounds exist; in every other
                // case they count as invalid without writing unreliable.
                if (!clockUnset && reading.bounds != null) {
                    boundsInvalid = reading.bounds.typeCode == CODE_251 || reading.bounds.subCode == NO_VALUE;
                    eventBuilder.event.unreliable = boundsInvalid;
                } else {
                    boundsInvalid = true;
                }

                // Bit b0 or code 255 sets mismatch, and b4 sets the profile warning. Bit b1
                // overrides unreliable only when the bounds are valid, which also implies the
                // clock was set.
                if (intBits != null) {
                    eventBuilder.event.mismatch = reading.code == CODE_255 || intBits.b0;
                    profileBuilder.state.warning = intBits.b4;

                    if (!boundsInvalid) {
                        eventBuilder.event.unreliable = intBits.b1;
                    }
                } else {
                    eventBuilder.event.mismatch = reading.code == CODE_255;
                }

                // A temperature below 5 or above 40 forces all three flags true, overriding
                // earlier writes. For example, 4 and 41 trigger this, while 5 and 40 do not.
                if (reading.profile != null && reading.profile.temperature != null
                        && (reading.profile.temperature.intValue() < 5 || reading.profile.temperature.intValue() > 40)) {
                    eventBuilder.event.unreliable = true;
                    eventBuilder.event.mismatch = true;
                    profileBuilder.state.warning = true;
                }

                // This runs after the bit and temperature steps, so a set dataSource flag always
                // leaves the event unreliable.
                if (reading.dataSource != null && reading.dataSource.flag) {
                    eventBuilder.event.unreliable = true;
                }

                eventBuilder.event.unitCodeRef = reading.unitCodeRef;
                eventBuilder.event.flagC = reading.flagC;
                eventBuilder.event.settingsRef = reading.settingsRef;
                eventBuilder.event.flagE = reading.flagE;
                eventBuilder.event.baseEpochClockSync = reading.getBaseEpochClockSync();
                eventBuilder.event.bounds = reading.bounds;
                eventBuilder.event.code = reading.code;
                eventBuilder.event.smoothedLabel = reading.getSmoothedLabel();
                eventBuilder.event.rawOffset = reading.rawOffset;
                // The chained assignment also writes the smoothed offset back into the reading, so
                // the input object is changed.
                eventBuilder.event.smoothedOffset = reading.smoothedOffset = reading.getSmoothedOffsetOf(reading.rawOffset);
                eventBuilder.event.clockEnd = reading.clockEnd;
                eventBuilder.event.smoothedValue = reading.getSmoothedValue();
                eventBuilder.event.sampleCount = reading.sampleCount;
                eventBuilder.event.sourceType2 = reading.sourceType2;
                eventBuilder.event.dataSource = reading.dataSource;
                eventBuilder.event.profile = reading.profile;
                eventBuilder.event.referenceId = reading.referenceId;
                eventBuilder.event.time = reading.getTime();
                eventBuilder.event.syncTime = reading.getSyncTime();
                eventBuilder.event.auxRef = reading.auxRef;

                // The profile's fields are copied into the profile builder, which may already hold
                // the warning set above. The source is copied only when it is non-null, so an
                // existing builder source is kept otherwise.
                if (reading.profile != null) {
                    Profile profile = reading.profile;

                    if (profile != null) {
                        profileBuilder.state.dataSource = profile.dataSource;
                        profileBuilder.state.code = profile.code;
                        profileBuilder.state.offset = profile.offset;
                        profileBuilder.state.duration = profile.duration;
                        profileBuilder.state.clockEnd = profile.clockEnd;
                        profileBuilder.state.interval = profile.interval;
                        profileBuilder.state.unitCodeRef = profile.unitCodeRef;
                        profileBuilder.state.temperature = profile.temperature;
                        profileBuilder.state.mode = profile.mode;
                        profileBuilder.state.step = profile.step;
                        profileBuilder.state.timeout = profile.timeout;
                        profileBuilder.state.level = profile.level;
                        profileBuilder.state.settingsRef = profile.settingsRef;

                        if (profile.source != null) {
                            profileBuilder.state.source = profile.source;
                        }

                        profileBuilder.state.threshold = profile.threshold;
                        profileBuilder.state.value = profile.value;
                    }

                    // The rebuilt profile replaces the reading's profile that was assigned to the
                    // event a few steps earlier.
                    Profile built = profileBuilder.toProfile();
                    eventBuilder.event.profile = built;
                }

                return eventBuilder.build();
            }
            case 12139: {
                long timestamp = (Long) args[0];
                // When flagE is false this returns null without building anything.
                return flagE ? buildMedicationId(timestamp) : null;
            }
            default:
                return null;
        }
    }

    /**
     * Forwards the timestamp through dispatchInstance under its own code.
     */
    private MedicationId buildMedicationId(long timestamp) {
        return (MedicationId) dispatchInstance(391885, timestamp);
    }

    @Override
    public SyncedClockReading postProcess(SyncedClockReading reading) {
        // Whether a reading is converted depends on which case this code lands in; an unmatched
        // remainder returns null.
        return (SyncedClockReading) dispatchInstance(975121, reading);
    }

    public boolean isEnabled() {
        // Unboxing throws NullPointerException if the code falls to the default case; the same
        // holds for the other boolean getters.
        return (Boolean) dispatchInstance(159202);
    }

    public boolean isFlagG() {
        return (Boolean) dispatchInstance(1102145);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Forwards any code and its arguments unchanged to the instance switch.
        return dispatchInstance(code, args);
    }

    public boolean isFlagD() {
        return (Boolean) dispatchInstance(1065405);
    }

    public UUID getProfileId() {
        return (UUID) dispatchInstance(1212355);
    }

    public UUID getUuidSeven() {
        return (UUID) dispatchInstance(1102142);
    }

    @Override
    public MedicationId getMedicationId(long timestamp) {
        // A result exists only when the code reaches a case that returns a MedicationId; otherwise
        // null is returned.
        return (MedicationId) dispatchInstance(24385, timestamp);
    }
}
