/*
 * Turns a UUID into a four-character upper-case hex segment and looks that segment up in one of
 * three read-only String-to-String tables. Each public method goes through dispatch, which picks a
 * case from the remainder of its opcode. The three lookup cases first call getShortId, which
 * re-enters dispatch to cut the segment out and returns null unless the UUID text has the expected
 * start and end. The static initializer fills each table from strings returned by decoder methods,
 * each fed 16-bit values mixed from seed-source calls and constants. Java runs that initializer
 * before any static method or field of the class is used, so a lookup never sees a partly built
 * table.
 */
package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BleUuidNames {

    /**
     * Table read by the service lookup case. Its keys are compared with the exact String that
     * getShortId returns, so a key that differs from that four-character upper-case form in case
     * or length can never be hit. The field is set once, at the end of the first section of the
     * static block, to an unmodifiable view, so put or remove through it throws
     * UnsupportedOperationException.
     */
    public static final Map<String, String> services;

    /**
     * Same shape as services. It is filled by the long middle section of the static block and read
     * by the characteristic lookup case. Its backing HashMap is a local of the initializer, so no
     * other reference to it can change its entries.
     */
    public static final Map<String, String> characteristics;

    /**
     * Filled by the last section of the static block, which has the fewest put calls of the three
     * sections, and read by the descriptor lookup case. Like the other tables it is an
     * unmodifiable view, and a missing key makes get return null rather than throw.
     */
    public static final Map<String, String> descriptors;

    /**
     * Shared entry point: the opcode is reduced by a modulus, and the remainder selects one of
     * four working cases; any other remainder returns null. args[0] must be a UUID. An empty args
     * array throws ArrayIndexOutOfBoundsException, a non-UUID throws ClassCastException, and a
     * null UUID reaches toString in the segment case and throws NullPointerException. Every branch
     * returns a String or null, so the String casts in the public wrappers hold.
     */
    public static Object dispatch(int opcode, Object... args) {
        // The divisor is rebuilt on every call by XOR-ing a fresh RandomSource.nextInt3() result
        // with a fixed int, so the case an opcode reaches depends on what that source returns at
        // that moment. The opcodes passed by this class are positive, and Java's remainder takes
        // the sign of the dividend, so the remainder is never negative whatever the divisor's
        // sign. A divisor of zero makes the % throw ArithmeticException.
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3:
                // Looks in characteristics after resolving the UUID through getShortId, which
                // calls dispatch again and so draws another divisor. A null segment short-circuits
                // to null instead of calling get with a null key. A segment with no entry also
                // gives null, so the caller cannot tell the two failures apart.
                String shortId = getShortId((UUID) args[0]);
                return shortId != null ? characteristics.get(shortId) : null;
            case 4:
                // Same flow as the case above, but against the descriptors table. The segment is
                // computed afresh here, so each lookup repeats the prefix and suffix checks of the
                // segment case.
                String shortId2 = getShortId((UUID) args[0]);
                return shortId2 != null ? descriptors.get(shortId2) : null;
            case 5:
                // Service lookup against the services table, with the same null rules as the other
                // two lookup cases: an unknown entry and a UUID that fails the format check both
                // come back as null.
                String shortId3 = getShortId((UUID) args[0]);
                return shortId3 != null ? services.get(shortId3) : null;
            case 6:
                // Characters 4 to 8 of the upper-case UUID, only when its prefix and suffix match.
                String uuidString = ((UUID) args[0]).toString().toUpperCase();
                // One SeedProviderB.nextSeed() result feeds the prefix decoder's key. The
                // expression (s | c) & (~s | ~c) equals s ^ c. With s = 5 and c = 3: 5 | 3 = 7, ~5
                // | ~3 = ~(5 & 3) = ~1, and 7 & ~1 = 6, which is 5 ^ 3. Here c is 0x1d04, the same
                // value as the 7428 in the second half, and the short cast keeps only the low 16
                // bits.
                int prefixSeed = SeedProviderB.nextSeed();
                boolean matches;
                // The decoded prefix is compared with the upper-cased text, so a prefix holding
                // lower-case letters could never match. The decoder also receives a literal text
                // here, unlike the table entries, which pass their text alongside seed-derived
                // shorts.
                if (uuidString.startsWith(HealthSystemsScreenKt.decodeTitle(
                        "IJKL", (short) ((prefixSeed | 0x1d04) & (~prefixSeed | ~7428))))) {
                    int offsetSeed = RandomSource.nextInt3();
                    // Offset for the suffix decoder. ~A & s | ~s & A is another form of s ^ A,
                    // here with A = 0x31e6 (12774). A seed of 0x31e6 gives an offset of 0, and a
                    // seed of 0 gives 0x31e6; the short cast drops the upper 16 bits of the int
                    // seed.
                    short offset = (short) (~12774 & offsetSeed | ~offsetSeed & 0x31e6);
                    int strideSeed = RandomSource.nextInt3();
                    // A second nextInt3 call supplies the stride, XOR-ed with 0x33f4 (13300) in
                    // the or-and form. If that source returns a new value per call, swapping the
                    // offset and stride statements would swap which result each one gets, so their
                    // order is part of the decoding.
                    short stride = (short) ((strideSeed | 0x33f4) & (~strideSeed | ~13300));
                    // Decode the expected suffix character by character.
                    int[] codePoints = new int[""
                            .length()];
                    // The cursor walks the encoded suffix text, and index counts only the code
                    // points actually written into codePoints. The array is sized by that text's
                    // UTF-16 length, and the String built after the loop uses entries 0 to index -
                    // 1, ignoring any slots left unused.
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    // Runs once for each element the cursor yields. Each element is decoded on its
                    // own except for its position, which enters through index.
                    while (cursor.hasNext()) {
                        int current = cursor.next();
                        // A codec is looked up for each character, so characters of different
                        // kinds in the same text may go through different CharCodec instances.
                        // decode and encode are called on the same instance, so each character is
                        // re-encoded by the codec that decoded it.
                        CharCodec codec = CharCodec.forChar(current);
                        int decoded = codec.decode(current);
                        // The per-position mask grows linearly with the index. At index 0 it is 0,
                        // so the first character's key is just the offset; at index 3 with a
                        // stride of 5 it is 15. The product is an int, so a negative stride (a
                        // short with its top bit set, sign-extended) gives a negative mask.
                        int mask = index * stride;
                        // The key is offset XOR mask, written in the ~A & B | ~B & A form, and is
                        // subtracted from the decoded value before re-encoding. For example,
                        // offset 5, stride 3 and index 2 give mask 6 and key 5 ^ 6 = 3, so a
                        // decoded value of 80 is encoded from 77. The offset is a short promoted
                        // to int, so an offset with its top bit set makes the key negative, and
                        // the subtraction then adds.
                        codePoints[index] = codec.encode(decoded - (~offset & mask | ~mask & offset));
                        index++;
                    }
                    // Both the prefix test and this suffix test run on the same upper-case text,
                    // and this comparison alone decides between returning the segment and
                    // returning null.
                    matches = uuidString.endsWith(new String(codePoints, 0, index));
                } else {
                    // A failed prefix test skips suffix decoding entirely, so this path makes no
                    // nextInt3 calls for offset and stride. The number of seed-source calls a
                    // lookup makes therefore depends on the UUID.
                    matches = false;
                }
                // UUID.toString always gives 36 characters in 8-4-4-4-12 groups, so substring(4,
                // 8) never throws and always returns the last four hex digits of the first group.
                // A UUID that prints as 1234abcd-0000-0000-0000-000000000000 gives ABCD,
                // upper-case because of the earlier toUpperCase.
                return matches ? uuidString.substring(4, 8) : null;
            default:
                // Remainders 0 to 2, and any above 6, land here, so an opcode that does not reduce
                // to a working case behaves like a failed lookup instead of throwing.
                return null;
        }
    }

    /**
     * Returns the characteristics entry for the UUID's segment, or null when the UUID fails the
     * format check or has no entry. The fixed opcode is reduced inside dispatch against a divisor
     * drawn from RandomSource at call time.
     */
    public static String getCharacteristicName(UUID uuid) {
        return (String) dispatch(636795, uuid);
    }

    /**
     * Descriptor counterpart of getCharacteristicName. The cast to String holds because every
     * branch of dispatch returns a String or null.
     */
    public static String getDescriptorName(UUID uuid) {
        return (String) dispatch(330646, uuid);
    }

    /**
     * Service counterpart. A name lookup makes two dispatch calls, this outer one and the inner
     * one in getShortId, and each draws its own divisor from RandomSource.nextInt3().
     */
    public static String getServiceName(UUID uuid) {
        return (String) dispatch(685781, uuid);
    }

    /**
     * Extracts the four-character segment through dispatch and returns null for UUIDs whose
     * upper-case text lacks the expected start or end. The other three lookups use its result
     * directly as their map key.
     */
    public static String getShortId(UUID uuid) {
        return (String) dispatch(428616, uuid);
    }

    static {
        // The maps are raw HashMaps, so the compiler checks nothing that is put into them, and the
        // typed fields assume every stored key and value is a String. Each brace-delimited block
        // below gives its own keySeed and valueSeed a scope, so those names can be reused for
        // every entry.
        Map serviceMap = new HashMap<>();
        {
            // In the first service entry, the key decoder's 16-bit argument is keySeed ^ 0x7e2e
            // (32302) in the or-and form: a keySeed of 0x7e2e gives 0, and a keySeed of 0 gives
            // 0x7e2e.
            int keySeed = HashConstants.getHash();
            String key = NoticeComposables.decodeNotice("", (short) ((keySeed | 0x7e2e) & (~keySeed | ~32302)));
            // valueArg takes the first getSeedInt result XOR 0x2758, and the inline argument below
            // takes the second result XOR 0x3b88 (15240). If getSeedInt returns a new value per
            // call, the two decodeWide arguments come from different draws.
            short valueArg = (short) (PcgRandom.getSeedInt() ^ 0x2758);
            int valueSeed = PcgRandom.getSeedInt();
            // Java evaluates the arguments of put(key, value) left to right. Here the key was
            // already decoded on an earlier line, so all of this block's key-side seed calls
            // happen before any value-side ones.
            serviceMap.put(key,
                    EventScreens2.decodeWide("",
                    valueArg, (short) (~15240 & valueSeed | ~valueSeed & 0x3b88)));
        }
        // Entry with no block: the key argument is evaluated fully before the value argument. XOR
        // with 0xffff90f3 also flips the seed's upper 16 bits, but the short cast discards them,
        // so only the 0x90f3 half matters. A seed of 0x000090f3 gives 0xffff0000, which casts to
        // 0.
        serviceMap.put(StringDecoder2.decodeText("", (short) (MersenneTwister.nextInt() ^ 0xffff90f3)),
                OverviewScreenKt.decodeString("", (short) (SeedProviderB.nextSeed() ^ 0x8a6)));
        {
            // The key decoder takes two arguments: keySeed feeds the first as keySeed ^ 0x35af
            // (13743), and keySeedNext feeds the second as keySeedNext ^ 0x17ba (6074). Both come
            // from SeedRandom.nextInt() before the key is decoded.
            int keySeed = SeedRandom.nextInt();
            int keySeedNext = SeedRandom.nextInt();
            String key = RestartHelper.decodeRestart("", (short) (~13743 & keySeed | ~keySeed & 0x35af),
                    (short) ((keySeedNext | 0x17ba) & (~keySeedNext | ~6074)));
            int valueSeed = SeedProviderB.nextSeed();
            int valueSeedNext = SeedProviderB.nextSeed();
            serviceMap.put(key,
                    CountryOfResidenceScreen.decodeCountry("", (short) ((valueSeed | 0x71c) & (~valueSeed | ~1820)),
                    (short) (~13405 & valueSeedNext | ~valueSeedNext & 0x345d)));
        }
        {
            // The key comes from ComposeHelpers.decryptString with keySeed ^ 0xf1e (3870). The
            // value uses two PcgRandom draws for StatusBannerUi.decodeStatus, one for each short
            // argument.
            int keySeed = SeedProviderB.nextSeed();
            String key = ComposeHelpers.decryptString("", (short) (~3870 & keySeed | ~keySeed & 0xf1e));
            int valueSeed = PcgRandom.getSeedInt();
            int valueSeedNext = PcgRandom.getSeedInt();
            serviceMap.put(key,
                    StatusBannerUi.decodeStatus("", (short) (~24669 & valueSeed | ~valueSeed & 0x605d),
                    (short) (~9931 & valueSeedNext | ~valueSeedNext & 0x26cb)));
        }
        {
            // keyArg is the plain-XOR argument (0x3d0d), and keySeed feeds the or-and one (0x3586,
            // 13702). Both come from SeededRandom2.nextSecureInt(), called in the order written.
            short keyArg = (short) (SeededRandom2.nextSecureInt() ^ 0x3d0d);
            int keySeed = SeededRandom2.nextSecureInt();
            String key = TypographyComposables.decodeString("", keyArg, (short) ((keySeed | 0x3586) & (~keySeed | ~13702)));
            short valueArg = (short) (HashConstants.getHash() ^ 0x65a1);
            int valueSeed = HashConstants.getHash();
            serviceMap.put(key,
                    ScreensKt.decodeCode("", valueArg,
                    (short) (~183 & valueSeed | ~valueSeed & 0xb7)));
        }
        {
            // The key decoder's argument is keySeed ^ 0x6520 (25888). The value's
            // RandomSource.nextInt3() call sits inside put, so it runs after the key has been
            // decoded.
            int keySeed = PcgRandom.getSeedInt();
            serviceMap.put(BoundServiceConnection.decodeBlob("", (short) ((keySeed | 0x6520) & (~keySeed | ~25888))),
                    HealthSystemsScreenKt.decodeTitle("",
                    (short) (RandomSource.nextInt3() ^ 0x66ee)));
        }
        {
            // UomScreenKt.unscramble takes keySeed ^ 0x70f1 (28913) and keySeedNext ^ 0x6f09
            // (28425). The value's getSeedInt call inside put is the third PcgRandom call of this
            // block.
            int keySeed = PcgRandom.getSeedInt();
            int keySeedNext = PcgRandom.getSeedInt();
            serviceMap.put(UomScreenKt.unscramble("", (short) ((keySeed | 0x70f1) & (~keySeed | ~28913)),
                    (short) (~28425 & keySeedNext | ~keySeedNext & 0x6f09)),
                    PhotoPickerScreen.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0x44e8)));
        }
        {
            // Here the constants are complements: ~-20931 is 20930 (0x51c2) and ~0x51c2 is -20931.
            // The expression is therefore (s & 0x51c2) | (~s & ~0x51c2), the complement of s ^
            // 0x51c2. A keySeed of 0 gives -20931, whose low 16 bits are 0xae3d; a keySeed of
            // 0x51c2 gives -1.
            int keySeed = MersenneTwister.nextInt();
            String key = ScaffoldHelpers.decodeLabelShort("", (short) (~-20931 & keySeed | ~keySeed & ~0x51c2));
            // SeedHolder.seedKey() feeds the value as valueSeed ^ 0x7c (124). The constant has no
            // bits above bit 6, so bits 7 to 15 of the short come unchanged from the seed.
            int valueSeed = SeedHolder.seedKey();
            serviceMap.put(key, StringDecoder3.decodeIndexed("", (short) (~124 & valueSeed | ~valueSeed & 0x7c)));
        }
        {
            // The key's XOR argument is computed inline from SeededRandom2. The value then draws
            // two SeedRandom results for ActivityDetailHandler.decodePair, masked with 0x6523
            // (25891) and 0x3f60 (16224).
            String key = PairSensorScreens.decodeLabel("", (short) (SeededRandom2.nextSecureInt() ^ 0x1558));
            int valueSeed = SeedRandom.nextInt();
            int valueSeedNext = SeedRandom.nextInt();
            serviceMap.put(key,
                    ActivityDetailHandler.decodePair("", (short) (~25891 & valueSeed | ~valueSeed & 0x6523),
                    (short) (~16224 & valueSeedNext | ~valueSeedNext & 0x3f60)));
        }
        {
            // Same complement pattern as the 0x51c2 entry, since ~-19900 is 0x4dbb. A keySeed of
            // 0x4dbb yields all ones, which casts to the short -1, and a keySeed of 0 yields
            // -19900.
            int keySeed = MersenneTwister.nextInt();
            String key = NoticeComposables.decodeNotice("", (short) (~-19900 & keySeed | ~keySeed & ~0x4dbb));
            int valueSeed = SeededRandom2.nextSecureInt();
            int valueSeedNext = SeededRandom2.nextSecureInt();
            // The value's two arguments are valueSeed ^ 0xc91 (3217) and valueSeedNext ^ 0x3a7f
            // (14975), both in the or-and form, taken from consecutive SeededRandom2 draws.
            serviceMap.put(key,
                    EventScreens2.decodeWide("",
                    (short) ((valueSeed | 0xc91) & (~valueSeed | ~3217)), (short) ((valueSeedNext | 0x3a7f) & (~valueSeedNext | ~14975))));
        }
        // Entry with no block: the key's RandomSource call and its decoding run before the value's
        // SeededRandom2 call, because method arguments are evaluated left to right.
        serviceMap.put(StringDecoder2.decodeText("", (short) (RandomSource.nextInt3() ^ 0x755)),
                OverviewScreenKt.decodeString("",
                (short) (SeededRandom2.nextSecureInt() ^ 0x2cfc)));
        {
            // The first short is keySeed ^ 0x2c90 (11408) in the or-and form. The second calls
            // SeedHolder.seedKey() again inline, so the key decoder sees two seedKey results in
            // left-to-right order.
            int keySeed = SeedHolder.seedKey();
            String key = RestartHelper.decodeRestart("", (short) ((keySeed | 0x2c90) & (~keySeed | ~11408)),
                    (short) (SeedHolder.seedKey() ^ 0x40d1));
            int valueSeed = PcgRandom.getSeedInt();
            int valueSeedNext = PcgRandom.getSeedInt();
            serviceMap.put(key,
                    CountryOfResidenceScreen.decodeCountry("", (short) ((valueSeed | 0x3fdf) & (~valueSeed | ~16351)),
                    (short) ((valueSeedNext | 0x46c2) & (~valueSeedNext | ~18114))));
        }
        {
            // The key uses keySeed ^ 0x4945 (18757). The value's second short comes from a third
            // inline getSeedInt call, which is evaluated after valueSeed.
            int keySeed = PcgRandom.getSeedInt();
            String key = ComposeHelpers.decryptString("", (short) (~18757 & keySeed | ~keySeed & 0x4945));
            int valueSeed = PcgRandom.getSeedInt();
            serviceMap.put(key,
                    StatusBannerUi.decodeStatus("", (short) ((valueSeed | 0x2b58) & (~valueSeed | ~11096)),
                    (short) (PcgRandom.getSeedInt() ^ 0x4bb)));
        }
        {
            // TypographyComposables.decodeString gets keySeed ^ 0x2532 (9522) and a second inline
            // SeedRandom draw ^ 0xc71, so argument order decides which draw lands in which
            // parameter.
            int keySeed = SeedRandom.nextInt();
            String key = TypographyComposables.decodeString("", (short) ((keySeed | 0x2532) & (~keySeed | ~9522)),
                    (short) (SeedRandom.nextInt() ^ 0xc71));
            int valueSeed = MersenneTwister.nextInt();
            // The value's first short uses the complement form with 0x10d2 (4306), since ~-4307 is
            // 4306. In the second short, 0xffffa1f9 acts as 0xa1f9 once the cast drops the upper
            // half.
            serviceMap.put(key,
                    ScreensKt.decodeCode("", (short) (~-4307 & valueSeed | ~valueSeed & ~0x10d2),
                    (short) (MersenneTwister.nextInt() ^ 0xffffa1f9)));
        }
        {
            // The key comes from BoundServiceConnection.decodeBlob with keySeed ^ 0x5264 (21092).
            // The value comes from decodeTitle with a SeedRandom draw ^ 0x2c3d, made inside put.
            int keySeed = SeedProviderB.nextSeed();
            serviceMap.put(BoundServiceConnection.decodeBlob("", (short) (~21092 & keySeed | ~keySeed & 0x5264)),
                    HealthSystemsScreenKt.decodeTitle("", (short) (SeedRandom.nextInt() ^ 0x2c3d)));
        }
        {
            int keySeed = RandomSource.nextInt3();
            int keySeedNext = RandomSource.nextInt3();
            serviceMap.put(UomScreenKt.unscramble("", (short) ((keySeed | 0x1cf4) & (~keySeed | ~7412)),
                    (short) (~24101 & keySeedNext | ~keySeedNext & 0x5e25)),
                    PhotoPickerScreen.decodeString("", (short) (RandomSource.nextInt3() ^ 0x15ce)));
        }
        {
            int keySeed = HashConstants.getHash();
            // The key takes keySeed ^ 0x56c8 (22216). In the value, only the 0xd59c half of
            // 0xffffd59c survives the short cast.
            serviceMap.put(ScaffoldHelpers.decodeLabelShort("", (short) ((keySeed | 0x56c8) & (~keySeed | ~22216))),
                    StringDecoder3.decodeIndexed("",
                    (short) (MersenneTwister.nextInt() ^ 0xffffd59c)));
        }
        // Here the value for the repeated key is decoded first and the key second, the reverse of
        // the usual block order, so the SeedRandom call runs before the two SeedProviderB calls.
        String sharedValue = PairSensorScreens.decodeLabel("", (short) (SeedRandom.nextInt() ^ 0x356c));
        short sharedKeyArg = (short) (SeedProviderB.nextSeed() ^ 0x47da);
        // sharedKeyArg and sharedKeySeed are consecutive SeedProviderB draws. They become the
        // plain-XOR argument (0x47da) and the and-or argument (0x47fc, 18428) of decodePair.
        int sharedKeySeed = SeedProviderB.nextSeed();
        // This key is put again at the end with another value.
        String sharedKey = ActivityDetailHandler.decodePair("", sharedKeyArg, (short) (~18428 & sharedKeySeed | ~sharedKeySeed & 0x47fc));
        // HashMap.put replaces the value for an existing key and keeps a single entry, so the
        // value stored here lasts only until the later put of sharedKey. The same replacement
        // applies to any two decoded keys that turn out equal.
        serviceMap.put(sharedKey, sharedValue);
        {
            // The key uses an inline SeedProviderB draw ^ 0x4c74. The value draws two SeedHolder
            // results, masked with 0x5fb4 (24500) and 0x69cb (27083).
            String key = NoticeComposables.decodeNotice("", (short) (SeedProviderB.nextSeed() ^ 0x4c74));
            int valueSeed = SeedHolder.seedKey();
            int valueSeedNext = SeedHolder.seedKey();
            serviceMap.put(key,
                    EventScreens2.decodeWide("", (short) (~24500 & valueSeed | ~valueSeed & 0x5fb4),
                    (short) (~27083 & valueSeedNext | ~valueSeedNext & 0x69cb)));
        }
        {
            int keySeed = SeedRandom.nextInt();
            serviceMap.put(StringDecoder2.decodeText("", (short) ((keySeed | 0x82b) & (~keySeed | ~2091))),
                    OverviewScreenKt.decodeString("",
                    (short) (SeededRandom2.nextSecureInt() ^ 0x1c45)));
        }
        {
            // All four shorts of this entry come from HashConstants.getHash(): two for the key
            // (0x38e7, which is 14567, and 0x2ecd) and two for the value (0x1d98, which is 7576,
            // and 0x642d, which is 25645).
            int keySeed = HashConstants.getHash();
            String key = RestartHelper.decodeRestart("", (short) ((keySeed | 0x38e7) & (~keySeed | ~14567)),
                    (short) (HashConstants.getHash() ^ 0x2ecd));
            int valueSeed = HashConstants.getHash();
            int valueSeedNext = HashConstants.getHash();
            serviceMap.put(key,
                    CountryOfResidenceScreen.decodeCountry("",
                    (short) ((valueSeed | 0x1d98) & (~valueSeed | ~7576)), (short) ((valueSeedNext | 0x642d) & (~valueSeedNext | ~25645))));
        }
        {
            // Only the low half of 0xffffdcf9, that is 0xdcf9, affects the key argument after the
            // short cast.
            String key = ComposeHelpers.decryptString("", (short) (MersenneTwister.nextInt() ^ 0xffffdcf9));
            int valueSeed = MersenneTwister.nextInt();
            int valueSeedNext = MersenneTwister.nextInt();
            serviceMap.put(key,
                    StatusBannerUi.decodeStatus("", (short) ((valueSeed | 0xfffff168) & (~valueSeed | ~-3736)),
                    (short) (~-21749 & valueSeedNext | ~valueSeedNext & ~0x54f4)));
        }
        {
            int keySeed = SeedProviderB.nextSeed();
            int keySeedNext = SeedProviderB.nextSeed();
            String key = TypographyComposables.decodeString("", (short) (~6727 & keySeed | ~keySeed & 0x1a47),
                    (short) ((keySeedNext | 0x6072) & (~keySeedNext | ~24690)));
            int valueSeed = SeedHolder.seedKey();
            int valueSeedNext = SeedHolder.seedKey();
            serviceMap.put(key,
                    ScreensKt.decodeCode("",
                    (short) ((valueSeed | 0x52fb) & (~valueSeed | ~21243)), (short) (~14068 & valueSeedNext | ~valueSeedNext & 0x36f4)));
        }
        {
            int keySeed = SeedRandom.nextInt();
            String key = BoundServiceConnection.decodeBlob("", (short) (~17434 & keySeed | ~keySeed & 0x441a));
            int valueSeed = SeedProviderB.nextSeed();
            serviceMap.put(key,
                    HealthSystemsScreenKt.decodeTitle("",
                    (short) (~16622 & valueSeed | ~valueSeed & 0x40ee)));
        }
        {
            // keyArg (XOR 0x2b73) and keySeed (XOR 0x10af, 4271) are consecutive SeedProviderB
            // draws. The value's HashConstants call runs last, inside put.
            short keyArg = (short) (SeedProviderB.nextSeed() ^ 0x2b73);
            int keySeed = SeedProviderB.nextSeed();
            serviceMap.put(UomScreenKt.unscramble("", keyArg, (short) (~4271 & keySeed | ~keySeed & 0x10af)),
                    PhotoPickerScreen.decodeString("", (short) (HashConstants.getHash() ^ 0x11da)));
        }
        {
            String key = ScaffoldHelpers.decodeLabelShort("", (short) (HashConstants.getHash() ^ 0x29be));
            int valueSeed = MersenneTwister.nextInt();
            serviceMap.put(key, StringDecoder3.decodeIndexed("", (short) (~-6124 & valueSeed | ~valueSeed & ~0x17eb)));
        }
        {
            int keySeed = SeedHolder.seedKey();
            // The key comes from PairSensorScreens.decodeLabel with keySeed ^ 0x10f8 (4344). The
            // value comes from decodePair with valueSeed ^ 0x687f (26751) and an inline nextInt3
            // draw ^ 0x5ea0.
            String key = PairSensorScreens.decodeLabel("", (short) (~4344 & keySeed | ~keySeed & 0x10f8));
            int valueSeed = RandomSource.nextInt3();
            serviceMap.put(key,
                    ActivityDetailHandler.decodePair("", (short) (~26751 & valueSeed | ~valueSeed & 0x687f),
                    (short) (RandomSource.nextInt3() ^ 0x5ea0)));
        }
        {
            int keySeed = SeedProviderB.nextSeed();
            String key = NoticeComposables.decodeNotice("", (short) ((keySeed | 0x64bd) & (~keySeed | ~25789)));
            int valueSeed = SeedRandom.nextInt();
            int valueSeedNext = SeedRandom.nextInt();
            serviceMap.put(key,
                    EventScreens2.decodeWide("", (short) ((valueSeed | 0x3480) & (~valueSeed | ~13440)),
                    (short) (~1650 & valueSeedNext | ~valueSeedNext & 0x672)));
        }
        {
            int keySeed = RandomSource.nextInt3();
            String key = StringDecoder2.decodeText("", (short) ((keySeed | 0x716a) & (~keySeed | ~29034)));
            int valueSeed = SeedProviderB.nextSeed();
            serviceMap.put(key, OverviewScreenKt.decodeString("", (short) (~6408 & valueSeed | ~valueSeed & 0x1908)));
        }
        {
            // Both key shorts come from inline MersenneTwister calls. The cast drops the 0xffff
            // upper halves, leaving 0xc57e and 0x9054 as the masks that matter.
            String key = RestartHelper.decodeRestart("", (short) (MersenneTwister.nextInt() ^ 0xffffc57e),
                    (short) (MersenneTwister.nextInt() ^ 0xffff9054));
            int valueSeed = HashConstants.getHash();
            int valueSeedNext = HashConstants.getHash();
            serviceMap.put(key,
                    CountryOfResidenceScreen.decodeCountry("", (short) (~1383 & valueSeed | ~valueSeed & 0x567),
                    (short) ((valueSeedNext | 0x6d6e) & (~valueSeedNext | ~28014))));
        }
        // This is the last service put, so its value replaces the one stored for sharedKey
        // earlier. sharedKey is reused, not decoded again, so only the value depends on the seed
        // call made here.
        serviceMap.put(sharedKey,
                ComposeHelpers.decryptString("",
                (short) (PcgRandom.getSeedInt() ^ 0x2859)));
        // After this assignment services is only a read-only view. The local serviceMap is not
        // used again, so no entries can be added once the static block ends.
        services = Collections.unmodifiableMap(serviceMap);
        // Start of the characteristics section. Entries follow the same decode-key, decode-value,
        // put shape as the services section, and the table is wrapped only after the last of them.
        Map characteristicMap = new HashMap<>();
        {
            int keySeed = HashConstants.getHash();
            // The key's first short is keySeed ^ 0x7799 (30617) in the or-and form; the second is
            // an inline getHash draw ^ 0x6495.
            String key = StatusBannerUi.decodeStatus("", (short) ((keySeed | 0x7799) & (~keySeed | ~30617)),
                    (short) (HashConstants.getHash() ^ 0x6495));
            int valueSeed = SeedProviderB.nextSeed();
            int valueSeedNext = SeedProviderB.nextSeed();
            characteristicMap.put(key,
                    TypographyComposables.decodeString("",
                    (short) ((valueSeed | 0x62e6) & (~valueSeed | ~25318)), (short) ((valueSeedNext | 0x1259) & (~valueSeedNext | ~4697))));
        }
        {
            int keySeed = RandomSource.nextInt3();
            // ScreensKt.decodeCode takes keySeed ^ 0x1d93 (7571) and a second nextInt3 draw ^
            // 0x6dbc. A seed equal to 0x1d93 makes the first argument 0.
            String key = ScreensKt.decodeCode("", (short) ((keySeed | 0x1d93) & (~keySeed | ~7571)),
                    (short) (RandomSource.nextInt3() ^ 0x6dbc));
            int valueSeed = HashConstants.getHash();
            characteristicMap.put(key,
                    BoundServiceConnection.decodeBlob("", (short) (~1724 & valueSeed | ~valueSeed & 0x6bc)));
        }
        {
            int keySeed = SeedProviderB.nextSeed();
            // The key comes from decodeTitle with keySeed ^ 0x7dc6 (32198). valueArg and valueSeed
            // are successive SeededRandom2 draws used for unscramble.
            String key = HealthSystemsScreenKt.decodeTitle("", (short) ((keySeed | 0x7dc6) & (~keySeed | ~32198)));
            short valueArg = (short) (SeededRandom2.nextSecureInt() ^ 0x6e19);
            int valueSeed = SeededRandom2.nextSecureInt();
            characteristicMap.put(key, UomScreenKt.unscramble("", valueArg, (short) (~10702 & valueSeed | ~valueSeed & 0x29ce)));
        }
        {
            int keySeed = HashConstants.getHash();
            // The key comes from PhotoPickerScreen.decodeString with keySeed ^ 0x234a (9034). The
            // value's nextInt3 call runs inside put, after the key is decoded.
            characteristicMap.put(PhotoPickerScreen.decodeString("", (short) ((keySeed | 0x234a) & (~keySeed | ~9034))),
                    ScaffoldHelpers.decodeLabelShort("", (short) (RandomSource.nextInt3() ^ 0x5eb9)));
        }
        {
            int keySeed = PcgRandom.getSeedInt();
            // The key is keySeed ^ 0x30fe (12542). The value uses the complement form, since
            // ~-28031 is 0x6d7e (28030), so a valueSeed of 0x6d7e gives -1.
            String key = StringDecoder3.decodeIndexed("", (short) (~12542 & keySeed | ~keySeed & 0x30fe));
            int valueSeed = MersenneTwister.nextInt();
            characteristicMap.put(key,
                    PairSensorScreens.decodeLabel("", (short) (~-28031 & valueSeed | ~valueSeed & ~0x6d7e)));
        }
        {
            short keyArg = (short) (SeedHolder.seedKey() ^ 0x402f);
            int keySeed = SeedHolder.seedKey();
            String key = ActivityDetailHandler.decodePair("", keyArg, (short) (~13397 & keySeed | ~keySeed & 0x3455));
            int valueSeed = SeedProviderB.nextSeed();
            characteristicMap.put(key,
                    NoticeComposables.decodeNotice("",
                    (short) (~24354 & valueSeed | ~valueSeed & 0x5f22)));
        }
        {
            short keyArg = (short) (RandomSource.nextInt3() ^ 0x32f8);
            int keySeed = RandomSource.nextInt3();
            String key = EventScreens2.decodeWide("", keyArg, (short) (~25610 & keySeed | ~keySeed & 0x640a));
            int valueSeed = MersenneTwister.nextInt();
            characteristicMap.put(key, StringDecoder2.decodeText("", (short) (~-5471 & valueSeed | ~valueSeed & ~0x155e)));
        }
        {
            int keySeed = MersenneTwister.nextInt();
            // 0xffffba02 is the int -17918 written in hex, so the key argument is keySeed ^
            // -17918, whose low 16 bits are keySeed's low bits XOR 0xba02. The value's two shorts
            // come from two inline SeededRandom2 calls, XOR 0x2112 and XOR 0x7ffc.
            characteristicMap.put(OverviewScreenKt.decodeString("", (short) ((keySeed | 0xffffba02) & (~keySeed | ~-17918))),
                    RestartHelper.decodeRestart("",
                    (short) (SeededRandom2.nextSecureInt() ^ 0x2112), (short) (SeededRandom2.nextSecureInt() ^ 0x7ffc)));
        }
        {
            int keySeed = SeededRandom2.nextSecureInt();
            int keySeedNext = SeededRandom2.nextSecureInt();
            String key = CountryOfResidenceScreen.decodeCountry("", (short) (~24966 & keySeed | ~keySeed & 0x6186),
                    (short) (~2222 & keySeedNext | ~keySeedNext & 0x8ae));
            int valueSeed = SeedProviderB.nextSeed();
            characteristicMap.put(key, ComposeHelpers.decryptString("", (short) ((valueSeed | 0x4f4a) & (~valueSeed | ~20298))));
        }
        // Entry with no block that draws four seeds: two SeedHolder calls for the key, then two
        // SeededRandom2 calls for the value, in left-to-right argument order.
        characteristicMap.put(StatusBannerUi.decodeStatus("", (short) (SeedHolder.seedKey() ^ 0x6c3d),
                (short) (SeedHolder.seedKey() ^ 0x4d15)),
                TypographyComposables.decodeString("",
                (short) (SeededRandom2.nextSecureInt() ^ 0x4eee), (short) (SeededRandom2.nextSecureInt() ^ 0x84c)));
        {
            int keySeed = SeededRandom2.nextSecureInt();
            String key = ScreensKt.decodeCode("", (short) (~3072 & keySeed | ~keySeed & 0xc00), (short) (SeededRandom2.nextSecureInt() ^ 0x60e0));
            int valueSeed = SeedHolder.seedKey();
            characteristicMap.put(key,
                    BoundServiceConnection.decodeBlob("",
                    (short) (~23869 & valueSeed | ~valueSeed & 0x5d3d)));
        }
        {
            int keySeed = MersenneTwister.nextInt();
            characteristicMap.put(HealthSystemsScreenKt.decodeTitle("", (short) ((keySeed | 0xffff9895) & (~keySeed | ~-26475))),
                    UomScreenKt.unscramble("", (short) (SeedProviderB.nextSeed() ^ 0x9f0),
                    (short) (SeedProviderB.nextSeed() ^ 0x6309)));
        }
        {
            int keySeed = SeedRandom.nextInt();
            String key = PhotoPickerScreen.decodeString("", (short) (~22639 & keySeed | ~keySeed & 0x586f));
            int valueSeed = SeedRandom.nextInt();
            characteristicMap.put(key,
                    ScaffoldHelpers.decodeLabelShort("",
                    (short) ((valueSeed | 0x7d55) & (~valueSeed | ~32085))));
        }
        {
            int keySeed = SeedProviderB.nextSeed();
            // The key is keySeed ^ 0x6f60 (28512), and the value is valueSeed ^ 0x2e58 (11864),
            // both in the or-and form.
            String key = StringDecoder3.decodeIndexed("", (short) ((keySeed | 0x6f60) & (~keySeed | ~28512)));
            int valueSeed = RandomSource.nextInt3();
            characteristicMap.put(key, PairSensorScreens.decodeLabel("", (short) ((valueSeed | 0x2e58) & (~valueSeed | ~11864))));
        }
        {
            int keySeed = SeedProviderB.nextSeed();
            int keySeedNext = SeedProviderB.nextSeed();
            String key = ActivityDetailHandler.decodePair("", (short) (~23444 & keySeed | ~keySeed & 0x5b94),
                    (short) (~29214 & keySeedNext | ~keySeedNext & 0x721e));
            int valueSeed = PcgRandom.getSeedInt();
            characteristicMap.put(key, NoticeComposables.decodeNotice("", (short) (~9852 & valueSeed | ~valueSeed & 0x267c)));
        }
        {
            short keyArg = (short) (PcgRandom.getSeedInt() ^ 0x61f7);
            int keySeed = PcgRandom.getSeedInt();
            // keyArg is a PcgRandom draw ^ 0x61f7, and the second short is keySeed ^ 0x6ca7
            // (27815). Both reach EventScreens2.decodeWide before the value is decoded.
            String key = EventScreens2.decodeWide("", keyArg, (short) ((keySeed | 0x6ca7) & (~keySeed | ~27815)));
            int valueSeed = RandomSource.nextInt3();
            characteristicMap.put(key,
                    StringDecoder2.decodeText("",
                    (short) (~11243 & valueSeed | ~valueSeed & 0x2beb)));
        }
        {
            int keySeed = SeedRandom.nextInt();
            characteristicMap.put(OverviewScreenKt.decodeString("", (short) (~14999 & keySeed | ~keySeed & 0x3a97)),
                    RestartHelper.decodeRestart("", (short) (SeedProviderB.nextSeed() ^ 0x11a3),
                    (short) (SeedProviderB.nextSeed() ^ 0x30f8)));
        }
        {
            int keySeed = SeedProviderB.nextSeed();
            // The key's first short is keySeed ^ 0x6038 (24632), and its second comes from another
            // inline SeedProviderB call. The value's SeedRandom draw is made last.
            characteristicMap.put(CountryOfResidenceScreen.decodeCountry("", (short) (~24632 & keySeed | ~keySeed & 0x6038),
                    (short) (SeedProviderB.nextSeed() ^ 0x1921)),
                    ComposeHelpers.decryptString("", (short) (SeedRandom.nextInt() ^ 0x33ba)));
        }
        {
            int keySeed = PcgRandom.getSeedInt();
            int keySeedNext = PcgRandom.getSeedInt();
            String key = StatusBannerUi.decodeStatus("", (short) ((keySeed | 0x6f10) & (~keySeed | ~28432)),
                    (short) (~27202 & keySeedNext | ~keySeedNext & 0x6a42));
            int valueSeed = HashConstants.getHash();
            characteristicMap.put(key,
                    TypographyComposables.decodeString("", (short) (~27519 & valueSeed | ~valueSeed & 0x6b7f),
                    (short) (HashConstants.getHash() ^ 0x49dd)));
        }
        {
            // Both key shorts are inline nextInt3 draws, masked with 0x2e93 and 0x4837; no seed is
            // stored in a local for the key.
            String key = ScreensKt.decodeCode("", (short) (RandomSource.nextInt3() ^ 0x2e93),
                    (short) (RandomSource.nextInt3() ^ 0x4837));
            int valueSeed = HashConstants.getHash();
            characteristicMap.put(key,
                    BoundServiceConnection.decodeBlob("", (short) ((valueSeed | 0x4e54) & (~valueSeed | ~20052))));
        }
        {
            int keySeed = SeedRandom.nextInt();
            String key = HealthSystemsScreenKt.decodeTitle("", (short) (~11488 & keySeed | ~keySeed & 0x2ce0));
            short valueArg = (short) (RandomSource.nextInt3() ^ 0x7a6b);
            int valueSeed = RandomSource.nextInt3();
            characteristicMap.put(key,
                    UomScreenKt.unscramble("", valueArg,
                    (short) (~9974 & valueSeed | ~valueSeed & 0x26f6)));
        }
        // Entry with no block: the key's MersenneTwister mask 0xffff9be2 reduces to 0x9be2 after
        // the cast. The value's nextInt3 call follows it.
        characteristicMap.put(PhotoPickerScreen.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffff9be2)),
                ScaffoldHelpers.decodeLabelShort("", (short) (RandomSource.nextInt3() ^ 0x1d46)));
        {
            String key = StringDecoder3.decodeIndexed("", (short) (SeedProviderB.nextSeed() ^ 0x7886));
            int valueSeed = SeedHolder.seedKey();
            characteristicMap.put(key,
                    PairSensorScreens.decodeLabel("",
                    (short) ((valueSeed | 0x2dac) & (~valueSeed | ~11692))));
        }
        {
            int keySeed = PcgRandom.getSeedInt();
            // The key's first short is keySeed ^ 0x1e80 (7808); the second is an inline PcgRandom
            // draw ^ 0x7a65. The value draws from SeedHolder.
            characteristicMap.put(ActivityDetailHandler.decodePair("", (short) (~7808 & keySeed | ~keySeed & 0x1e80),
                    (short) (PcgRandom.getSeedInt() ^ 0x7a65)),
                    NoticeComposables.decodeNotice("", (short) (SeedHolder.seedKey() ^ 0x6f45)));
        }
        {
            int keySeed = SeededRandom2.nextSecureInt();
            int keySeedNext = SeededRandom2.nextSecureInt();
            // The key shorts are keySeed ^ 0x7f64 (32612) and keySeedNext ^ 0x3d9 (985). The
            // value's SeedProviderB draw ^ 0x4598 runs after both.
            characteristicMap.put(EventScreens2.decodeWide("", (short) ((keySeed | 0x7f64) & (~keySeed | ~32612)),
                    (short) ((keySeedNext | 0x3d9) & (~keySeedNext | ~985))),
                    StringDecoder2.decodeText("", (short) (SeedProviderB.nextSeed() ^ 0x4598)));
        }
        {
            int keySeed = SeedProviderB.nextSeed();
            String key = OverviewScreenKt.decodeString("", (short) ((keySeed | 0x1431) & (~keySeed | ~5169)));
            int valueSeed = PcgRandom.getSeedInt();
            int valueSeedNext = PcgRandom.getSeedInt();
            characteristicMap.put(key,
                    RestartHelper.decodeRestart("",
                    (short) ((valueSeed | 0x6648) & (~valueSeed | ~26184)), (short) ((valueSeedNext | 0x7dcf) & (~valueSeedNext | ~32207))));
        }
        {
            int keySeed = SeedHolder.seedKey();
            int keySeedNext = SeedHolder.seedKey();
            characteristicMap.put(CountryOfResidenceScreen.decodeCountry("", (short) (~9394 & keySeed | ~keySeed & 0x24b2),
                    (short) (~5039 & keySeedNext | ~keySeedNext & 0x13af)),
                    ComposeHelpers.decryptString("", (short) (MersenneTwister.nextInt() ^ 0xffffe0d0)));
        }
        {
            int keySeed = HashConstants.getHash();
            // Four HashConstants.getHash() calls feed this entry: one stored in keySeed and three
            // made inline, evaluated key first and then value.
            characteristicMap.put(StatusBannerUi.decodeStatus("", (short) (~19244 & keySeed | ~keySeed & 0x4b2c),
                    (short) (HashConstants.getHash() ^ 0x382e)),
                    TypographyComposables.decodeString("",
                    (short) (HashConstants.getHash() ^ 0xfc2), (short) (HashConstants.getHash() ^ 0x1b4f)));
        }
        {
            short keyArg = (short) (SeedRandom.nextInt() ^ 0x64c1);
            int keySeed = SeedRandom.nextInt();
            String key = ScreensKt.decodeCode("", keyArg, (short) ((keySeed | 0x7129) & (~keySeed | ~28969)));
            int valueSeed = RandomSource.nextInt3();
            characteristicMap.put(key, BoundServiceConnection.decodeBlob("", (short) ((valueSeed | 0x52b6) & (~valueSeed | ~21174))));
        }
        {
            int keySeed = PcgRandom.getSeedInt();
            String key = HealthSystemsScreenKt.decodeTitle("", (short) (~15193 & keySeed | ~keySeed & 0x3b59));
            short valueArg = (short) (RandomSource.nextInt3() ^ 0x1317);
            int valueSeed = RandomSource.nextInt3();
            characteristicMap.put(key,
                    UomScreenKt.unscramble("", valueArg,
                    (short) ((valueSeed | 0x5dfd) & (~valueSeed | ~24061))));
        }
        {
            int keySeed = HashConstants.getHash();
            String key = PhotoPickerScreen.decodeString("", (short) (~22782 & keySeed | ~keySeed & 0x58fe));
            int valueSeed = SeededRandom2.nextSecureInt();
            characteristicMap.put(key, ScaffoldHelpers.decodeLabelShort("", (short) (~8819 & valueSeed | ~valueSeed & 0x2273)));
        }
        {
            int keySeed = SeedHolder.seedKey();
            String key = StringDecoder3.decodeIndexed("", (short) ((keySeed | 0x5613) & (~keySeed | ~22035)));
            int valueSeed = SeededRandom2.nextSecureInt();
            characteristicMap.put(key,
                    PairSensorScreens.decodeLabel("",
                    (short) (~28621 & valueSeed | ~valueSeed & 0x6fcd)));
        }
        {
            int keySeed = PcgRandom.getSeedInt();
            String key = ActivityDetailHandler.decodePair("", (short) (~6366 & keySeed | ~keySeed & 0x18de),
                    (short) (PcgRandom.getSeedInt() ^ 0x1913));
            int valueSeed = SeedProviderB.nextSeed();
            characteristicMap.put(key,
                    NoticeComposables.decodeNotice("",
                    (short) (~19171 & valueSeed | ~valueSeed & 0x4ae3)));
        }
        // Entry with no block: two getHash draws for the key, then a MersenneTwister draw whose
        // mask 0xffffdad9 acts as 0xdad9.
        characteristicMap.put(EventScreens2.decodeWide("", (short) (HashConstants.getHash() ^ 0x2df9),
                (short) (HashConstants.getHash() ^ 0x82e)),
                StringDecoder2.decodeText("", (short) (MersenneTwister.nextInt() ^ 0xffffdad9)));
        {
            int keySeed = SeedProviderB.nextSeed();
            characteristicMap.put(OverviewScreenKt.decodeString("", (short) (~1820 & keySeed | ~keySeed & 0x71c)),
                    RestartHelper.decodeRestart("", (short) (RandomSource.nextInt3() ^ 0x460e),
                    (short) (RandomSource.nextInt3() ^ 0x1be7)));
        }
        {
            short keyArg = (short) (HashConstants.getHash() ^ 0x16c0);
            int keySeed = HashConstants.getHash();
            String key = CountryOfResidenceScreen.decodeCountry("", keyArg, (short) (~18495 & keySeed | ~keySeed & 0x483f));
            int valueSeed = SeedHolder.seedKey();
            characteristicMap.put(key,
                    ComposeHelpers.decryptString("",
                    (short) ((valueSeed | 0x171b) & (~valueSeed | ~5915))));
        }
        {
            int keySeed = SeededRandom2.nextSecureInt();
            int keySeedNext = SeededRandom2.nextSecureInt();
            String key = StatusBannerUi.decodeStatus("", (short) ((keySeed | 0x484a) & (~keySeed | ~18506)),
                    (short) ((keySeedNext | 0x4f38) & (~keySeedNext | ~20280)));
            int valueSeed = SeedProviderB.nextSeed();
            int valueSeedNext = SeedProviderB.nextSeed();
            characteristicMap.put(key,
                    TypographyComposables.decodeString("", (short) (~9955 & valueSeed | ~valueSeed & 0x26e3),
                    (short) (~30837 & valueSeedNext | ~valueSeedNext & 0x7875)));
        }
        {
            short keyArg = (short) (SeedProviderB.nextSeed() ^ 0x531b);
            int keySeed = SeedProviderB.nextSeed();
            characteristicMap.put(ScreensKt.decodeCode("", keyArg, (short) (~12020 & keySeed | ~keySeed & 0x2ef4)),
                    BoundServiceConnection.decodeBlob("", (short) (SeedRandom.nextInt() ^ 0x7e00)));
        }
        {
            int keySeed = HashConstants.getHash();
            String key = HealthSystemsScreenKt.decodeTitle("", (short) (~18620 & keySeed | ~keySeed & 0x48bc));
            short valueArg = (short) (SeededRandom2.nextSecureInt() ^ 0x296);
            int valueSeed = SeededRandom2.nextSecureInt();
            characteristicMap.put(key,
                    UomScreenKt.unscramble("", valueArg,
                    (short) ((valueSeed | 0x6f92) & (~valueSeed | ~28562))));
        }
        {
            String key = PhotoPickerScreen.decodeString("", (short) (SeededRandom2.nextSecureInt() ^ 0x1b73));
            int valueSeed = RandomSource.nextInt3();
            characteristicMap.put(key,
                    ScaffoldHelpers.decodeLabelShort("", (short) ((valueSeed | 0x7b5d) & (~valueSeed | ~31581))));
        }
        // Entry with no block: the key's SeedProviderB draw ^ 0x59a0 runs before the value's
        // SeedHolder draw ^ 0x5f9e.
        characteristicMap.put(StringDecoder3.decodeIndexed("", (short) (SeedProviderB.nextSeed() ^ 0x59a0)),
                PairSensorScreens.decodeLabel("",
                (short) (SeedHolder.seedKey() ^ 0x5f9e)));
        {
            int keySeed = MersenneTwister.nextInt();
            int keySeedNext = MersenneTwister.nextInt();
            // Both halves use negative constants. ~-9299 is 0x2452 (9298), giving the complement
            // form, and 0xffff9b3f is the int -25793, so the second short is keySeedNext ^ -25793.
            String key = ActivityDetailHandler.decodePair("", (short) (~-9299 & keySeed | ~keySeed & ~0x2452),
                    (short) ((keySeedNext | 0xffff9b3f) & (~keySeedNext | ~-25793)));
            int valueSeed = RandomSource.nextInt3();
            characteristicMap.put(key,
                    NoticeComposables.decodeNotice("", (short) (~5207 & valueSeed | ~valueSeed & 0x1457)));
        }
        {
            int keySeed = MersenneTwister.nextInt();
            // The complement form with 0x13b1 (5041) gives -1 when keySeed equals 0x13b1. The
            // second short's mask 0xfffff0eb reduces to 0xf0eb.
            String key = EventScreens2.decodeWide("", (short) (~-5042 & keySeed | ~keySeed & ~0x13b1),
                    (short) (MersenneTwister.nextInt() ^ 0xfffff0eb));
            int valueSeed = RandomSource.nextInt3();
            characteristicMap.put(key, StringDecoder2.decodeText("", (short) (~12220 & valueSeed | ~valueSeed & 0x2fbc)));
        }
        {
            int keySeed = RandomSource.nextInt3();
            String key = OverviewScreenKt.decodeString("", (short) ((keySeed | 0x6473) & (~keySeed | ~25715)));
            int valueSeed = PcgRandom.getSeedInt();
            int valueSeedNext = PcgRandom.getSeedInt();
            characteristicMap.put(key,
                    RestartHelper.decodeRestart("",
                    (short) ((valueSeed | 0x8b8) & (~valueSeed | ~2232)), (short) ((valueSeedNext | 0x2716) & (~valueSeedNext | ~10006))));
        }
        {
            int keySeed = HashConstants.getHash();
            int keySeedNext = HashConstants.getHash();
            characteristicMap.put(CountryOfResidenceScreen.decodeCountry("", (short) (~31570 & keySeed | ~keySeed & 0x7b52),
                    (short) ((keySeedNext | 0x6e3b) & (~keySeedNext | ~28219))),
                    ComposeHelpers.decryptString("", (short) (RandomSource.nextInt3() ^ 0x769)));
        }
        {
            String key = StatusBannerUi.decodeStatus("", (short) (SeededRandom2.nextSecureInt() ^ 0x2e21),
                    (short) (SeededRandom2.nextSecureInt() ^ 0x768d));
            int valueSeed = RandomSource.nextInt3();
            characteristicMap.put(key,
                    TypographyComposables.decodeString("",
                    (short) (~16286 & valueSeed | ~valueSeed & 0x3f9e), (short) (RandomSource.nextInt3() ^ 0x4ad9)));
        }
        {
            int keySeed = SeededRandom2.nextSecureInt();
            int keySeedNext = SeededRandom2.nextSecureInt();
            String key = ScreensKt.decodeCode("", (short) ((keySeed | 0x35fd) & (~keySeed | ~13821)),
                    (short) (~28972 & keySeedNext | ~keySeedNext & 0x712c));
            int valueSeed = PcgRandom.getSeedInt();
            characteristicMap.put(key,
                    BoundServiceConnection.decodeBlob("",
                    (short) ((valueSeed | 0x2ed1) & (~valueSeed | ~11985))));
        }
        {
            int keySeed = SeededRandom2.nextSecureInt();
            characteristicMap.put(HealthSystemsScreenKt.decodeTitle("", (short) ((keySeed | 0x3fad) & (~keySeed | ~16301))),
                    UomScreenKt.unscramble("", (short) (SeedProviderB.nextSeed() ^ 0x6a5d),
                    (short) (SeedProviderB.nextSeed() ^ 0xaf0)));
        }
        {
            int keySeed = SeedProviderB.nextSeed();
            String key = PhotoPickerScreen.decodeString("", (short) (~22293 & keySeed | ~keySeed & 0x5715));
            int valueSeed = HashConstants.getHash();
            characteristicMap.put(key, ScaffoldHelpers.decodeLabelShort("", (short) (~8663 & valueSeed | ~valueSeed & 0x21d7)));
        }
        {
            int keySeed = SeedHolder.seedKey();
            String key = StringDecoder3.decodeIndexed("", (short) (~32272 & keySeed | ~keySeed & 0x7e10));
            int valueSeed = SeedProviderB.nextSeed();
            characteristicMap.put(key, PairSensorScreens.decodeLabel("", (short) (~18028 & valueSeed | ~valueSeed & 0x466c)));
        }
        {
            short keyArg = (short) (SeedHolder.seedKey() ^ 0x2d46);
            int keySeed = SeedHolder.seedKey();
            String key = ActivityDetailHandler.decodePair("", keyArg, (short) (~23725 & keySeed | ~keySeed & 0x5cad));
            int valueSeed = MersenneTwister.nextInt();
            // 0xffffee50 is the int -4528, so the value argument is valueSeed ^ -4528, and its low
            // 16 bits are the seed's XOR 0xee50.
            characteristicMap.put(key, NoticeComposables.decodeNotice("", (short) ((valueSeed | 0xffffee50) & (~valueSeed | ~-4528))));
        }
        {
            short keyArg = (short) (SeedRandom.nextInt() ^ 0x3bb1);
            int keySeed = SeedRandom.nextInt();
            characteristicMap.put(EventScreens2.decodeWide("", keyArg, (short) ((keySeed | 0x4505) & (~keySeed | ~17669))),
                    StringDecoder2.decodeText("", (short) (MersenneTwister.nextInt() ^ 0xffff956f)));
        }
        {
            String key = OverviewScreenKt.decodeString("", (short) (RandomSource.nextInt3() ^ 0x3059));
            int valueSeed = SeedRandom.nextInt();
            int valueSeedNext = SeedRandom.nextInt();
            characteristicMap.put(key,
                    RestartHelper.decodeRestart("", (short) ((valueSeed | 0x130) & (~valueSeed | ~304)),
                    (short) ((valueSeedNext | 0x1fd1) & (~valueSeedNext | ~8145))));
        }
        {
            // Both key shorts come from inline SeededRandom2 calls XOR 0x513 and XOR 0x2b67. The
            // value draws from HashConstants.
            String key = CountryOfResidenceScreen.decodeCountry("", (short) (SeededRandom2.nextSecureInt() ^ 0x513), (short) (SeededRandom2.nextSecureInt() ^ 0x2b67));
            int valueSeed = HashConstants.getHash();
            characteristicMap.put(key, ComposeHelpers.decryptString("", (short) ((valueSeed | 0x74de) & (~valueSeed | ~29918))));
        }
        {
            int keySeed = MersenneTwister.nextInt();
            int keySeedNext = MersenneTwister.nextInt();
            // Both key shorts use the complement form: ~-17449 is 0x4428 and ~-1070 is 0x42d.
            // Matching seeds give -1 for each.
            String key = StatusBannerUi.decodeStatus("", (short) (~-17449 & keySeed | ~keySeed & ~0x4428),
                    (short) (~-1070 & keySeedNext | ~keySeedNext & ~0x42d));
            int valueSeed = SeedProviderB.nextSeed();
            int valueSeedNext = SeedProviderB.nextSeed();
            characteristicMap.put(key,
                    TypographyComposables.decodeString("", (short) ((valueSeed | 0x452b) & (~valueSeed | ~17707)),
                    (short) (~24182 & valueSeedNext | ~valueSeedNext & 0x5e76)));
        }
        {
            String key = ScreensKt.decodeCode("", (short) (RandomSource.nextInt3() ^ 0x51ad),
                    (short) (RandomSource.nextInt3() ^ 0x1284));
            int valueSeed = HashConstants.getHash();
            characteristicMap.put(key,
                    BoundServiceConnection.decodeBlob("",
                    (short) ((valueSeed | 0x3911) & (~valueSeed | ~14609))));
        }
        {
            int keySeed = MersenneTwister.nextInt();
            String key = HealthSystemsScreenKt.decodeTitle("", (short) (~-32031 & keySeed | ~keySeed & ~0x7d1e));
            int valueSeed = RandomSource.nextInt3();
            characteristicMap.put(key,
                    UomScreenKt.unscramble("",
                    (short) ((valueSeed | 0x5635) & (~valueSeed | ~22069)), (short) (RandomSource.nextInt3() ^ 0x6cc6)));
        }
        {
            int keySeed = PcgRandom.getSeedInt();
            String key = PhotoPickerScreen.decodeString("", (short) ((keySeed | 0x512b) & (~keySeed | ~20779)));
            int valueSeed = SeededRandom2.nextSecureInt();
            characteristicMap.put(key, ScaffoldHelpers.decodeLabelShort("", (short) (~24533 & valueSeed | ~valueSeed & 0x5fd5)));
        }
        {
            int keySeed = SeedRandom.nextInt();
            String key = StringDecoder3.decodeIndexed("", (short) (~30179 & keySeed | ~keySeed & 0x75e3));
            int valueSeed = PcgRandom.getSeedInt();
            characteristicMap.put(key,
                    PairSensorScreens.decodeLabel("",
                    (short) (~10118 & valueSeed | ~valueSeed & 0x2786)));
        }
        {
            short keyArg = (short) (SeedHolder.seedKey() ^ 0x2d9a);
            int keySeed = SeedHolder.seedKey();
            characteristicMap.put(ActivityDetailHandler.decodePair("", keyArg, (short) ((keySeed | 0x6462) & (~keySeed | ~25698))),
                    NoticeComposables.decodeNotice("", (short) (SeedRandom.nextInt() ^ 0x39da)));
        }
        {
            int keySeed = RandomSource.nextInt3();
            characteristicMap.put(EventScreens2.decodeWide("", (short) ((keySeed | 0x1866) & (~keySeed | ~6246)),
                    (short) (RandomSource.nextInt3() ^ 0x55f7)),
                    StringDecoder2.decodeText("", (short) (MersenneTwister.nextInt() ^ 0xffffddcb)));
        }
        {
            int keySeed = SeedProviderB.nextSeed();
            characteristicMap.put(OverviewScreenKt.decodeString("", (short) (~14340 & keySeed | ~keySeed & 0x3804)),
                    RestartHelper.decodeRestart("", (short) (SeededRandom2.nextSecureInt() ^ 0x75e5),
                    (short) (SeededRandom2.nextSecureInt() ^ 0x3b3c)));
        }
        {
            short keyArg = (short) (SeededRandom2.nextSecureInt() ^ 0x24e4);
            int keySeed = SeededRandom2.nextSecureInt();
            String key = CountryOfResidenceScreen.decodeCountry("", keyArg, (short) ((keySeed | 0x5286) & (~keySeed | ~21126)));
            int valueSeed = SeededRandom2.nextSecureInt();
            characteristicMap.put(key,
                    ComposeHelpers.decryptString("", (short) (~25807 & valueSeed | ~valueSeed & 0x64cf)));
        }
        {
            short keyArg = (short) (RandomSource.nextInt3() ^ 0x544f);
            int keySeed = RandomSource.nextInt3();
            String key = StatusBannerUi.decodeStatus("", keyArg, (short) (~26743 & keySeed | ~keySeed & 0x6877));
            int valueSeed = SeededRandom2.nextSecureInt();
            int valueSeedNext = SeededRandom2.nextSecureInt();
            characteristicMap.put(key,
                    TypographyComposables.decodeString("",
                    (short) (~9217 & valueSeed | ~valueSeed & 0x2401), (short) (~30334 & valueSeedNext | ~valueSeedNext & 0x767e)));
        }
        {
            short keyArg = (short) (SeededRandom2.nextSecureInt() ^ 0x4f5b);
            int keySeed = SeededRandom2.nextSecureInt();
            String key = ScreensKt.decodeCode("", keyArg, (short) (~10601 & keySeed | ~keySeed & 0x2969));
            int valueSeed = PcgRandom.getSeedInt();
            characteristicMap.put(key,
                    BoundServiceConnection.decodeBlob("", (short) (~18475 & valueSeed | ~valueSeed & 0x482b)));
        }
        {
            int keySeed = SeedProviderB.nextSeed();
            String key = HealthSystemsScreenKt.decodeTitle("", (short) ((keySeed | 0x2a02) & (~keySeed | ~10754)));
            int valueSeed = RandomSource.nextInt3();
            int valueSeedNext = RandomSource.nextInt3();
            characteristicMap.put(key,
                    UomScreenKt.unscramble("",
                    (short) (~27762 & valueSeed | ~valueSeed & 0x6c72), (short) (~25932 & valueSeedNext | ~valueSeedNext & 0x654c)));
        }
        {
            int keySeed = SeedProviderB.nextSeed();
            String key = PhotoPickerScreen.decodeString("", (short) ((keySeed | 0x3af4) & (~keySeed | ~15092)));
            int valueSeed = SeedRandom.nextInt();
            characteristicMap.put(key, ScaffoldHelpers.decodeLabelShort("", (short) ((valueSeed | 0x1c19) & (~valueSeed | ~7193))));
        }
        {
            String key = StringDecoder3.decodeIndexed("", (short) (HashConstants.getHash() ^ 0x12ae));
            int valueSeed = PcgRandom.getSeedInt();
            characteristicMap.put(key,
                    PairSensorScreens.decodeLabel("",
                    (short) ((valueSeed | 0x7fdb) & (~valueSeed | ~32731))));
        }
        {
            int keySeed = SeedRandom.nextInt();
            characteristicMap.put(ActivityDetailHandler.decodePair("", (short) ((keySeed | 0x699) & (~keySeed | ~1689)),
                    (short) (SeedRandom.nextInt() ^ 0x54aa)),
                    NoticeComposables.decodeNotice("", (short) (HashConstants.getHash() ^ 0x7ee1)));
        }
        {
            int keySeed = SeedHolder.seedKey();
            int keySeedNext = SeedHolder.seedKey();
            String key = EventScreens2.decodeWide("", (short) (~3497 & keySeed | ~keySeed & 0xda9),
                    (short) ((keySeedNext | 0x3ece) & (~keySeedNext | ~16078)));
            int valueSeed = SeedHolder.seedKey();
            characteristicMap.put(key, StringDecoder2.decodeText("", (short) (~14313 & valueSeed | ~valueSeed & 0x37e9)));
        }
        {
            int keySeed = RandomSource.nextInt3();
            characteristicMap.put(OverviewScreenKt.decodeString("", (short) ((keySeed | 0x3f0e) & (~keySeed | ~16142))),
                    RestartHelper.decodeRestart("",
                    (short) (PcgRandom.getSeedInt() ^ 0x255b), (short) (PcgRandom.getSeedInt() ^ 0x1407)));
        }
        {
            int keySeed = MersenneTwister.nextInt();
            int keySeedNext = MersenneTwister.nextInt();
            characteristicMap.put(CountryOfResidenceScreen.decodeCountry("", (short) ((keySeed | 0xffffcd86) & (~keySeed | ~-12922)),
                    (short) ((keySeedNext | 0xffffe20a) & (~keySeedNext | ~-7670))),
                    ComposeHelpers.decryptString("", (short) (SeededRandom2.nextSecureInt() ^ 0x7a50)));
        }
        {
            int keySeed = SeededRandom2.nextSecureInt();
            int keySeedNext = SeededRandom2.nextSecureInt();
            characteristicMap.put(StatusBannerUi.decodeStatus("", (short) ((keySeed | 0x587b) & (~keySeed | ~22651)),
                    (short) (~27981 & keySeedNext | ~keySeedNext & 0x6d4d)),
                    TypographyComposables.decodeString("",
                    (short) (SeedRandom.nextInt() ^ 0x2f2f), (short) (SeedRandom.nextInt() ^ 0x640f)));
        }
        {
            short keyArg = (short) (MersenneTwister.nextInt() ^ 0xffff9d87);
            int keySeed = MersenneTwister.nextInt();
            // keyArg's mask 0xffff9d87 reduces to 0x9d87. The second short uses 0xffffbb75, the
            // int -17547, in the or-and form, which equals keySeed ^ -17547.
            String key = ScreensKt.decodeCode("", keyArg, (short) ((keySeed | 0xffffbb75) & (~keySeed | ~-17547)));
            int valueSeed = HashConstants.getHash();
            characteristicMap.put(key, BoundServiceConnection.decodeBlob("", (short) ((valueSeed | 0x1286) & (~valueSeed | ~4742))));
        }
        {
            int keySeed = RandomSource.nextInt3();
            String key = HealthSystemsScreenKt.decodeTitle("", (short) ((keySeed | 0x131e) & (~keySeed | ~4894)));
            int valueSeed = SeedHolder.seedKey();
            int valueSeedNext = SeedHolder.seedKey();
            characteristicMap.put(key,
                    UomScreenKt.unscramble("",
                    (short) (~4474 & valueSeed | ~valueSeed & 0x117a), (short) ((valueSeedNext | 0x1153) & (~valueSeedNext | ~4435))));
        }
        {
            String key = PhotoPickerScreen.decodeString("", (short) (RandomSource.nextInt3() ^ 0xb72));
            int valueSeed = MersenneTwister.nextInt();
            characteristicMap.put(key,
                    ScaffoldHelpers.decodeLabelShort("",
                    (short) ((valueSeed | 0xfffff13c) & (~valueSeed | ~-3780))));
        }
        {
            String key = StringDecoder3.decodeIndexed("", (short) (PcgRandom.getSeedInt() ^ 0x1c09));
            int valueSeed = RandomSource.nextInt3();
            characteristicMap.put(key, PairSensorScreens.decodeLabel("", (short) (~22776 & valueSeed | ~valueSeed & 0x58f8)));
        }
        {
            int keySeed = MersenneTwister.nextInt();
            // 0xffffb856 is -18346 and 0xffff8cf4 is -29452, so the key's first short and the
            // value are each a seed XOR a negative constant. The cast keeps only the low halves,
            // 0xb856 and 0x8cf4.
            String key = ActivityDetailHandler.decodePair("", (short) ((keySeed | 0xffffb856) & (~keySeed | ~-18346)),
                    (short) (MersenneTwister.nextInt() ^ 0xffffddda));
            int valueSeed = MersenneTwister.nextInt();
            characteristicMap.put(key,
                    NoticeComposables.decodeNotice("",
                    (short) ((valueSeed | 0xffff8cf4) & (~valueSeed | ~-29452))));
        }
        {
            int keySeed = SeedRandom.nextInt();
            characteristicMap.put(EventScreens2.decodeWide("", (short) ((keySeed | 0x37fd) & (~keySeed | ~14333)),
                    (short) (SeedRandom.nextInt() ^ 0x4e99)),
                    StringDecoder2.decodeText("", (short) (RandomSource.nextInt3() ^ 0x657c)));
        }
        {
            String key = OverviewScreenKt.decodeString("", (short) (SeededRandom2.nextSecureInt() ^ 0x46e2));
            int valueSeed = HashConstants.getHash();
            int valueSeedNext = HashConstants.getHash();
            characteristicMap.put(key,
                    RestartHelper.decodeRestart("", (short) (~11994 & valueSeed | ~valueSeed & 0x2eda),
                    (short) ((valueSeedNext | 0x3952) & (~valueSeedNext | ~14674))));
        }
        {
            String key = CountryOfResidenceScreen.decodeCountry("", (short) (SeedProviderB.nextSeed() ^ 0x270b),
                    (short) (SeedProviderB.nextSeed() ^ 0x217b));
            int valueSeed = SeedRandom.nextInt();
            characteristicMap.put(key, ComposeHelpers.decryptString("", (short) ((valueSeed | 0x257e) & (~valueSeed | ~9598))));
        }
        {
            int keySeed = SeedHolder.seedKey();
            int keySeedNext = SeedHolder.seedKey();
            String key = StatusBannerUi.decodeStatus("", (short) ((keySeed | 0x1ab7) & (~keySeed | ~6839)),
                    (short) ((keySeedNext | 0x69bb) & (~keySeedNext | ~27067)));
            int valueSeed = SeededRandom2.nextSecureInt();
            int valueSeedNext = SeededRandom2.nextSecureInt();
            characteristicMap.put(key,
                    TypographyComposables.decodeString("", (short) (~7692 & valueSeed | ~valueSeed & 0x1e0c),
                    (short) (~21487 & valueSeedNext | ~valueSeedNext & 0x53ef)));
        }
        {
            int keySeed = SeedProviderB.nextSeed();
            int keySeedNext = SeedProviderB.nextSeed();
            characteristicMap.put(ScreensKt.decodeCode("", (short) (~8988 & keySeed | ~keySeed & 0x231c),
                    (short) ((keySeedNext | 0x228b) & (~keySeedNext | ~8843))),
                    BoundServiceConnection.decodeBlob("",
                    (short) (SeedProviderB.nextSeed() ^ 0x103d)));
        }
        {
            int keySeed = MersenneTwister.nextInt();
            String key = HealthSystemsScreenKt.decodeTitle("", (short) ((keySeed | 0xffff97e1) & (~keySeed | ~-26655)));
            int valueSeed = HashConstants.getHash();
            int valueSeedNext = HashConstants.getHash();
            characteristicMap.put(key,
                    UomScreenKt.unscramble("", (short) (~18169 & valueSeed | ~valueSeed & 0x46f9),
                    (short) (~17070 & valueSeedNext | ~valueSeedNext & 0x42ae)));
        }
        {
            int keySeed = SeedHolder.seedKey();
            String key = PhotoPickerScreen.decodeString("", (short) (~20704 & keySeed | ~keySeed & 0x50e0));
            int valueSeed = SeedProviderB.nextSeed();
            characteristicMap.put(key, ScaffoldHelpers.decodeLabelShort("", (short) (~12476 & valueSeed | ~valueSeed & 0x30bc)));
        }
        {
            int keySeed = SeedProviderB.nextSeed();
            String key = StringDecoder3.decodeIndexed("", (short) (~3680 & keySeed | ~keySeed & 0xe60));
            int valueSeed = SeedHolder.seedKey();
            characteristicMap.put(key,
                    PairSensorScreens.decodeLabel("", (short) (~9220 & valueSeed | ~valueSeed & 0x2404)));
        }
        {
            int keySeed = PcgRandom.getSeedInt();
            int keySeedNext = PcgRandom.getSeedInt();
            characteristicMap.put(ActivityDetailHandler.decodePair("", (short) (~26223 & keySeed | ~keySeed & 0x666f),
                    (short) (~20612 & keySeedNext | ~keySeedNext & 0x5084)),
                    NoticeComposables.decodeNotice("",
                    (short) (SeededRandom2.nextSecureInt() ^ 0x101b)));
        }
        {
            int keySeed = PcgRandom.getSeedInt();
            String key = EventScreens2.decodeWide("", (short) (~2600 & keySeed | ~keySeed & 0xa28),
                    (short) (PcgRandom.getSeedInt() ^ 0x6d4a));
            int valueSeed = SeededRandom2.nextSecureInt();
            characteristicMap.put(key,
                    StringDecoder2.decodeText("", (short) (~5602 & valueSeed | ~valueSeed & 0x15e2)));
        }
        {
            int keySeed = RandomSource.nextInt3();
            String key = OverviewScreenKt.decodeString("", (short) (~29589 & keySeed | ~keySeed & 0x7395));
            short valueArg = (short) (SeedHolder.seedKey() ^ 0x3ab1);
            int valueSeed = SeedHolder.seedKey();
            characteristicMap.put(key,
                    RestartHelper.decodeRestart("", valueArg,
                    (short) (~22326 & valueSeed | ~valueSeed & 0x5736)));
        }
        {
            short keyArg = (short) (SeededRandom2.nextSecureInt() ^ 0x1cdb);
            int keySeed = SeededRandom2.nextSecureInt();
            String key = CountryOfResidenceScreen.decodeCountry("", keyArg, (short) (~19417 & keySeed | ~keySeed & 0x4bd9));
            int valueSeed = SeededRandom2.nextSecureInt();
            characteristicMap.put(key, ComposeHelpers.decryptString("", (short) (~13526 & valueSeed | ~valueSeed & 0x34d6)));
        }
        {
            short keyArg = (short) (MersenneTwister.nextInt() ^ 0xffffa587);
            int keySeed = MersenneTwister.nextInt();
            // keyArg's mask 0xffffa587 acts as 0xa587. The second short is keySeed ^ -31329,
            // written as 0xffff859f in the or-and form.
            String key = StatusBannerUi.decodeStatus("", keyArg, (short) ((keySeed | 0xffff859f) & (~keySeed | ~-31329)));
            short valueArg = (short) (PcgRandom.getSeedInt() ^ 0x43b3);
            int valueSeed = PcgRandom.getSeedInt();
            characteristicMap.put(key, TypographyComposables.decodeString("", valueArg, (short) (~20356 & valueSeed | ~valueSeed & 0x4f84)));
        }
        {
            int keySeed = SeedProviderB.nextSeed();
            characteristicMap.put(ScreensKt.decodeCode("", (short) (~505 & keySeed | ~keySeed & 0x1f9),
                    (short) (SeedProviderB.nextSeed() ^ 0x7d4c)),
                    BoundServiceConnection.decodeBlob("", (short) (HashConstants.getHash() ^ 0x38f0)));
        }
        {
            int keySeed = PcgRandom.getSeedInt();
            String key = HealthSystemsScreenKt.decodeTitle("", (short) (~14094 & keySeed | ~keySeed & 0x370e));
            int valueSeed = SeedRandom.nextInt();
            int valueSeedNext = SeedRandom.nextInt();
            characteristicMap.put(key,
                    UomScreenKt.unscramble("", (short) ((valueSeed | 0x236a) & (~valueSeed | ~9066)),
                    (short) (~13659 & valueSeedNext | ~valueSeedNext & 0x355b)));
        }
        {
            int keySeed = RandomSource.nextInt3();
            characteristicMap.put(PhotoPickerScreen.decodeString("", (short) ((keySeed | 0x3609) & (~keySeed | ~13833))),
                    ScaffoldHelpers.decodeLabelShort("",
                    (short) (MersenneTwister.nextInt() ^ 0xffffe9ea)));
        }
        {
            String key = StringDecoder3.decodeIndexed("", (short) (HashConstants.getHash() ^ 0x6d0d));
            int valueSeed = MersenneTwister.nextInt();
            // 0xfffffb2a is -1238, so the value argument is valueSeed ^ -1238, and its low 16 bits
            // are the seed's XOR 0xfb2a.
            characteristicMap.put(key,
                    PairSensorScreens.decodeLabel("",
                    (short) ((valueSeed | 0xfffffb2a) & (~valueSeed | ~-1238))));
        }
        {
            short keyArg = (short) (RandomSource.nextInt3() ^ 0x41b6);
            int keySeed = RandomSource.nextInt3();
            characteristicMap.put(ActivityDetailHandler.decodePair("", keyArg, (short) ((keySeed | 0x6d69) & (~keySeed | ~28009))),
                    NoticeComposables.decodeNotice("", (short) (SeedProviderB.nextSeed() ^ 0x7193)));
        }
        {
            int keySeed = SeedRandom.nextInt();
            String key = EventScreens2.decodeWide("", (short) (~20716 & keySeed | ~keySeed & 0x50ec),
                    (short) (SeedRandom.nextInt() ^ 0x2962));
            int valueSeed = SeedHolder.seedKey();
            characteristicMap.put(key,
                    StringDecoder2.decodeText("", (short) (~22155 & valueSeed | ~valueSeed & 0x568b)));
        }
        {
            String key = OverviewScreenKt.decodeString("", (short) (SeedRandom.nextInt() ^ 0x41d5));
            int valueSeed = SeededRandom2.nextSecureInt();
            int valueSeedNext = SeededRandom2.nextSecureInt();
            characteristicMap.put(key,
                    RestartHelper.decodeRestart("", (short) (~4567 & valueSeed | ~valueSeed & 0x11d7),
                    (short) ((valueSeedNext | 0x7dd2) & (~valueSeedNext | ~32210))));
        }
        {
            int keySeed = SeedHolder.seedKey();
            String key = CountryOfResidenceScreen.decodeCountry("", (short) ((keySeed | 0x7051) & (~keySeed | ~28753)),
                    (short) (SeedHolder.seedKey() ^ 0x21a6));
            int valueSeed = SeedRandom.nextInt();
            characteristicMap.put(key, ComposeHelpers.decryptString("", (short) (~674 & valueSeed | ~valueSeed & 0x2a2)));
        }
        {
            int keySeed = SeedRandom.nextInt();
            int keySeedNext = SeedRandom.nextInt();
            String key = StatusBannerUi.decodeStatus("", (short) (~29156 & keySeed | ~keySeed & 0x71e4),
                    (short) ((keySeedNext | 0x4958) & (~keySeedNext | ~18776)));
            int valueSeed = SeededRandom2.nextSecureInt();
            characteristicMap.put(key,
                    TypographyComposables.decodeString("", (short) (~2282 & valueSeed | ~valueSeed & 0x8ea),
                    (short) (SeededRandom2.nextSecureInt() ^ 0x1600)));
        }
        {
            int keySeed = SeedHolder.seedKey();
            int keySeedNext = SeedHolder.seedKey();
            String key = ScreensKt.decodeCode("", (short) (~18748 & keySeed | ~keySeed & 0x493c),
                    (short) (~24125 & keySeedNext | ~keySeedNext & 0x5e3d));
            int valueSeed = PcgRandom.getSeedInt();
            characteristicMap.put(key,
                    BoundServiceConnection.decodeBlob("", (short) (~9577 & valueSeed | ~valueSeed & 0x2569)));
        }
        {
            int keySeed = RandomSource.nextInt3();
            String key = HealthSystemsScreenKt.decodeTitle("", (short) ((keySeed | 0x2542) & (~keySeed | ~9538)));
            int valueSeed = RandomSource.nextInt3();
            int valueSeedNext = RandomSource.nextInt3();
            characteristicMap.put(key,
                    UomScreenKt.unscramble("", (short) (~27588 & valueSeed | ~valueSeed & 0x6bc4),
                    (short) (~23563 & valueSeedNext | ~valueSeedNext & 0x5c0b)));
        }
        {
            int keySeed = RandomSource.nextInt3();
            characteristicMap.put(PhotoPickerScreen.decodeString("", (short) (~28960 & keySeed | ~keySeed & 0x7120)),
                    ScaffoldHelpers.decodeLabelShort("",
                    (short) (SeedRandom.nextInt() ^ 0x7cea)));
        }
        {
            String key = StringDecoder3.decodeIndexed("", (short) (HashConstants.getHash() ^ 0x3ddc));
            int valueSeed = MersenneTwister.nextInt();
            characteristicMap.put(key,
                    PairSensorScreens.decodeLabel("", (short) (~-26646 & valueSeed | ~valueSeed & ~0x6815)));
        }
        {
            int keySeed = SeededRandom2.nextSecureInt();
            String key = ActivityDetailHandler.decodePair("", (short) (~13684 & keySeed | ~keySeed & 0x3574),
                    (short) (SeededRandom2.nextSecureInt() ^ 0x166));
            int valueSeed = MersenneTwister.nextInt();
            characteristicMap.put(key,
                    NoticeComposables.decodeNotice("", (short) (~-12941 & valueSeed | ~valueSeed & ~0x328c)));
        }
        {
            short keyArg = (short) (PcgRandom.getSeedInt() ^ 0x365b);
            int keySeed = PcgRandom.getSeedInt();
            String key = EventScreens2.decodeWide("", keyArg, (short) ((keySeed | 0x4131) & (~keySeed | ~16689)));
            int valueSeed = SeededRandom2.nextSecureInt();
            characteristicMap.put(key, StringDecoder2.decodeText("", (short) ((valueSeed | 0x6cad) & (~valueSeed | ~27821))));
        }
        {
            int keySeed = RandomSource.nextInt3();
            characteristicMap.put(OverviewScreenKt.decodeString("", (short) (~16727 & keySeed | ~keySeed & 0x4157)),
                    RestartHelper.decodeRestart("", (short) (SeededRandom2.nextSecureInt() ^ 0x5fbc),
                    (short) (SeededRandom2.nextSecureInt() ^ 0x4ade)));
        }
        {
            String key = CountryOfResidenceScreen.decodeCountry("", (short) (SeededRandom2.nextSecureInt() ^ 0x65b),
                    (short) (SeededRandom2.nextSecureInt() ^ 0x759d));
            int valueSeed = SeededRandom2.nextSecureInt();
            characteristicMap.put(key,
                    ComposeHelpers.decryptString("",
                    (short) (~6567 & valueSeed | ~valueSeed & 0x19a7)));
        }
        {
            int keySeed = SeedRandom.nextInt();
            int keySeedNext = SeedRandom.nextInt();
            String key = StatusBannerUi.decodeStatus("", (short) (~14818 & keySeed | ~keySeed & 0x39e2),
                    (short) ((keySeedNext | 0x335f) & (~keySeedNext | ~13151)));
            int valueSeed = MersenneTwister.nextInt();
            characteristicMap.put(key,
                    TypographyComposables.decodeString("", (short) (~-23909 & valueSeed | ~valueSeed & ~0x5d64),
                    (short) (MersenneTwister.nextInt() ^ 0xffffc4ca)));
        }
        {
            int keySeed = SeedHolder.seedKey();
            characteristicMap.put(ScreensKt.decodeCode("", (short) (~28487 & keySeed | ~keySeed & 0x6f47),
                    (short) (SeedHolder.seedKey() ^ 0x1356)),
                    BoundServiceConnection.decodeBlob("", (short) (SeedRandom.nextInt() ^ 0x43fb)));
        }
        {
            String key = HealthSystemsScreenKt.decodeTitle("", (short) (SeedProviderB.nextSeed() ^ 0x2216));
            short valueArg = (short) (SeededRandom2.nextSecureInt() ^ 0x127b);
            int valueSeed = SeededRandom2.nextSecureInt();
            characteristicMap.put(key,
                    UomScreenKt.unscramble("", valueArg,
                    (short) ((valueSeed | 0x2a9a) & (~valueSeed | ~10906))));
        }
        {
            int keySeed = RandomSource.nextInt3();
            String key = PhotoPickerScreen.decodeString("", (short) ((keySeed | 0x739d) & (~keySeed | ~29597)));
            int valueSeed = MersenneTwister.nextInt();
            // 0xffffb9f8 equals -17928, so the value argument is valueSeed ^ -17928 narrowed to 16
            // bits.
            characteristicMap.put(key,
                    ScaffoldHelpers.decodeLabelShort("",
                    (short) ((valueSeed | 0xffffb9f8) & (~valueSeed | ~-17928))));
        }
        {
            String key = StringDecoder3.decodeIndexed("", (short) (MersenneTwister.nextInt() ^ 0xffff996f));
            int valueSeed = PcgRandom.getSeedInt();
            characteristicMap.put(key,
                    PairSensorScreens.decodeLabel("", (short) ((valueSeed | 0x5ed6) & (~valueSeed | ~24278))));
        }
        {
            short keyArg = (short) (HashConstants.getHash() ^ 0x7159);
            int keySeed = HashConstants.getHash();
            characteristicMap.put(ActivityDetailHandler.decodePair("", keyArg, (short) ((keySeed | 0x6d44) & (~keySeed | ~27972))),
                    NoticeComposables.decodeNotice("", (short) (PcgRandom.getSeedInt() ^ 0x18b4)));
        }
        {
            int keySeed = HashConstants.getHash();
            int keySeedNext = HashConstants.getHash();
            String key = EventScreens2.decodeWide("", (short) ((keySeed | 0x7664) & (~keySeed | ~30308)),
                    (short) (~15531 & keySeedNext | ~keySeedNext & 0x3cab));
            int valueSeed = SeedRandom.nextInt();
            characteristicMap.put(key,
                    StringDecoder2.decodeText("",
                    (short) (~12843 & valueSeed | ~valueSeed & 0x322b)));
        }
        {
            int keySeed = SeedRandom.nextInt();
            String key = OverviewScreenKt.decodeString("", (short) ((keySeed | 0x12f8) & (~keySeed | ~4856)));
            int valueSeed = PcgRandom.getSeedInt();
            characteristicMap.put(key,
                    RestartHelper.decodeRestart("",
                    (short) ((valueSeed | 0x20dc) & (~valueSeed | ~8412)), (short) (PcgRandom.getSeedInt() ^ 0x60d7)));
        }
        // Entry with no block: two SeedProviderB draws for the key, then a MersenneTwister draw
        // whose 0xffff836a mask acts as 0x836a after the cast.
        characteristicMap.put(CountryOfResidenceScreen.decodeCountry("", (short) (SeedProviderB.nextSeed() ^ 0x3508),
                (short) (SeedProviderB.nextSeed() ^ 0x68cf)),
                ComposeHelpers.decryptString("", (short) (MersenneTwister.nextInt() ^ 0xffff836a)));
        {
            short keyArg = (short) (PcgRandom.getSeedInt() ^ 0x62cc);
            int keySeed = PcgRandom.getSeedInt();
            String key = StatusBannerUi.decodeStatus("", keyArg, (short) ((keySeed | 0x60a1) & (~keySeed | ~24737)));
            int valueSeed = SeedHolder.seedKey();
            int valueSeedNext = SeedHolder.seedKey();
            characteristicMap.put(key,
                    TypographyComposables.decodeString("",
                    (short) ((valueSeed | 0x4678) & (~valueSeed | ~18040)), (short) (~30755 & valueSeedNext | ~valueSeedNext & 0x7823)));
        }
        {
            int keySeed = MersenneTwister.nextInt();
            int keySeedNext = MersenneTwister.nextInt();
            // Both key shorts use the complement form: ~-32140 is 0x7d8b and ~-11898 is 0x2e79.
            String key = ScreensKt.decodeCode("", (short) (~-32140 & keySeed | ~keySeed & ~0x7d8b),
                    (short) (~-11898 & keySeedNext | ~keySeedNext & ~0x2e79));
            int valueSeed = SeedRandom.nextInt();
            characteristicMap.put(key,
                    BoundServiceConnection.decodeBlob("",
                    (short) ((valueSeed | 0x2583) & (~valueSeed | ~9603))));
        }
        // Entry with no block: the key's nextInt3 draw comes first, then two PcgRandom draws for
        // the value's two shorts, in argument order.
        characteristicMap.put(HealthSystemsScreenKt.decodeTitle("", (short) (RandomSource.nextInt3() ^ 0x5c66)),
                UomScreenKt.unscramble("",
                (short) (PcgRandom.getSeedInt() ^ 0x45d0), (short) (PcgRandom.getSeedInt() ^ 0x1640)));
        {
            String key = PhotoPickerScreen.decodeString("", (short) (RandomSource.nextInt3() ^ 0x63a3));
            int valueSeed = HashConstants.getHash();
            characteristicMap.put(key,
                    ScaffoldHelpers.decodeLabelShort("",
                    (short) (~30929 & valueSeed | ~valueSeed & 0x78d1)));
        }
        {
            String key = StringDecoder3.decodeIndexed("", (short) (PcgRandom.getSeedInt() ^ 0x32e));
            int valueSeed = HashConstants.getHash();
            characteristicMap.put(key,
                    PairSensorScreens.decodeLabel("", (short) (~1952 & valueSeed | ~valueSeed & 0x7a0)));
        }
        // Entry with no block whose three shorts all come from HashConstants.getHash(), called in
        // left-to-right order: key first, then value.
        characteristicMap.put(ActivityDetailHandler.decodePair("", (short) (HashConstants.getHash() ^ 0x19d9),
                (short) (HashConstants.getHash() ^ 0x3a9e)),
                NoticeComposables.decodeNotice("", (short) (HashConstants.getHash() ^ 0x2b4)));
        {
            int keySeed = MersenneTwister.nextInt();
            characteristicMap.put(EventScreens2.decodeWide("", (short) (~-7275 & keySeed | ~keySeed & ~0x1c6a),
                    (short) (MersenneTwister.nextInt() ^ 0xffffe42d)),
                    StringDecoder2.decodeText("",
                    (short) (SeedRandom.nextInt() ^ 0x76c6)));
        }
        {
            int keySeed = HashConstants.getHash();
            characteristicMap.put(OverviewScreenKt.decodeString("", (short) (~3770 & keySeed | ~keySeed & 0xeba)),
                    RestartHelper.decodeRestart("", (short) (HashConstants.getHash() ^ 0x62d6),
                    (short) (HashConstants.getHash() ^ 0x2065)));
        }
        {
            short keyArg = (short) (MersenneTwister.nextInt() ^ 0xffffafa1);
            int keySeed = MersenneTwister.nextInt();
            // 0xffff8b5f is -29857, so the key's second short is keySeed ^ -29857 narrowed to 16
            // bits. keyArg's 0xffffafa1 mask acts as 0xafa1.
            characteristicMap.put(CountryOfResidenceScreen.decodeCountry("", keyArg, (short) ((keySeed | 0xffff8b5f) & (~keySeed | ~-29857))),
                    ComposeHelpers.decryptString("", (short) (SeedProviderB.nextSeed() ^ 0x4b58)));
        }
        {
            int keySeed = SeededRandom2.nextSecureInt();
            String key = StatusBannerUi.decodeStatus("", (short) (~29436 & keySeed | ~keySeed & 0x72fc),
                    (short) (SeededRandom2.nextSecureInt() ^ 0x7f7e));
            int valueSeed = MersenneTwister.nextInt();
            characteristicMap.put(key,
                    TypographyComposables.decodeString("", (short) (~-31073 & valueSeed | ~valueSeed & ~0x7960),
                    (short) (MersenneTwister.nextInt() ^ 0xffffd8f3)));
        }
        // Entry with no block: two SeededRandom2 draws for the key, then a SeedRandom draw ^
        // 0x6015 for the value.
        characteristicMap.put(ScreensKt.decodeCode("", (short) (SeededRandom2.nextSecureInt() ^ 0xbf4), (short) (SeededRandom2.nextSecureInt() ^ 0x6911)),
                BoundServiceConnection.decodeBlob("", (short) (SeedRandom.nextInt() ^ 0x6015)));
        {
            int keySeed = HashConstants.getHash();
            String key = HealthSystemsScreenKt.decodeTitle("", (short) (~31083 & keySeed | ~keySeed & 0x796b));
            int valueSeed = RandomSource.nextInt3();
            characteristicMap.put(key,
                    UomScreenKt.unscramble("",
                    (short) (~14996 & valueSeed | ~valueSeed & 0x3a94), (short) (RandomSource.nextInt3() ^ 0x6d3b)));
        }
        {
            int keySeed = SeedProviderB.nextSeed();
            characteristicMap.put(PhotoPickerScreen.decodeString("", (short) ((keySeed | 0x67e9) & (~keySeed | ~26601))),
                    ScaffoldHelpers.decodeLabelShort("", (short) (SeedHolder.seedKey() ^ 0x381c)));
        }
        {
            String key = StringDecoder3.decodeIndexed("", (short) (RandomSource.nextInt3() ^ 0x4987));
            int valueSeed = SeedRandom.nextInt();
            characteristicMap.put(key,
                    PairSensorScreens.decodeLabel("",
                    (short) (~16212 & valueSeed | ~valueSeed & 0x3f54)));
        }
        {
            int keySeed = SeedHolder.seedKey();
            int keySeedNext = SeedHolder.seedKey();
            String key = ActivityDetailHandler.decodePair("", (short) ((keySeed | 0x329) & (~keySeed | ~809)),
                    (short) (~13562 & keySeedNext | ~keySeedNext & 0x34fa));
            int valueSeed = SeedHolder.seedKey();
            characteristicMap.put(key, NoticeComposables.decodeNotice("", (short) ((valueSeed | 0x64d0) & (~valueSeed | ~25808))));
        }
        {
            int keySeed = PcgRandom.getSeedInt();
            int keySeedNext = PcgRandom.getSeedInt();
            String key = EventScreens2.decodeWide("", (short) (~12656 & keySeed | ~keySeed & 0x3170),
                    (short) ((keySeedNext | 0x35c1) & (~keySeedNext | ~13761)));
            int valueSeed = MersenneTwister.nextInt();
            characteristicMap.put(key,
                    StringDecoder2.decodeText("",
                    (short) ((valueSeed | 0xffff8e12) & (~valueSeed | ~-29166))));
        }
        {
            int keySeed = SeedRandom.nextInt();
            characteristicMap.put(OverviewScreenKt.decodeString("", (short) ((keySeed | 0x72ae) & (~keySeed | ~29358))),
                    RestartHelper.decodeRestart("", (short) (RandomSource.nextInt3() ^ 0x7235),
                    (short) (RandomSource.nextInt3() ^ 0x18d4)));
        }
        {
            short keyArg = (short) (HashConstants.getHash() ^ 0x6f07);
            int keySeed = HashConstants.getHash();
            String key = CountryOfResidenceScreen.decodeCountry("", keyArg, (short) ((keySeed | 0x1af2) & (~keySeed | ~6898)));
            int valueSeed = PcgRandom.getSeedInt();
            characteristicMap.put(key,
                    ComposeHelpers.decryptString("",
                    (short) ((valueSeed | 0x16d2) & (~valueSeed | ~5842))));
        }
        {
            short keyArg = (short) (SeedHolder.seedKey() ^ 0x586d);
            int keySeed = SeedHolder.seedKey();
            String key = StatusBannerUi.decodeStatus("", keyArg, (short) (~19741 & keySeed | ~keySeed & 0x4d1d));
            int valueSeed = MersenneTwister.nextInt();
            int valueSeedNext = MersenneTwister.nextInt();
            // The value's first short uses the complement form with 0x7daa (32170). The second is
            // valueSeedNext ^ -7259, written as 0xffffe3a5 in the or-and form.
            characteristicMap.put(key,
                    TypographyComposables.decodeString("", (short) (~-32171 & valueSeed | ~valueSeed & ~0x7daa),
                    (short) ((valueSeedNext | 0xffffe3a5) & (~valueSeedNext | ~-7259))));
        }
        {
            int keySeed = PcgRandom.getSeedInt();
            int keySeedNext = PcgRandom.getSeedInt();
            String key = ScreensKt.decodeCode("", (short) (~17405 & keySeed | ~keySeed & 0x43fd),
                    (short) (~6195 & keySeedNext | ~keySeedNext & 0x1833));
            int valueSeed = RandomSource.nextInt3();
            characteristicMap.put(key, BoundServiceConnection.decodeBlob("", (short) (~26072 & valueSeed | ~valueSeed & 0x65d8)));
        }
        {
            int keySeed = SeededRandom2.nextSecureInt();
            String key = HealthSystemsScreenKt.decodeTitle("", (short) ((keySeed | 0x1f0a) & (~keySeed | ~7946)));
            short valueArg = (short) (RandomSource.nextInt3() ^ 0x6724);
            int valueSeed = RandomSource.nextInt3();
            characteristicMap.put(key,
                    UomScreenKt.unscramble("", valueArg,
                    (short) ((valueSeed | 0x27d5) & (~valueSeed | ~10197))));
        }
        {
            int keySeed = MersenneTwister.nextInt();
            String key = PhotoPickerScreen.decodeString("", (short) ((keySeed | 0xffff8227) & (~keySeed | ~-32217)));
            int valueSeed = SeedProviderB.nextSeed();
            characteristicMap.put(key,
                    ScaffoldHelpers.decodeLabelShort("", (short) (~7105 & valueSeed | ~valueSeed & 0x1bc1)));
        }
        {
            String key = StringDecoder3.decodeIndexed("", (short) (SeedHolder.seedKey() ^ 0x7344));
            int valueSeed = SeedProviderB.nextSeed();
            characteristicMap.put(key,
                    PairSensorScreens.decodeLabel("", (short) (~15845 & valueSeed | ~valueSeed & 0x3de5)));
        }
        {
            short keyArg = (short) (MersenneTwister.nextInt() ^ 0xffffa188);
            int keySeed = MersenneTwister.nextInt();
            // The complement form with 0x6271 (25201) gives -1 when keySeed equals 0x6271.
            // keyArg's 0xffffa188 mask acts as 0xa188.
            characteristicMap.put(ActivityDetailHandler.decodePair("", keyArg, (short) (~-25202 & keySeed | ~keySeed & ~0x6271)),
                    NoticeComposables.decodeNotice("", (short) (SeedRandom.nextInt() ^ 0x5857)));
        }
        {
            int keySeed = SeedHolder.seedKey();
            characteristicMap.put(EventScreens2.decodeWide("", (short) (~10817 & keySeed | ~keySeed & 0x2a41),
                    (short) (SeedHolder.seedKey() ^ 0x327b)),
                    StringDecoder2.decodeText("", (short) (SeedProviderB.nextSeed() ^ 0x63d0)));
        }
        {
            int keySeed = RandomSource.nextInt3();
            String key = OverviewScreenKt.decodeString("", (short) ((keySeed | 0x51f) & (~keySeed | ~1311)));
            short valueArg = (short) (PcgRandom.getSeedInt() ^ 0xfd2);
            int valueSeed = PcgRandom.getSeedInt();
            characteristicMap.put(key, RestartHelper.decodeRestart("", valueArg, (short) (~22207 & valueSeed | ~valueSeed & 0x56bf)));
        }
        {
            short keyArg = (short) (MersenneTwister.nextInt() ^ 0xffffda50);
            int keySeed = MersenneTwister.nextInt();
            // keyArg's mask 0xffffda50 acts as 0xda50. The second short is keySeed ^ -3711, from
            // 0xfffff181 in the or-and form.
            String key = CountryOfResidenceScreen.decodeCountry("", keyArg, (short) ((keySeed | 0xfffff181) & (~keySeed | ~-3711)));
            int valueSeed = PcgRandom.getSeedInt();
            characteristicMap.put(key, ComposeHelpers.decryptString("", (short) ((valueSeed | 0x69d0) & (~valueSeed | ~27088))));
        }
        // Entry with no block that draws four seeds: two SeedRandom calls for the key, then two
        // PcgRandom calls for the value.
        characteristicMap.put(StatusBannerUi.decodeStatus("", (short) (SeedRandom.nextInt() ^ 0x592f), (short) (SeedRandom.nextInt() ^ 0x4529)),
                TypographyComposables.decodeString("",
                (short) (PcgRandom.getSeedInt() ^ 0x2101), (short) (PcgRandom.getSeedInt() ^ 0x2c0e)));
        {
            int keySeed = HashConstants.getHash();
            int keySeedNext = HashConstants.getHash();
            String key = ScreensKt.decodeCode("", (short) (~29244 & keySeed | ~keySeed & 0x723c),
                    (short) (~31121 & keySeedNext | ~keySeedNext & 0x7991));
            int valueSeed = MersenneTwister.nextInt();
            // 0xffffbf9e is -16482, so the value argument is valueSeed ^ -16482 with only the low
            // 16 bits kept.
            characteristicMap.put(key, BoundServiceConnection.decodeBlob("", (short) ((valueSeed | 0xffffbf9e) & (~valueSeed | ~-16482))));
        }
        {
            int keySeed = HashConstants.getHash();
            String key = HealthSystemsScreenKt.decodeTitle("", (short) ((keySeed | 0x684e) & (~keySeed | ~26702)));
            int valueSeed = PcgRandom.getSeedInt();
            characteristicMap.put(key,
                    UomScreenKt.unscramble("", (short) ((valueSeed | 0x13c3) & (~valueSeed | ~5059)),
                    (short) (PcgRandom.getSeedInt() ^ 0x7a59)));
        }
        {
            int keySeed = SeedRandom.nextInt();
            characteristicMap.put(PhotoPickerScreen.decodeString("", (short) (~11089 & keySeed | ~keySeed & 0x2b51)),
                    ScaffoldHelpers.decodeLabelShort("", (short) (SeedProviderB.nextSeed() ^ 0x3d07)));
        }
        {
            int keySeed = RandomSource.nextInt3();
            // This is the last characteristic put. The key is keySeed ^ 0xea2 (3746), and the
            // value is an inline PcgRandom draw ^ 0x68a7.
            characteristicMap.put(StringDecoder3.decodeIndexed("", (short) ((keySeed | 0xea2) & (~keySeed | ~3746))),
                    PairSensorScreens.decodeLabel("", (short) (PcgRandom.getSeedInt() ^ 0x68a7)));
        }
        // characteristics becomes read-only here, before the descriptor section starts. A failure
        // in the descriptor section still leaves the class uninitialized, because the whole static
        // block must finish.
        characteristics = Collections.unmodifiableMap(characteristicMap);
        // Start of the descriptor section, which builds its entries in the same decode-key,
        // decode-value, put shape. Its last five entries build their arguments through helper
        // calls instead of inline bit expressions.
        Map descriptorMap = new HashMap<>();
        {
            int keySeed = SeedHolder.seedKey();
            // The key's first short is keySeed ^ 0x1708 (5896); the second is an inline seedKey
            // draw ^ 0x666b. The value uses the complement form with 0x3e63 (15971).
            String key = ActivityDetailHandler.decodePair("", (short) ((keySeed | 0x1708) & (~keySeed | ~5896)),
                    (short) (SeedHolder.seedKey() ^ 0x666b));
            int valueSeed = MersenneTwister.nextInt();
            descriptorMap.put(key,
                    NoticeComposables.decodeNotice("",
                    (short) (~-15972 & valueSeed | ~valueSeed & ~0x3e63)));
        }
        {
            short keyArg = (short) (SeedHolder.seedKey() ^ 0x4b21);
            int keySeed = SeedHolder.seedKey();
            // keyArg (XOR 0x4b21) and keySeed (XOR 0x41ca, 16842) are consecutive SeedHolder
            // draws. The value uses 0xffffee2f, the int -4561, in the or-and form.
            String key = EventScreens2.decodeWide("", keyArg, (short) (~16842 & keySeed | ~keySeed & 0x41ca));
            int valueSeed = MersenneTwister.nextInt();
            descriptorMap.put(key,
                    StringDecoder2.decodeText("",
                    (short) ((valueSeed | 0xffffee2f) & (~valueSeed | ~-4561))));
        }
        {
            int keySeed = PcgRandom.getSeedInt();
            // The key is keySeed ^ 0x4a8b (19083). valueArg and valueSeed are successive
            // SeededRandom2 draws, the second masked with 0x2f1a (12058).
            String key = OverviewScreenKt.decodeString("", (short) (~19083 & keySeed | ~keySeed & 0x4a8b));
            short valueArg = (short) (SeededRandom2.nextSecureInt() ^ 0xa1c);
            int valueSeed = SeededRandom2.nextSecureInt();
            descriptorMap.put(key,
                    RestartHelper.decodeRestart("",
                    valueArg, (short) ((valueSeed | 0x2f1a) & (~valueSeed | ~12058))));
        }
        {
            int keySeed = SeedProviderB.nextSeed();
            // The key's first short is keySeed ^ 0x7f70 (32624), and its second comes from an
            // inline SeedProviderB draw. The value uses the complement form with 0x277f (10111).
            String key = CountryOfResidenceScreen.decodeCountry("", (short) (~32624 & keySeed | ~keySeed & 0x7f70),
                    (short) (SeedProviderB.nextSeed() ^ 0x2140));
            int valueSeed = MersenneTwister.nextInt();
            descriptorMap.put(key,
                    ComposeHelpers.decryptString("", (short) (~-10112 & valueSeed | ~valueSeed & ~0x277f)));
        }
        // Entry with no block: two SeedRandom draws for the key, then two HashConstants draws for
        // the value, in left-to-right argument order.
        descriptorMap.put(StatusBannerUi.decodeStatus("", (short) (SeedRandom.nextInt() ^ 0x42e7),
                (short) (SeedRandom.nextInt() ^ 0x6fe1)),
                TypographyComposables.decodeString("",
                (short) (HashConstants.getHash() ^ 0x7583), (short) (HashConstants.getHash() ^ 0x59fb)));
        {
            int keySeed = SeedRandom.nextInt();
            int keySeedNext = SeedRandom.nextInt();
            // The key shorts are keySeed ^ 0x5884 (22660) and keySeedNext ^ 0x7e36 (32310), from
            // consecutive SeedRandom draws.
            String key = ScreensKt.decodeCode("", (short) (~22660 & keySeed | ~keySeed & 0x5884),
                    (short) ((keySeedNext | 0x7e36) & (~keySeedNext | ~32310)));
            int valueSeed = SeedHolder.seedKey();
            descriptorMap.put(key,
                    BoundServiceConnection.decodeBlob("",
                    (short) ((valueSeed | 0x407) & (~valueSeed | ~1031))));
        }
        {
            int keySeed = HashConstants.getHash();
            // The key is keySeed ^ 0x71d2 (29138). The value's two shorts are valueSeed ^ 0x67d4
            // (26580) and valueSeedNext ^ 0x409b (16539).
            String key = HealthSystemsScreenKt.decodeTitle("", (short) (~29138 & keySeed | ~keySeed & 0x71d2));
            int valueSeed = SeedRandom.nextInt();
            int valueSeedNext = SeedRandom.nextInt();
            descriptorMap.put(key,
                    UomScreenKt.unscramble("", (short) ((valueSeed | 0x67d4) & (~valueSeed | ~26580)),
                    (short) (~16539 & valueSeedNext | ~valueSeedNext & 0x409b)));
        }
        {
            int keySeed = SeededRandom2.nextSecureInt();
            // The key is keySeed ^ 0x4900 (18688). Its low byte is zero, so bits 0 to 7 of the
            // short come unchanged from the seed.
            descriptorMap.put(PhotoPickerScreen.decodeString("", (short) ((keySeed | 0x4900) & (~keySeed | ~18688))),
                    ScaffoldHelpers.decodeLabelShort("", (short) (SeedRandom.nextInt() ^ 0x769d)));
        }
        {
            int keySeed = RandomSource.nextInt3();
            // The key is keySeed ^ 0x54c0 (21696). The value's SeedProviderB draw ^ 0xb3d runs
            // inside put, after the key is decoded.
            descriptorMap.put(StringDecoder3.decodeIndexed("", (short) (~21696 & keySeed | ~keySeed & 0x54c0)),
                    PairSensorScreens.decodeLabel("", (short) (SeedProviderB.nextSeed() ^ 0xb3d)));
        }
        {
            int keySeed = SeedHolder.seedKey();
            int keySeedNext = SeedHolder.seedKey();
            // The key shorts are keySeed ^ 0x6280 (25216) and keySeedNext ^ 0x3420 (13344). The
            // value's MersenneTwister mask 0xffffd8b1 acts as 0xd8b1.
            descriptorMap.put(ActivityDetailHandler.decodePair("", (short) (~25216 & keySeed | ~keySeed & 0x6280),
                    (short) ((keySeedNext | 0x3420) & (~keySeedNext | ~13344))),
                    NoticeComposables.decodeNotice("",
                    (short) (MersenneTwister.nextInt() ^ 0xffffd8b1)));
        }
        {
            int keySeed = SeedProviderB.nextSeed();
            int keySeedNext = SeedProviderB.nextSeed();
            // The key shorts are keySeed ^ 0x3e29 and keySeedNext ^ 0x7573. The value's argument
            // comes from SeederB.mix instead of an inline expression, and its result is cast to
            // short, so only its low 16 bits reach decodeText.
            descriptorMap.put(EventScreens2.decodeWide("", (short) (~15913 & keySeed | ~keySeed & 0x3e29),
                    (short) (~30067 & keySeedNext | ~keySeedNext & 0x7573)),
                    StringDecoder2.decodeText("",
                    (short) SeederB.mix(SeedHolder.seedKey(), 25517)));
        }
        // From here on, each short in the remaining descriptor entries comes from SeederB.mix,
        // SeederB.blend or BitMixer.mix applied to a seed call and a constant, and the cast
        // narrows whatever they return to 16 bits.
        descriptorMap.put(OverviewScreenKt.decodeString("", (short) SeederB.mix(RandomSource.nextInt3(), 28072)),
                RestartHelper.decodeRestart("",
                (short) SeederB.mix(HashConstants.getHash(), 11928),
                (short) SeederB.blend(HashConstants.getHash(), 14859)));
        descriptorMap.put(CountryOfResidenceScreen.decodeCountry("", (short) SeederB.blend(RandomSource.nextInt3(), 15061),
                (short) SeederB.mix(RandomSource.nextInt3(), 21136)),
                ComposeHelpers.decryptString("", (short) SeederB.blend(SeedProviderB.nextSeed(), 19169)));
        // The constants -21990 and -13888 are passed as plain ints. BitMixer.mix replaces SeederB
        // only for the last short of the value.
        descriptorMap.put(StatusBannerUi.decodeStatus("", (short) SeederB.mix(MersenneTwister.nextInt(), -21990),
                (short) SeederB.blend(MersenneTwister.nextInt(), -13888)),
                TypographyComposables.decodeString("", (short) SeederB.mix(SeededRandom2.nextSecureInt(), 10359),
                (short) BitMixer.mix(SeededRandom2.nextSecureInt(), 19106)));
        // This is the last descriptor entry. All three of its seeds come from
        // SeedHolder.seedKey(), called three times in argument order.
        descriptorMap.put(ScreensKt.decodeCode("", (short) SeederB.mix(SeedHolder.seedKey(), 22816),
                (short) SeederB.blend(SeedHolder.seedKey(), 9552)),
                BoundServiceConnection.decodeBlob("",
                (short) SeederB.mix(SeedHolder.seedKey(), 4069)));
        // descriptors is the last static field set. An exception thrown by any decoder in this
        // block aborts class initialization with ExceptionInInitializerError, and later uses of
        // the class then fail with NoClassDefFoundError.
        descriptors = Collections.unmodifiableMap(descriptorMap);
    }
}
