/*
 * Holds compile-time build constants, a set of strings filled in once when the class initializes,
 * and a chain of Boolean flags. The static block produces each string in one of two ways: inline,
 * by walking an encoded literal with StringCursor, mapping each item through CharCodec, shifting
 * its code by a key built from a seed-provider value and the position, and rebuilding a String
 * from the shifted codes; or by passing the literal and derived keys to one of the StringDecoder
 * classes. The seed calls run in a fixed order, so if a provider returns different values per
 * call, reordering or removing one changes the keys of every later string. The flags are assigned
 * after the block, in textual order.
 */
package app.ui;

/**
 * Build constants and the strings decoded for them at class load.
 */
public final class StringTable2 {
    /**
     * These primitive fields have constant initializers, so the compiler copies their values into
     * any class that reads them; a change here only reaches those classes once they are
     * recompiled.
     */
    public static final boolean debugFlag = false;
    public static final boolean DEFAULT_ENABLED = false;
    public static final boolean showDexBasal = true;
    public static final int seedOne = 1;
    public static final int magicA = 101;
    public static final int magicB = 16002;
    public static final long magicLong = 1775885374934L;
    /**
     * Blank finals: the compiler requires each one to be assigned exactly once in the static block
     * below and rejects any read of one before its assignment there.
     */
    public static final String text01;
    public static final String decodedString02;
    public static final String text03;
    public static final String text04;
    public static final String text05;
    public static final String decodedString06;
    public static final String text07;
    public static final String text08;
    public static final String decodedString09;
    public static final String decodedString10;
    public static final String text11;
    public static final String text12;
    public static final String text13;
    public static final String decodedString14;
    public static final String decodedString15;
    public static final String decodedString16;
    public static final String text17;
    public static final String decodedString18;
    public static final String decodedString19;
    public static final String decodedString20;
    public static final String decodedString21;
    public static final String text22;
    public static final String text23;
    public static final String text24;
    public static final String text25;
    public static final String decodedString26;
    public static final String decodedString27;
    public static final String text28;
    public static final String text29;
    public static final String decodedString30;
    public static final String text31;
    public static final String text32;
    public static final String decodedString33;
    public static final String decodedString34;
    public static final String text35;
    public static final String text36;
    public static final String decodedString37;
    public static final String decodedString38;
    public static final String text39;
    public static final String text40;
    public static final String text41;
    public static final String text42;
    public static final String decodedString43;
    public static final String text44;
    public static final String text45;
    public static final String text46;
    public static final String decodedString47;
    public static final String decodedString48;
    public static final String text49;

    // Each string is rebuilt code point by code point, shifted by a key derived from a seed.
    static {
        int seed1 = SeedProvider.getSeedInt();
        // (s | c) & (~s | ~c) equals s ^ c, and 0xcbf and 3263 are the same value, so key1 is the
        // seed XORed with that constant. The short cast keeps 16 bits, and the key is
        // sign-extended when used in int arithmetic.
        short key1 = (short) ((seed1 | 0xcbf) & (~seed1 | ~3263));
        // The array is sized by the literal's char count, and only the first pos1 entries reach
        // the String, so any unused tail slots are ignored.
        int[] codes1 = new int[""
                .length()];
        StringCursor cursor1 = new StringCursor("");
        int pos1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            // The codec chosen for the item maps it to an integer with toCode, and the same codec
            // maps the shifted integer back with fromCode.
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            // doubled is 2 * key1 because (k & k) + (k | k) is k + k. The next line adds key1
            // again through (a & b) + (a | b) = a + b, so each code drops by 3 * key1 + pos1. With
            // key1 = 2 and pos1 = 4, the amount subtracted is 4 + 2 + 4 = 10.
            int doubled = (key1 & key1) + (key1 | key1);
            codes1[pos1] = codec.fromCode(value - ((doubled & key1) + (doubled | key1) + pos1));
            pos1++;
        }
        // String(int[], offset, count) reads the entries as Unicode code points and throws
        // IllegalArgumentException for an invalid one, which would surface here as a failure to
        // initialize the class.
        text01 = new String(codes1, 0, pos1);
        int seed2 = SeedProvider5.nextSeed();
        short key2 = (short) ((seed2 | 0x18fa) & (~seed2 | ~6394));
        // Two nextSeed calls give key2 and then step2. Character n is shifted down by (n * step2)
        // ^ key2, since the (a | b) & (~a | ~b) form on the subtraction line is XOR. With step2 =
        // 3 and n = 2, the offset before the XOR is 6; int products wrap on overflow.
        short step2 = (short) (SeedProvider5.nextSeed() ^ 0x40da);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int pos2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            int offset = pos2 * step2;
            codes2[pos2] = codec.fromCode(value - ((offset | key2) & (~offset | ~key2)));
            pos2++;
        }
        decodedString02 = new String(codes2, 0, pos2);
        int seed3 = SeedProvider2.getSeed();
        // The key uses the same XOR-by-constant form; what StringDecoder does with it lives in
        // that class.
        text03 = StringDecoder.decode("",
                (short) ((seed3 | 0xffff8de3) & (~seed3 | ~-29213)));
        int seed4 = SeedProvider2.getSeed();
        // ~-19274 is 19273, the same bits as 0x4b49, so this mask-and-complement form yields
        // ~(seed4 ^ 0x4b49), the seed XORed with the complemented constant.
        short key4 = (short) (~-19274 & seed4 | ~seed4 & ~0x4b49);
        int[] codes4 = new int["".length()];
        StringCursor cursor4 = new StringCursor("");
        int pos4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            // The carry loop adds two ints using XOR for the carry-free sum and AND shifted left
            // for the carries. It stops within 32 rounds because the carry moves left each pass
            // and bits past bit 31 drop off, so it wraps exactly like +. Adding 5 and 3 gives (6,
            // carry 2), then (4, carry 4), then (0, carry 8), then (8, carry 0). Here sum becomes
            // 3 * key4.
            int sum = key4 + key4;
            int addend = key4;
            while (addend != 0) {
                int tmp = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = tmp;
            }
            // Adds pos4, and the next loop adds the character's code, so this string shifts codes
            // upward by 3 * key4 + pos4 instead of downward.
            int total = (sum & pos4) + (sum | pos4);
            while (value != 0) {
                int tmp = total ^ value;
                value = (total & value) << 1;
                total = tmp;
            }
            codes4[pos4] = codec.fromCode(total);
            pos4++;
        }
        text04 = new String(codes4, 0, pos4);
        // StringDecoder2 also builds text41, so a change to it alters both fields.
        text05 = StringDecoder2.decode("",
                (short) (SeedProvider3.getSeed() ^ 0x26e0));
        int seed6 = SeedProvider4.getSeed();
        short key6 = (short) ((seed6 | 0x5cd2) & (~seed6 | ~23762));
        int[] codes6 = new int["".length()];
        StringCursor cursor6 = new StringCursor("");
        int pos6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code drops by key6 XOR its position; with key6 = 12 and position 5, that is
            // 1100 ^ 0101 = 1001, or 9.
            codes6[pos6] = codec.fromCode(codec.toCode(ch) - (key6 ^ pos6));
            // (p & 1) + (p | 1) equals p + 1 by the a + b identity: p = 2 gives 0 + 3 = 3, and p =
            // 3 gives 1 + 3 = 4. pos6 is both the array index and the final length.
            pos6 = (pos6 & 1) + (pos6 | 1);
        }
        decodedString06 = new String(codes6, 0, pos6);
        int seed7 = SeedProvider2.getSeed();
        short key7 = (short) ((seed7 | 0xffff9c6e) & (~seed7 | ~-25490));
        // A second SeedProvider2 read gives a constant shift that is subtracted from every code
        // along with key7 + pos7; statement order decides which read becomes key7 and which
        // becomes shift7.
        short shift7 = (short) (SeedProvider2.getSeed() ^ 0xffffdb9d);
        int[] codes7 = new int["".length()];
        StringCursor cursor7 = new StringCursor("");
        int pos7 = 0;
        while (cursor7.hasNext()) {
            int ch = cursor7.next();
            CharCodec codec = CharCodec.of(ch);
            codes7[pos7] = codec.fromCode(codec.toCode(ch) - ((key7 & pos7) + (key7 | pos7)) - shift7);
            pos7++;
        }
        text07 = new String(codes7, 0, pos7);
        int seed8 = SeedProvider5.nextSeed();
        short key8 = (short) ((seed8 | 0x23dd) & (~seed8 | ~9181));
        int[] codes8 = new int[""
                .length()];
        StringCursor cursor8 = new StringCursor("");
        int pos8 = 0;
        while (cursor8.hasNext()) {
            int ch = cursor8.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            // sum starts at 2 * key8, the first loop adds pos8 and the second adds the code, so
            // each code rises by 2 * key8 + pos8. With key8 = 10 and pos8 = 1, that is 21.
            int sum = (key8 & key8) + (key8 | key8);
            int addend = pos8;
            while (addend != 0) {
                int tmp = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = tmp;
            }
            while (value != 0) {
                int tmp = sum ^ value;
                value = (sum & value) << 1;
                sum = tmp;
            }
            codes8[pos8] = codec.fromCode(sum);
            pos8 = (pos8 & 1) + (pos8 | 1);
        }
        text08 = new String(codes8, 0, pos8);
        // key9 takes the first SeedProvider6 read and seed9 the second, so the statement order
        // fixes which read feeds which decoder argument.
        short key9 = (short) (SeedProvider6.getSeed() ^ 0x65b8);
        int seed9 = SeedProvider6.getSeed();
        decodedString09 = StringDecoder3.decode("",
                key9, (short) (~21858 & seed9 | ~seed9 & 0x5562));
        // StringDecoder4 also builds text28 from its own key.
        decodedString10 = StringDecoder4.decode("",
                (short) (SeedProvider5.nextSeed() ^ 0x448f));
        int seed11 = SeedProvider7.getSeed();
        text11 = StringDecoder5.decode("",
                (short) (~21378 & seed11 | ~seed11 & 0x5382));
        int seed12 = SeedProvider7.getSeed();
        // The second key comes from a further SeedProvider7 call made during argument evaluation,
        // after seed12 was read. StringDecoder6 is shared with decodedString30 and
        // decodedString48.
        text12 = StringDecoder6.decode("", (short) (~16667 & seed12 | ~seed12 & 0x411b),
                (short) (SeedProvider7.getSeed() ^ 0x4d22));
        int seed13 = SeedProvider3.getSeed();
        short key13 = (short) ((seed13 | 0x7b0f) & (~seed13 | ~31503));
        int seed13b = SeedProvider3.getSeed();
        // The loop adds (pos13 * step13) ^ key13 to each code; the ~a & b | ~b & a form on the sum
        // line is XOR as well.
        short step13 = (short) ((seed13b | 0x6695) & (~seed13b | ~26261));
        int[] codes13 = new int["".length()];
        StringCursor cursor13 = new StringCursor("");
        int pos13 = 0;
        while (cursor13.hasNext()) {
            int ch = cursor13.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            int offset = pos13 * step13;
            int sum = ~key13 & offset | ~offset & key13;
            while (value != 0) {
                int tmp = sum ^ value;
                value = (sum & value) << 1;
                sum = tmp;
            }
            codes13[pos13] = codec.fromCode(sum);
            // A carry loop with 1 as the addend computes pos13 + 1. For pos13 = 3: 3 ^ 1 = 2 with
            // carry 2, then 2 ^ 2 = 0 with carry 4, then 0 ^ 4 = 4.
            int carry = 1;
            while (carry != 0) {
                int tmp = pos13 ^ carry;
                carry = (pos13 & carry) << 1;
                pos13 = tmp;
            }
        }
        text13 = new String(codes13, 0, pos13);
        int seed14 = SeedProvider4.getSeed();
        short key14 = (short) ((seed14 | 0x2cf7) & (~seed14 | ~11511));
        int[] codes14 = new int[""
                .length()];
        StringCursor cursor14 = new StringCursor("");
        int pos14 = 0;
        while (cursor14.hasNext()) {
            int ch = cursor14.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts key14 + pos14, with the sum written as (a & b) + (a | b).
            codes14[pos14] = codec.fromCode(codec.toCode(ch) - ((key14 & pos14) + (key14 | pos14)));
            pos14++;
        }
        decodedString14 = new String(codes14, 0, pos14);
        int seed15 = SeedProvider6.getSeed();
        short key15 = (short) (~21121 & seed15 | ~seed15 & 0x5281);
        int seed15b = SeedProvider6.getSeed();
        short step15 = (short) (~19051 & seed15b | ~seed15b & 0x4a6b);
        int[] codes15 = new int["".length()];
        StringCursor cursor15 = new StringCursor("");
        int pos15 = 0;
        while (cursor15.hasNext()) {
            int ch = cursor15.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            // KeyTable.keys is cycled by position, so position keys.length reuses entry 0. An
            // empty table would make the modulo divide by zero and throw ArithmeticException as
            // soon as a character is processed.
            short tableKey = KeyTable.keys[pos15 % KeyTable.keys.length];
            // offset becomes pos15 * step15 plus key15 through the carry loop, and the code then
            // drops by that offset XOR the table entry.
            int offset = pos15 * step15;
            int addend = key15;
            while (addend != 0) {
                int tmp = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = tmp;
            }
            codes15[pos15] = codec.fromCode(value - (~offset & tableKey | ~tableKey & offset));
            pos15++;
        }
        decodedString15 = new String(codes15, 0, pos15);
        // key16 takes the first SeedProvider4 read and seed16 the second.
        short key16 = (short) (SeedProvider4.getSeed() ^ 0x7735);
        int seed16 = SeedProvider4.getSeed();
        decodedString16 = StringDecoder7.decode("", key16,
                (short) (~1883 & seed16 | ~seed16 & 0x75b));
        int seed17 = SeedProvider5.nextSeed();
        int seed17b = SeedProvider5.nextSeed();
        // Both seeds are read before the call, seed17 first, and each becomes one 16-bit key
        // through the XOR-by-constant form; StringDecoder8 is shared with text35.
        text17 = StringDecoder8.decode("",
                (short) ((seed17 | 0x7f95) & (~seed17 | ~32661)), (short) ((seed17b | 0x5ac) & (~seed17b | ~1452)));
        // StringDecoder9 also produces text36.
        decodedString18 = StringDecoder9.decode("",
                (short) (SeedProvider8.getSeed() ^ 0x6477));
        int seed19 = SeedProvider6.getSeed();
        short key19 = (short) ((seed19 | 0x5b69) & (~seed19 | ~23401));
        int[] codes19 = new int["".length()];
        StringCursor cursor19 = new StringCursor("");
        int pos19 = 0;
        while (cursor19.hasNext()) {
            int ch = cursor19.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            // doubled plus key19 makes 3 * key19, the carry loop adds pos19, and the code drops by
            // the total; with key19 = 4 and pos19 = 2, that is 14.
            int doubled = key19 + key19;
            int sum = (doubled & key19) + (doubled | key19);
            int addend = pos19;
            while (addend != 0) {
                int tmp = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = tmp;
            }
            codes19[pos19] = codec.fromCode(value - sum);
            int carry = 1;
            while (carry != 0) {
                int tmp = pos19 ^ carry;
                carry = (pos19 & carry) << 1;
                pos19 = tmp;
            }
        }
        decodedString19 = new String(codes19, 0, pos19);
        // Both keys come from SeedProvider2 calls evaluated left to right, so the first call feeds
        // the first key.
        decodedString20 = StringDecoder10.decode("",
                (short) (SeedProvider2.getSeed() ^ 0xffffccab), (short) (SeedProvider2.getSeed() ^ 0xffffbc55));
        int seed21 = SeedProvider5.nextSeed();
        short key21 = (short) ((seed21 | 0x516) & (~seed21 | ~1302));
        int[] codes21 = new int["".length()];
        StringCursor cursor21 = new StringCursor("");
        int pos21 = 0;
        while (cursor21.hasNext()) {
            int ch = cursor21.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            // Adds key21 ^ pos21 to the code through (a & b) + (a | b); position 0 gets key21
            // unchanged, since k ^ 0 is k.
            int mask = key21 ^ pos21;
            codes21[pos21] = codec.fromCode((mask & value) + (mask | value));
            int carry = 1;
            while (carry != 0) {
                int tmp = pos21 ^ carry;
                carry = (pos21 & carry) << 1;
                pos21 = tmp;
            }
        }
        decodedString21 = new String(codes21, 0, pos21);
        int seed22 = SeedProvider6.getSeed();
        short key22 = (short) ((seed22 | 0x5bbb) & (~seed22 | ~23483));
        int[] codes22 = new int[""
                .length()];
        StringCursor cursor22 = new StringCursor("");
        int pos22 = 0;
        while (cursor22.hasNext()) {
            int ch = cursor22.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            // Same scheme as text04: codes rise by 3 * key22 + pos22, with the position stepped by
            // (p & 1) + (p | 1).
            int sum = key22 + key22;
            int addend = key22;
            while (addend != 0) {
                int tmp = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = tmp;
            }
            int total = (sum & pos22) + (sum | pos22);
            while (value != 0) {
                int tmp = total ^ value;
                value = (total & value) << 1;
                total = tmp;
            }
            codes22[pos22] = codec.fromCode(total);
            pos22 = (pos22 & 1) + (pos22 | 1);
        }
        text22 = new String(codes22, 0, pos22);
        int seed23 = SeedProvider5.nextSeed();
        short key23 = (short) (~29806 & seed23 | ~seed23 & 0x746e);
        int[] codes23 = new int[""
                .length()];
        StringCursor cursor23 = new StringCursor("");
        int pos23 = 0;
        while (cursor23.hasNext()) {
            int ch = cursor23.next();
            CharCodec codec = CharCodec.of(ch);
            // Shifts each code up by key23 + pos23 using plain addition.
            codes23[pos23] = codec.fromCode(key23 + pos23 + codec.toCode(ch));
            pos23 = (pos23 & 1) + (pos23 | 1);
        }
        text23 = new String(codes23, 0, pos23);
        int seed24 = SeedProvider2.getSeed();
        short key24 = (short) ((seed24 | 0xffff8642) & (~seed24 | ~-31166));
        int[] codes24 = new int["".length()];
        StringCursor cursor24 = new StringCursor("");
        int pos24 = 0;
        while (cursor24.hasNext()) {
            int ch = cursor24.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts key24 ^ pos24, written in the (a | b) & (~a | ~b) form.
            codes24[pos24] = codec.fromCode(codec.toCode(ch) - ((key24 | pos24) & (~key24 | ~pos24)));
            pos24 = (pos24 & 1) + (pos24 | 1);
        }
        text24 = new String(codes24, 0, pos24);
        short key25 = (short) (SeedProvider2.getSeed() ^ 0xffff802b);
        int seed25 = SeedProvider2.getSeed();
        // ~-15749 has the bits of 0x3d84, so shift25 is ~(seed25 ^ 0x3d84), the same complement
        // form as key4; key25 is read before seed25.
        short shift25 = (short) (~-15749 & seed25 | ~seed25 & ~0x3d84);
        int[] codes25 = new int["".length()];
        StringCursor cursor25 = new StringCursor("");
        int pos25 = 0;
        while (cursor25.hasNext()) {
            int ch = cursor25.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            int sum = key25;
            int addend = pos25;
            while (addend != 0) {
                int tmp = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = tmp;
            }
            // Codes drop by key25 + pos25 and then by shift25.
            codes25[pos25] = codec.fromCode(value - sum - shift25);
            int carry = 1;
            while (carry != 0) {
                int tmp = pos25 ^ carry;
                carry = (pos25 & carry) << 1;
                pos25 = tmp;
            }
        }
        text25 = new String(codes25, 0, pos25);
        int seed26 = SeedProvider7.getSeed();
        short key26 = (short) ((seed26 | 0x738) & (~seed26 | ~1848));
        int[] codes26 = new int[""
                .length()];
        StringCursor cursor26 = new StringCursor("");
        int pos26 = 0;
        while (cursor26.hasNext()) {
            int ch = cursor26.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            // doubled is 2 * key26, so codes rise by 2 * key26 + pos26.
            int doubled = (key26 & key26) + (key26 | key26);
            codes26[pos26] = codec.fromCode((doubled & pos26) + (doubled | pos26) + value);
            pos26 = (pos26 & 1) + (pos26 | 1);
        }
        decodedString26 = new String(codes26, 0, pos26);
        int seed27 = SeedProvider2.getSeed();
        short key27 = (short) ((seed27 | 0xffff9d47) & (~seed27 | ~-25273));
        short shift27 = (short) (SeedProvider2.getSeed() ^ 0xffffc117);
        int[] codes27 = new int[""
                .length()];
        StringCursor cursor27 = new StringCursor("");
        int pos27 = 0;
        while (cursor27.hasNext()) {
            int ch = cursor27.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            // Codes rise by key27 + pos27 + shift27: one identity sum, then one loop adding the
            // code and a second adding shift27.
            int sum = (key27 & pos27) + (key27 | pos27);
            while (value != 0) {
                int tmp = sum ^ value;
                value = (sum & value) << 1;
                sum = tmp;
            }
            int addend = shift27;
            while (addend != 0) {
                int tmp = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = tmp;
            }
            codes27[pos27] = codec.fromCode(sum);
            pos27 = (pos27 & 1) + (pos27 | 1);
        }
        decodedString27 = new String(codes27, 0, pos27);
        int seed28 = SeedProvider5.nextSeed();
        text28 = StringDecoder4.decode("", (short) ((seed28 | 0x161e) & (~seed28 | ~5662)));
        short key29 = (short) (SeedProvider8.getSeed() ^ 0x7b26);
        int[] codes29 = new int[""
                .length()];
        StringCursor cursor29 = new StringCursor("");
        int pos29 = 0;
        while (cursor29.hasNext()) {
            int ch = cursor29.next();
            CharCodec codec = CharCodec.of(ch);
            // + binds tighter than ^, so the code drops by tableKey ^ (key29 + pos29), not
            // (tableKey ^ key29) + pos29; regrouping would change every result.
            codes29[pos29] = codec.fromCode(codec.toCode(ch) - (KeyTable.keys[pos29 % KeyTable.keys.length] ^ key29 + pos29));
            int carry = 1;
            while (carry != 0) {
                int tmp = pos29 ^ carry;
                carry = (pos29 & carry) << 1;
                pos29 = tmp;
            }
        }
        text29 = new String(codes29, 0, pos29);
        int seed30 = SeedProvider.getSeedInt();
        int seed30b = SeedProvider.getSeedInt();
        // seed30 and seed30b come from two SeedProvider.getSeedInt calls made in that order, one
        // per decoder key.
        decodedString30 = StringDecoder6.decode("", (short) ((seed30 | 0x2269) & (~seed30 | ~8809)),
                (short) (~2716 & seed30b | ~seed30b & 0xa9c));
        short key31 = (short) (SeedProvider8.getSeed() ^ 0x5b33);
        int seed31 = SeedProvider8.getSeed();
        short step31 = (short) ((seed31 | 0x2360) & (~seed31 | ~9056));
        int[] codes31 = new int["".length()];
        StringCursor cursor31 = new StringCursor("");
        int pos31 = 0;
        while (cursor31.hasNext()) {
            int ch = cursor31.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            int offset = pos31 * step31;
            // Adds (pos31 * step31) ^ key31 to each code; key31 comes from the first SeedProvider8
            // read and step31 from the second.
            int sum = ~key31 & offset | ~offset & key31;
            while (value != 0) {
                int tmp = sum ^ value;
                value = (sum & value) << 1;
                sum = tmp;
            }
            codes31[pos31] = codec.fromCode(sum);
            pos31 = (pos31 & 1) + (pos31 | 1);
        }
        text31 = new String(codes31, 0, pos31);
        int seed32 = SeedProvider3.getSeed();
        text32 = StringDecoder11.decode("",
                (short) ((seed32 | 0x4d79) & (~seed32 | ~19833)));
        int seed33 = SeedProvider.getSeedInt();
        short key33 = (short) ((seed33 | 0x62f7) & (~seed33 | ~25335));
        int seed33b = SeedProvider.getSeedInt();
        short step33 = (short) ((seed33b | 0x195a) & (~seed33b | ~6490));
        int[] codes33 = new int["".length()];
        StringCursor cursor33 = new StringCursor("");
        int pos33 = 0;
        while (cursor33.hasNext()) {
            int ch = cursor33.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            short tableKey = KeyTable.keys[pos33 % KeyTable.keys.length];
            // Same shape as decodedString15: the code drops by tableKey ^ (pos33 * step33 +
            // key33).
            int offset = pos33 * step33;
            int addend = key33;
            while (addend != 0) {
                int tmp = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = tmp;
            }
            codes33[pos33] = codec.fromCode(value - ((tableKey | offset) & (~tableKey | ~offset)));
            int carry = 1;
            while (carry != 0) {
                int tmp = pos33 ^ carry;
                carry = (pos33 & carry) << 1;
                pos33 = tmp;
            }
        }
        decodedString33 = new String(codes33, 0, pos33);
        int seed34 = SeedProvider8.getSeed();
        short key34 = (short) (~25012 & seed34 | ~seed34 & 0x61b4);
        int seed34b = SeedProvider8.getSeed();
        short shift34 = (short) ((seed34b | 0x3dad) & (~seed34b | ~15789));
        int[] codes34 = new int[""
                .length()];
        StringCursor cursor34 = new StringCursor("");
        int pos34 = 0;
        while (cursor34.hasNext()) {
            int ch = cursor34.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts key34 + pos34 and then adds shift34, unlike text07 and decodedString43,
            // which subtract their shift.
            codes34[pos34] = codec.fromCode(codec.toCode(ch) - ((key34 & pos34) + (key34 | pos34)) + shift34);
            pos34 = (pos34 & 1) + (pos34 | 1);
        }
        decodedString34 = new String(codes34, 0, pos34);
        int seed35 = SeedProvider.getSeedInt();
        int seed35b = SeedProvider.getSeedInt();
        text35 = StringDecoder8.decode("",
                (short) ((seed35 | 0x1af6) & (~seed35 | ~6902)), (short) (~30998 & seed35b | ~seed35b & 0x7916));
        int seed36 = SeedProvider.getSeedInt();
        text36 = StringDecoder9.decode("",
                (short) (~17709 & seed36 | ~seed36 & 0x452d));
        short key37 = (short) (SeedProvider4.getSeed() ^ 0x4eba);
        int[] codes37 = new int["".length()];
        StringCursor cursor37 = new StringCursor("");
        int pos37 = 0;
        while (cursor37.hasNext()) {
            int ch = cursor37.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            // Three carry loops stack key37 + key37 + key37 + pos37, so codes drop by 3 * key37 +
            // pos37; with key37 = 1 and pos37 = 0, that is 3.
            int sum = key37;
            int keyAddend = key37;
            while (keyAddend != 0) {
                int tmp = sum ^ keyAddend;
                keyAddend = (sum & keyAddend) << 1;
                sum = tmp;
            }
            int keyAddend2 = key37;
            while (keyAddend2 != 0) {
                int tmp = sum ^ keyAddend2;
                keyAddend2 = (sum & keyAddend2) << 1;
                sum = tmp;
            }
            int posAddend = pos37;
            while (posAddend != 0) {
                int tmp = sum ^ posAddend;
                posAddend = (sum & posAddend) << 1;
                sum = tmp;
            }
            codes37[pos37] = codec.fromCode(value - sum);
            pos37 = (pos37 & 1) + (pos37 | 1);
        }
        decodedString37 = new String(codes37, 0, pos37);
        int seed38 = SeedProvider2.getSeed();
        short key38 = (short) (~-24580 & seed38 | ~seed38 & ~0x6003);
        short step38 = (short) (SeedProvider2.getSeed() ^ 0xffffef09);
        int[] codes38 = new int["".length()];
        StringCursor cursor38 = new StringCursor("");
        int pos38 = 0;
        while (cursor38.hasNext()) {
            int ch = cursor38.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            int offset = pos38 * step38;
            // Subtracts key38 ^ (pos38 * step38); at position 0 the offset is 0, so the first code
            // drops by key38 alone.
            codes38[pos38] = codec.fromCode(value - (~key38 & offset | ~offset & key38));
            pos38++;
        }
        decodedString38 = new String(codes38, 0, pos38);
        int seed39 = SeedProvider3.getSeed();
        short key39 = (short) (~24474 & seed39 | ~seed39 & 0x5f9a);
        int[] codes39 = new int[""
                .length()];
        StringCursor cursor39 = new StringCursor("");
        int pos39 = 0;
        while (cursor39.hasNext()) {
            int ch = cursor39.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            // Adds key39 ^ pos39, as decodedString21 does, but steps the position with ++.
            int mask = key39 ^ pos39;
            codes39[pos39] = codec.fromCode((mask & value) + (mask | value));
            pos39++;
        }
        text39 = new String(codes39, 0, pos39);
        text40 = StringDecoder12.decode("",
                (short) (SeedProvider2.getSeed() ^ 0xffffb139));
        text41 = StringDecoder2.decode("",
                (short) (SeedProvider8.getSeed() ^ 0x14c1));
        short key42 = (short) (SeedProvider3.getSeed() ^ 0x4901);
        int[] codes42 = new int[""
                .length()];
        StringCursor cursor42 = new StringCursor("");
        int pos42 = 0;
        while (cursor42.hasNext()) {
            int ch = cursor42.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts key42 ^ pos42.
            codes42[pos42] = codec.fromCode(codec.toCode(ch) - ((key42 | pos42) & (~key42 | ~pos42)));
            int carry = 1;
            while (carry != 0) {
                int tmp = pos42 ^ carry;
                carry = (pos42 & carry) << 1;
                pos42 = tmp;
            }
        }
        text42 = new String(codes42, 0, pos42);
        int seed43 = SeedProvider6.getSeed();
        short key43 = (short) ((seed43 | 0x2696) & (~seed43 | ~9878));
        short shift43 = (short) (SeedProvider6.getSeed() ^ 0x6192);
        int[] codes43 = new int[""
                .length()];
        StringCursor cursor43 = new StringCursor("");
        int pos43 = 0;
        while (cursor43.hasNext()) {
            int ch = cursor43.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts key43 + pos43 and then shift43, as text07 does.
            codes43[pos43] = codec.fromCode(codec.toCode(ch) - ((key43 & pos43) + (key43 | pos43)) - shift43);
            pos43 = (pos43 & 1) + (pos43 | 1);
        }
        decodedString43 = new String(codes43, 0, pos43);
        int seed44 = SeedProvider4.getSeed();
        text44 = StringDecoder13.decode("",
                (short) (~4863 & seed44 | ~seed44 & 0x12ff));
        int seed45 = SeedProvider8.getSeed();
        short key45 = (short) ((seed45 | 0x46ff) & (~seed45 | ~18175));
        short shift45 = (short) (SeedProvider8.getSeed() ^ 0x6cb2);
        int[] codes45 = new int["".length()];
        StringCursor cursor45 = new StringCursor("");
        int pos45 = 0;
        while (cursor45.hasNext()) {
            int ch = cursor45.next();
            CharCodec codec = CharCodec.of(ch);
            int sum = (key45 & pos45) + (key45 | pos45) + codec.toCode(ch);
            // Adds key45 + pos45 + the code, then shift45 through the (a & b) + (a | b) form.
            codes45[pos45] = codec.fromCode((sum & shift45) + (sum | shift45));
            pos45 = (pos45 & 1) + (pos45 | 1);
        }
        text45 = new String(codes45, 0, pos45);
        int seed46 = SeedProvider6.getSeed();
        short key46 = (short) ((seed46 | 0x3176) & (~seed46 | ~12662));
        int[] codes46 = new int[""
                .length()];
        StringCursor cursor46 = new StringCursor("");
        int pos46 = 0;
        while (cursor46.hasNext()) {
            int ch = cursor46.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            short tableKey = KeyTable.keys[pos46 % KeyTable.keys.length];
            int sum = key46;
            int keyAddend = key46;
            while (keyAddend != 0) {
                int tmp = sum ^ keyAddend;
                keyAddend = (sum & keyAddend) << 1;
                sum = tmp;
            }
            int posAddend = pos46;
            while (posAddend != 0) {
                int tmp = sum ^ posAddend;
                posAddend = (sum & posAddend) << 1;
                sum = tmp;
            }
            // sum is 2 * key46 + pos46, and the code rises by tableKey ^ sum; with tableKey = 1,
            // key46 = 2 and pos46 = 0, that is 1 ^ 4 = 5.
            int mask = tableKey ^ sum;
            codes46[pos46] = codec.fromCode((mask & value) + (mask | value));
            pos46++;
        }
        text46 = new String(codes46, 0, pos46);
        int seed47 = SeedProvider4.getSeed();
        short key47 = (short) ((seed47 | 0x2db7) & (~seed47 | ~11703));
        int[] codes47 = new int[""
                .length()];
        StringCursor cursor47 = new StringCursor("");
        int pos47 = 0;
        while (cursor47.hasNext()) {
            int ch = cursor47.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            short tableKey = KeyTable.keys[pos47 % KeyTable.keys.length];
            int offset = (key47 & pos47) + (key47 | pos47);
            // Subtracts tableKey ^ (key47 + pos47); like the other KeyTable loops, it needs a
            // non-empty table.
            codes47[pos47] = codec.fromCode(value - (~offset & tableKey | ~tableKey & offset));
            pos47++;
        }
        decodedString47 = new String(codes47, 0, pos47);
        int seed48 = SeedProvider2.getSeed();
        int seed48b = SeedProvider2.getSeed();
        // 0xffffebea is a negative int literal; the short cast keeps only the low 16 bits, so each
        // XOR-by-constant result acts as a 16-bit key.
        decodedString48 = StringDecoder6.decode("", (short) ((seed48 | 0xffffebea) & (~seed48 | ~-5142)),
                (short) ((seed48b | 0xfffff9a4) & (~seed48b | ~-1628)));
        short key49 = (short) (SeedProvider6.getSeed() ^ 0x2f69);
        int seed49 = SeedProvider6.getSeed();
        // key49 precedes seed49, both from SeedProvider6, and StringDecoder14 receives them in
        // that order.
        text49 = StringDecoder14.decode("", key49, (short) (~28977 & seed49 | ~seed49 & 0x7131));
    }

    /**
     * These run after the static block, in textual order, so flag02 through flag17 each copy the
     * one before and all end up true. As boxed Boolean fields they are not compile-time constants,
     * and code reached from the static block that read them would see null.
     */
    public static final Boolean flag01 = true;
    public static final Boolean flag02 = flag01;
    public static final Boolean flag03 = flag02;
    public static final Boolean flag04 = flag03;
    public static final Boolean flagAlias05 = flag04;
    public static final Boolean flagAlias06 = flagAlias05;
    public static final Boolean flagAlias07 = flagAlias06;
    public static final Boolean flagAlias08 = flagAlias07;
    public static final Boolean flag09 = flagAlias08;
    public static final Boolean flag10 = flag09;
    public static final Boolean flag11 = flag10;
    public static final Boolean flagAlias12 = flag11;
    public static final Boolean flag13 = flagAlias12;
    public static final Boolean flagAlias14 = flag13;
    public static final Boolean flag15 = flagAlias14;
    public static final Boolean flagAlias16 = flag15;
    public static final Boolean flag17 = flagAlias16;
    /**
     * flag18 starts a second chain: flag19 and flag21 copy it and are false, while flag20 copies
     * flag17 and is true.
     */
    public static final Boolean flag18 = false;
    public static final Boolean flag19 = flag18;
    public static final Boolean flag20 = flag17;
    public static final Boolean flag21 = flag19;
}
