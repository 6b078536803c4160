/*
 * Declares a public float and a public float array and combines reflectively read values with a
 * list of floats. The constructor writes fields through Class.forName and Field lookups on names
 * built at runtime, dropping any failure. computeWeighted reads float arrays and a float back the
 * same way. It multiplies the array elements with the list elements one by one, passes the sum to
 * a caller-supplied converter and adds the float read last. A length mismatch between the first
 * array and the list throws RuntimeException instead.
 */
package app.ui;

import java.lang.reflect.Field;
import java.util.List;

public class ReflectiveCalibration {
    /**
     * Both fields are public; the reflective lookups use getField, which finds public fields only.
     */
    public float scale; public float[] values;

    // Both fields are written through reflection, using class and field names decoded at runtime
    public ReflectiveCalibration(float f, float[] fArr) {
        // (a | b) & (~a | ~b) is a XOR b, a pattern used throughout this class. The key s1 mixes
        // this constant with RandomSource and PcgRandom values.
        int mask1 = (0x2b6f77ca | 0x95217938) & (~-1792968392 | ~728725450);
        int b1 = RandomSource.nextInt3();
        short s1 = (short) (((b1 | mask1) & (~b1 | ~mask1)) ^ PcgRandom.getSeedInt());
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i1 = 0;
        while (stringCursor.hasMore()) {
            int nextCodePoint = stringCursor.nextCodePoint();
            FieldCodec codecFor = FieldCodec.of(nextCodePoint);
            int offsetOf = codecFor.offsetOf(nextCodePoint);
            short s2 = KeyTable.KEYS[i1 % KeyTable.KEYS.length];
            int i2 = s1;
            int i3 = i1;
            // Adds i1 to s1 without +, by XOR and shifted carry, so each character's key grows by
            // its index.
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            // Subtracts s2 XOR the index-shifted key from the code point's offset, then FieldCodec
            // maps the result back to a character.
            iArr[i1] = codecFor.decode((offsetOf - ((s2 | i2) & (~s2 | ~i2))));
            i1++;
        }
        String str = new String(iArr, 0, i1);
        int mask2 = (0x270d221e | 0x5e50747e) & (~655172126 | ~1582331006) ^ 0x86a2f7f4;
        int b2 = RandomSource.nextInt3();
        int seedInt = SeedRandom.nextInt();
        // The field name comes from RestartHelper.decodeSpec with two shorts, each an XOR of a
        // constant and a random-source value.
        String str2 = RestartHelper.decodeSpec("", (short) (((~mask2) & seedInt) | (mask2 & (~seedInt))), (short) (SeedRandom.nextInt() ^ ((~1102157013 & b2) | (~b2 & 0x41b194d5))));
        // Boxed for Field.set, which unwraps it when the target field is a primitive float.
        Float valueOf = f;
        try {
            Class<?> cls = Class.forName(str);
            // The condition is always true, so getField is used and getDeclaredField never runs.
            Field field = ((1 != 0) ? cls.getField(str2) : cls.getDeclaredField(str2));
            field.setAccessible(true);
            // Any failure, from class loading to a type mismatch, is caught and dropped, leaving
            // the target field unchanged.
            field.set(this, valueOf);
        } catch (Throwable unused) {
        }
        int mask3 = (0xf901b41 | 0x1d4da1e7) & (~261102401 | ~491626983) ^ 0x12ddbf73;
        int mask4 = (0x7310db30 | 0x4bc76b93) & (~1930484528 | ~1271360403);
        int mask5 = (mask4 | 0x38d7b24f) & (~mask4 | ~953659983);
        int b4 = RandomSource.nextInt3();
        // Both shorts are b XOR mask. The loop below decodes each character as its offset plus s4
        // XOR (index times s5).
        short s4 = (short) ((b4 & (~mask3)) | ((~b4) & mask3));
        int b5 = RandomSource.nextInt3();
        short s5 = (short) ((b5 & (~mask5)) | ((~b5) & mask5));
        int[] iArr2 = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int i4 = 0;
        while (stringCursor2.hasMore()) {
            int nextCodePoint2 = stringCursor2.nextCodePoint();
            FieldCodec codecFor2 = FieldCodec.of(nextCodePoint2);
            int offsetOf2 = codecFor2.offsetOf(nextCodePoint2);
            int i5 = i4 * s5;
            // (~s4 & i5) | (s4 & ~i5) is s4 XOR i5. It is added to the offset here, whereas the
            // first decode subtracts.
            iArr2[i4] = codecFor2.decode(((~s4) & i5 | s4 & ~i5) + offsetOf2);
            i4++;
        }
        String str3 = new String(iArr2, 0, i4);
        int seedInt2 = SaltSource.nextSalt();
        int mask6 = (0x7ef2a817 | 0x7ef2f1a9) & (~2129831959 | ~2129850793);
        String str4 = ParcelUtils.decodeSpec2("", (short) (((~seedInt2) & mask6) | (seedInt2 & (~mask6))));
        try {
            Class<?> cls2 = Class.forName(str3);
            Field field2 = ((1 != 0) ? cls2.getField(str4) : cls2.getDeclaredField(str4));
            field2.setAccessible(true);
            // Field.set stores the array reference as given, so later changes to fArr show through
            // the field that received it.
            field2.set(this, fArr);
        } catch (Throwable unused2) {
        }
    }

    /**
     * Returns converter(sum of weight[i] * list[i]) plus a float read by reflection. The list must
     * be as long as the first reflected array, or a RuntimeException is thrown.
     */
    public double computeWeighted(List<Float> list, DoubleConverter<Double> doubleConverterIndex) {
        int b1 = MixSource.nextMix() ^ (0x60b84c2e ^ 0x313d13e5);
        int mask1 = (0x2b8f4e90 | 0x1ea717a7) & (~730812048 | ~514267047);
        int mask2 = (mask1 | 0x35287696) & (~mask1 | ~891844246);
        int b2 = MixSource.nextMix();
        // (b2 | b1) & (~b2 | ~b1) is b2 XOR b1; both keys come from MixSource draws.
        short s2 = (short) ((b2 | b1) & (~b2 | ~b1));
        int b3 = MixSource.nextMix();
        short s3 = (short) ((b3 | mask2) & (~b3 | ~mask2));
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i1 = 0;
        while (stringCursor.hasMore()) {
            int nextCodePoint = stringCursor.nextCodePoint();
            FieldCodec codecFor = FieldCodec.of(nextCodePoint);
            int offsetOf = codecFor.offsetOf(nextCodePoint);
            short s4 = KeyTable.KEYS[i1 % KeyTable.KEYS.length];
            int i3 = i1 * s3 + s2;
            iArr[i1] = codecFor.decode((offsetOf - ((~i3 & s4) | (~s4 & i3))));
            // (i1 & 1) + (i1 | 1) is i1 + 1: for i1 = 2 it gives 0 + 3 = 3, and for i1 = 3 it
            // gives 1 + 3 = 4.
            i1 = (i1 & 1) + (i1 | 1);
        }
        String str = new String(iArr, 0, i1);
        int b4 = RandomSource.nextInt3();
        int mask3 = (~-1022877050 & 0x7d46275d) | (~2101749597 & 0xc3082286);
        int key3 = (~mask3 & b4) | (~b4 & mask3);
        int mask4 = (0x5c8d2351 | 0x345bb26) & (~1552753489 | ~54901542);
        int key4 = (~1606986928 & mask4) | (~mask4 & 0x5fc8acb0);
        int seed1 = SeedProviderB.nextSeed();
        int seed2 = SeedProviderB.nextSeed();
        // TypographyComposables.decodeString decodes the field name with keys that are each a
        // constant XOR a SeedProviderB draw.
        String str2 = TypographyComposables.decodeString("", (short) ((~key3 & seed1) | (~seed1 & key3)), (short) ((~key4 & seed2) | (~seed2 & key4)));
        Object weights = null;
        try {
            Class<?> cls = Class.forName(str);
            Field field = ((1 != 0) ? cls.getField(str2) : cls.getDeclaredField(str2));
            field.setAccessible(true);
            weights = field.get(this);
        } catch (Throwable unused) {
        }
        // A failed lookup leaves weights null, and this cast-and-length check then throws
        // NullPointerException, so the reflective read has to succeed.
        if (((float[]) weights).length == list.size()) {
            double sum = 0.0d;
            // A short counter, compared each pass with the length of an array read that same pass.
            short i = 0;
            // Dot product of the reflectively read weights with the list values
            while (true) {
                // Every pass rebuilds the class and field names and repeats the reflective reads,
                // so the bound and the weights are fetched again on each iteration.
                int mask5 = (0x76b378b0 | 0x392ad76b) & (~1991473328 | ~959108971);
                int mask6 = (mask5 | 0x4f99b421) & (~mask5 | ~1335473185);
                int mask7 = (~900311275 & 0xe070c66) | (~235342950 & 0x35a9a8eb);
                int mask8 = (mask7 | 0x3baed6c8) & (~mask7 | ~1001313992);
                int b5 = RandomSource.nextInt3();
                short s5 = (short) ((~mask6 & b5) | ((~b5) & mask6));
                int b6 = RandomSource.nextInt3();
                short s6 = (short) ((b6 | mask8) & (~b6 | ~mask8));
                int[] iArr2 = new int["".length()];
                StringCursor stringCursor2 = new StringCursor("");
                int i3 = 0;
                while (stringCursor2.hasMore()) {
                    int nextCodePoint2 = stringCursor2.nextCodePoint();
                    FieldCodec codecFor2 = FieldCodec.of(nextCodePoint2);
                    int offsetOf2 = codecFor2.offsetOf(nextCodePoint2);
                    // i5 starts at s5 plus the index, and the carry loop adds the offset, so the
                    // value decoded is offset + s5 + index - s6.
                    int i5 = s5 + i3;
                    while (offsetOf2 != 0) {
                        int i6 = i5 ^ offsetOf2;
                        offsetOf2 = (i5 & offsetOf2) << 1;
                        i5 = i6;
                    }
                    iArr2[i3] = codecFor2.decode((i5 - s6));
                    // Increments i3 by one through XOR and carry: 3 becomes 2 with carry 2, then 0
                    // with carry 4, then 4.
                    int i7 = 1;
                    while (i7 != 0) {
                        int i8 = i3 ^ i7;
                        i7 = (i3 & i7) << 1;
                        i3 = i8;
                    }
                }
                String str3 = new String(iArr2, 0, i3);
                int mask9 = 0x6e3a91f3 ^ 0x6e3aa997;
                int seed3 = PcgRandom.getSeedInt();
                short s7 = (short) ((seed3 | mask9) & (~seed3 | ~mask9));
                int[] iArr3 = new int["".length()];
                StringCursor stringCursor3 = new StringCursor("");
                int i9 = 0;
                while (stringCursor3.hasMore()) {
                    int nextCodePoint3 = stringCursor3.nextCodePoint();
                    FieldCodec codecFor3 = FieldCodec.of(nextCodePoint3);
                    // (s7 & s7) + (s7 | s7) is 2 * s7, so each offset loses twice the key plus the
                    // index.
                    iArr3[i9] = codecFor3.decode((codecFor3.offsetOf(nextCodePoint3) - ((s7 & s7) + (s7 | s7) + i9)));
                    int i10 = 1;
                    while (i10 != 0) {
                        int i11 = i9 ^ i10;
                        i10 = (i9 & i10) << 1;
                        i9 = i11;
                    }
                }
                String str4 = new String(iArr3, 0, i9);
                Object lengthSource = null;
                try {
                    Class<?> cls2 = Class.forName(str3);
                    Field field2 = ((1 != 0) ? cls2.getField(str4) : cls2.getDeclaredField(str4));
                    field2.setAccessible(true);
                    lengthSource = field2.get(this);
                } catch (Throwable unused2) {
                }
                // The weights read next are indexed with the same i, so they must be at least as
                // long as this array.
                if (i >= ((float[]) lengthSource).length) {
                    break;
                }
                int mask10 = (0x5f8df4a1 | 0x7d388f46) & (~2100858694 | ~1603138721);
                int mask11 = 0x22b54683 ^ mask10;
                int seedInt = SeedProviderB.nextSeed();
                String str5 = HealthSystemsScreenKt.decodeText("", (short) ((seedInt & (~mask11)) | (mask11 & (~seedInt))));
                int mask12 = (0x7a4a6265 | 0x107b4120) & (~2051695205 | ~276513056);
                int mask13 = (mask12 | 0x6a314144) & (~mask12 | ~1781612868);
                int mask14 = (0x5d43df82 | 0x25c0b0a9) & (~1564729218 | ~633385129);
                int mask15 = (mask14 | 0x78837be4) & (~mask14 | ~2021882852);
                int seed4 = SeedProviderB.nextSeed();
                int seed5 = SeedProviderB.nextSeed();
                String str6 = UomScreenKt.unscramble("", (short) ((~mask13 & seed4) | (~seed4 & mask13)), (short) ((~mask15 & seed5) | (~seed5 & mask15)));
                Object weightSource = null;
                try {
                    Class<?> cls3 = Class.forName(str5);
                    Field field3 = ((1 != 0) ? cls3.getField(str6) : cls3.getDeclaredField(str6));
                    field3.setAccessible(true);
                    weightSource = field3.get(this);
                } catch (Throwable unused3) {
                }
                // For weights {2, 3} and list [1, 4], the passes add 2 and then 12, giving a sum
                // of 14. Each list element is unboxed, so a null element throws.
                sum += (double) (((float[]) weightSource)[i] * list.get(i).floatValue());
                i++;
            }
            // The converter's result is cast to Double, so it must return a Double for any sum.
            double doubleValue = (Double) doubleConverterIndex.convert(sum);
            int mask17 = 0x3dead3f5 ^ 0x6e6a494e ^ 0x5380d08f;
            int seed6 = PcgRandom.getSeedInt();
            String str7 = NameDecoder.decodeName("", (short) ((~mask17 & seed6) | (~seed6 & mask17)));
            int mask18 = (~1476781725 & 0x4c97ee12) | (~1285025298 & 0x5805e69d);
            int mask19 = (mask18 | 0x149237c0) & (~mask18 | ~345126848);
            int offsetSeed = OffsetSource.nextOffset();
            short s10 = (short) ((offsetSeed | mask19) & (~offsetSeed | ~mask19));
            int[] iArr5 = new int["".length()];
            StringCursor stringCursor5 = new StringCursor("");
            int i14 = 0;
            while (stringCursor5.hasMore()) {
                int nextCodePoint5 = stringCursor5.nextCodePoint();
                FieldCodec codecFor5 = FieldCodec.of(nextCodePoint5);
                int offsetOf5 = codecFor5.offsetOf(nextCodePoint5);
                // doubled is 2 * s10, and the next line adds s10 again plus the index, so i15
                // starts at 3 * s10 + index before the offset is added.
                int doubled = (s10 & s10) + (s10 | s10);
                int i15 = (doubled & s10) + (doubled | s10) + i14;
                while (offsetOf5 != 0) {
                    int i16 = i15 ^ offsetOf5;
                    offsetOf5 = (i15 & offsetOf5) << 1;
                    i15 = i16;
                }
                iArr5[i14] = codecFor5.decode(i15);
                int i17 = 1;
                while (i17 != 0) {
                    int i18 = i14 ^ i17;
                    i17 = (i14 & i17) << 1;
                    i14 = i18;
                }
            }
            String str8 = new String(iArr5, 0, i14);
            Object offsetValue = null;
            try {
                Class<?> cls4 = Class.forName(str7);
                Field field4 = ((1 != 0) ? cls4.getField(str8) : cls4.getDeclaredField(str8));
                field4.setAccessible(true);
                offsetValue = field4.get(this);
            } catch (Throwable unused4) {
            }
            // Adds the reflectively read Float to the converted sum: a converted 14.0 with 0.5
            // read gives 14.5. A failed read leaves null, and unboxing then throws.
            return doubleValue + ((Float) offsetValue).floatValue();
        }
        // Reached only when the first array's length differs from the list size.
        int mask16 = (~1732322568 & 0x67414ce0) | (~1732332768 & 0x67412508);
        int b9 = PcgRandom.getSeedInt();
        short s9 = (short) ((b9 & (~mask16)) | ((~b9) & mask16));
        int[] iArr4 = new int["".length()];
        StringCursor stringCursor4 = new StringCursor("");
        int i13 = 0;
        while (stringCursor4.hasMore()) {
            int nextCodePoint4 = stringCursor4.nextCodePoint();
            FieldCodec codecFor4 = FieldCodec.of(nextCodePoint4);
            // Decodes each character as s9 plus the index plus its offset; the resulting text
            // becomes the RuntimeException message.
            iArr4[i13] = codecFor4.decode((s9 + i13 + codecFor4.offsetOf(nextCodePoint4)));
            i13 = (i13 & 1) + (i13 | 1);
        }
        throw new RuntimeException(new String(iArr4, 0, i13));
    }
}
