/*
 * Fills a table of 59 strings, keyed 0 through 58, inside the class's static initializer, so every
 * entry exists before any code can read the table. Each entry first gets one or two 16-bit keys,
 * made by XORing a runtime integer source with a fixed constant and narrowing the result to short.
 * Some entries then pass the text and keys to a helper in another class. The rest are computed
 * inline: the text is walked code point by code point, each code point goes through the FieldCodec
 * chosen for it, and a transform based on the position and the keys is applied before the result
 * string is built.
 */
package app.ui;

import android.util.SparseArray;

// Table of encoded strings, decoded once when the class is loaded.
public class StringTable9 {

	/**
	 * The capacity of 59 matches the number of puts below, and the keys go in ascending order, so
	 * SparseArray appends each one instead of shifting earlier entries; get(k) for any k outside
	 * 0..58 returns null.
	 */
	public static final SparseArray<String> table = new SparseArray<>(59);

	static {
		// The block runs top to bottom exactly once. The seed sources are called in a fixed order,
		// so if a source returns a new value on each call, moving or removing a call changes the
		// keys of every later entry that reads from that source.
		int seed0 = SeedRandom.nextInt();
		// ~-31884 equals 0x7C8B (31883), so the expression sets a bit to 1 only where the seed bit
		// and the constant bit agree. That is ~(seed0 ^ 0x7C8B): bits 1 and 1, or 0 and 0, give 1,
		// and mixed bits give 0.
		table.put(0, PairSensorScreens.decodeText("", (short)(~-31884 & seed0 | ~seed0 & ~0x7C8B)));
		short key1 = (short)(SeededRandom2.nextSecureInt() ^ 0x5472);
		int rnd1a = SeededRandom2.nextSecureInt();
		// (a | M) & (~a | ~M) is a ^ M. For a = 1100 and M = 1010, a | M = 1110 and ~a | ~M =
		// ~(1000), so the result is 0110. Each "mask" line below uses this same XOR.
		int rnd1b = (rnd1a | 0x538B) & (~rnd1a | ~0x538B);
		short key1b = (short)rnd1b;
		{
			// Sizing by char count is always enough, because each code point takes one or two
			// chars. A single supplementary character has length 2 but yields one code point, so
			// the spare slot is left unused and the String is built from only the first i entries.
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				// The codec is picked anew for each code point, so characters of different kinds
				// in one text can go through different codecs; the same instance maps the value in
				// with codeUnitOf and back out with toChar.
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				int localKey = key1; int idx = i;
				// Adds idx into localKey without using +: XOR gives the sum without carries, AND
				// shifted left gives the carries, and the loop repeats until no carry remains. For
				// 5 + 3: (6, carry 2), then (4, carry 4), then (0, carry 8), then (8, carry 0),
				// giving 8.
				while (idx != 0) { int c = localKey ^ idx; idx = (localKey & idx) << 1; localKey = c; }
				// The result is value - (key1 + i) - key1b in wrapping int arithmetic. With value
				// 100, key1 10, i 2 and key1b 4, that is 100 - 12 - 4 = 84.
				enc[i] = codec.toChar(value - localKey - key1b);
				int k = 1; while (k != 0) { int l = i ^ k; k = (i & k) << 1; i = l; }
			}
			// new String(int[], offset, count) reads the ints as code points and throws
			// IllegalArgumentException for any invalid one; an exception here escapes the static
			// block as ExceptionInInitializerError, and the class cannot be used after that.
			table.put(1, new String(enc, 0, i));
		}
		// Helper entries get keys in the same way (source ^ constant, narrowed to 16 bits); what
		// the helper does with them lies outside this class.
		table.put(2, NoticeComposables.decodeText("", (short)(MersenneTwister.nextInt() ^ 0x203C)));
		int rnd3 = SeedHolder.seedKey();
		int mask3a = (rnd3 | 0x2862) & (~rnd3 | ~0x2862);
		short key3 = (short)mask3a;
		int rnd3b = SeedHolder.seedKey();
		int maskB3 = (rnd3b | 0x5B1E) & (~rnd3b | ~0x5B1E);
		short key3b = (short)maskB3;
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				int localKey = key3; int idx = i;
				while (idx != 0) { int c = localKey ^ idx; idx = (localKey & idx) << 1; localKey = c; }
				// (a & b) + (a | b) equals a + b, because the OR counts every set bit once and the
				// AND adds back the shared bits. For 5 and 3: 1 + 7 = 8.
				int r34 = (key3b & (int) localKey) + (key3b | (int) localKey);
				int k = r34; int l = value;
				while (k != 0) { int c = l ^ k; k = (l & k) << 1; l = c; }
				enc[i] = codec.toChar(l);
				// (i & 1) + (i | 1) is i + 1 by the same identity, so it is just a plain
				// increment.
				i = (i & 1) + (i | 1);
			}
			table.put(3, new String(enc, 0, i));
		}
		table.put(4, StringDecoder2.decodeText("", (short)(PcgRandom.getSeedInt() ^ 0x4AC6)));
		int rnd5 = PcgRandom.getSeedInt();
		int mask5 = (rnd5 | 0x30B3) & (~rnd5 | ~0x30B3);
		table.put(5, OverviewScreenKt.decodeString("", (short)mask5));
		short key6 = (short)(RandomSource.nextInt3() ^ 0x6F00);
		int rnd6a = RandomSource.nextInt3();
		int rnd6b = (rnd6a | 0x5390) & (~rnd6a | ~0x5390);
		short key6b = (short)rnd6b;
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				// KEYS must be non-empty, or the modulo throws ArithmeticException. The index
				// cycles through the array; with a length of 4, position 5 reads index 1.
				short rotKey = ParcelUtils.KEYS[i % ParcelUtils.KEYS.length];
				int t6 = (int) key6 + (int) key6;
				int t6b = i * (int) key6b;
				int r6 = (t6 & t6b) + (t6 | t6b);
				int key6r = (int) rotKey;
				// This is r6 ^ rotKey, so each code point gets value + ((2*key6 + i*key6b) ^
				// rotKey) added. With key6 1, key6b 2, i 3 and rotKey 0, the added amount is 2 + 6
				// = 8.
				int r6b = (~r6 & key6r) | (~key6r & r6);
				enc[i] = codec.toChar(value + r6b);
				i = (i & 1) + (i | 1);
			}
			table.put(6, new String(enc, 0, i));
		}
		int rnd7a = RandomSource.nextInt3();
		int mask7a = (rnd7a | 0x36B) & (~rnd7a | ~0x36B);
		int rnd7b = RandomSource.nextInt3();
		int mask7b = (rnd7b | 0x634) & (~rnd7b | ~0x634);
		// The two-key helper gets its keys in argument order; Java evaluates the arguments left to
		// right, but both masks are already computed on the lines above.
		table.put(7, CountryOfResidenceScreen.decodeString("", (short)mask7a, (short)mask7b));
		int rnd8 = SeedRandom.nextInt();
		// After the cast to short, only the low 16 bits remain, and the low bits of an XOR depend
		// only on the low bits of its operands, so the leading FFFF of the constant has no effect:
		// the key equals (short)(rnd8 ^ 0xAE5A).
		int mask8 = (rnd8 | 0xFFFFAE5A) & (~rnd8 | ~0xFFFFAE5A);
		table.put(8, ComposeHelpers.decryptString("", (short)mask8));
		short key9 = (short)(SeededRandom2.nextSecureInt() ^ 0x4336);
		int rnd9a = SeededRandom2.nextSecureInt();
		int mask9a = (rnd9a | 0x42D5) & (~rnd9a | ~0x42D5);
		short key9b = (short)mask9a;
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				// Widening the short keys to int extends the sign, so a key whose top bit is set
				// acts as a negative number in the sums and products below.
				int stepKey = (int) key9b;
				int baseKey = (int) key9;
				int stepOffset = i * stepKey;
				int r9 = baseKey + stepOffset;
				short rotKey9 = ParcelUtils.KEYS[i % ParcelUtils.KEYS.length];
				// The result is value - ((key9 + i*key9b) ^ rotKey9). The product wraps modulo
				// 2^32 for large i.
				int r9b = value - (r9 ^ (int) rotKey9);
				enc[i] = codec.toChar(r9b);
				i = (i & 1) + (i | 1);
			}
			table.put(9, new String(enc, 0, i));
		}
		int rnd10a = RandomSource.nextInt3();
		int mask10a = (rnd10a | 0x1E03) & (~rnd10a | ~0x1E03);
		int rnd10b = RandomSource.nextInt3();
		int mask10b = (rnd10b | 0x1066) & (~rnd10b | ~0x1066);
		table.put(10, TypographyComposables.decodeString("", (short)mask10a, (short)mask10b));
		short key11 = (short)(PcgRandom.getSeedInt() ^ 0x4FE);
		short key11b = (short)(PcgRandom.getSeedInt() ^ 0x79E0);
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				int localKey = key11; int idx = i;
				while (idx != 0) { int c = localKey ^ idx; idx = (localKey & idx) << 1; localKey = c; }
				int r11 = (localKey & value) + (localKey | value);
				enc[i] = codec.toChar(r11 - (int) key11b);
				i = i + 1;
			}
			table.put(11, new String(enc, 0, i));
		}
		int rnd12 = MersenneTwister.nextInt();
		int mask12 = (rnd12 | 0x35EE) & (~rnd12 | ~0x35EE);
		table.put(12, StringDecoder15.decodeText("", (short)mask12));
		int rnd13 = SeedHolder.seedKey();
		int mask13 = (rnd13 | 0x59C9) & (~rnd13 | ~0x59C9);
		table.put(13, HealthSystemsScreenKt.decodeText("", (short)mask13));
		short key14 = (short)(MersenneTwister.nextInt() ^ 0x6170);
		int rnd14a = MersenneTwister.nextInt();
		int mask14a = (rnd14a | 0x59D5) & (~rnd14a | ~0x59D5);
		short key14b = (short)mask14a;
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				int stepKey = (int) key14b;
				int stepOffset = i * stepKey;
				int k14 = (int) key14;
				// This is (i*key14b) ^ key14, so each code point loses a product of position and
				// step that is XORed with the base key.
				int mixed = (stepOffset | k14) & (~stepOffset | ~k14);
				int r14 = value - mixed;
				enc[i] = codec.toChar(r14);
				i = (i & 1) + (i | 1);
			}
			table.put(14, new String(enc, 0, i));
		}
		int rnd15 = SeedProviderB.seed();
		int mask15a = (rnd15 | 0x6012) & (~rnd15 | ~0x6012);
		short key15 = (short)mask15a;
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				int localKey = key15; int idx = i;
				// base is key15 ^ i. In the next loop l holds the carry and k the running sum, so
				// k ends as base + value.
				int base = (localKey | idx) & (~localKey | ~idx);
				int k = base; int l = value;
				while (l != 0) { int c = k ^ l; l = (k & l) << 1; k = c; }
				enc[i] = codec.toChar(k);
				int m = 1; while (m != 0) { int n = i ^ m; m = (i & m) << 1; i = n; }
			}
			table.put(15, new String(enc, 0, i));
		}
		int rnd16 = SeedRandom.nextInt();
		int mask16 = (rnd16 | 0xFFFF93CB) & (~rnd16 | ~0xFFFF93CB);
		table.put(16, ScaffoldHelpers.decodeText("", (short)mask16));
		int rnd17 = SeedRandom.nextInt();
		// 0xDFFD is above 0x7FFF, so its top bit of 16 is set; if the seed leaves that bit set,
		// the short key is negative.
		int mask17 = (rnd17 | 0xDFFD) & (~rnd17 | ~0xDFFD);
		table.put(17, StringDecoder3.decodeText("", (short)mask17));
		table.put(18, PairSensorScreens.decodeText("", (short)(MersenneTwister.nextInt() ^ 0x7D82)));
		int rnd19a = SeedProviderB.seed();
		int mask19a = (rnd19a | 0x6794) & (~rnd19a | ~0x6794);
		int rnd19b = SeedProviderB.seed();
		int mask19b = (rnd19b | 0x3280) & (~rnd19b | ~0x3280);
		table.put(19, ActivityDetailHandler.decodeText("", (short)mask19a, (short)mask19b));
		int rnd20 = HashConstants.getHash();
		int mask20 = (rnd20 | 0x814) & (~rnd20 | ~0x814);
		table.put(20, NoticeComposables.decodeText("", (short)mask20));
		short key21 = (short)(HashConstants.getHash() ^ 0x304B);
		int rnd21a = HashConstants.getHash();
		int mask21a = (rnd21a | 0x470E) & (~rnd21a | ~0x470E);
		short key21b = (short)mask21a;
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				int localKey = key21; int idx = i;
				while (idx != 0) { int c = localKey ^ idx; idx = (localKey & idx) << 1; localKey = c; }
				// This loop adds value into localKey and leaves value at 0, so value cannot be
				// read again later in this iteration; the next loop then adds key21b, which gives
				// key21 + i + value + key21b.
				while (value != 0) { int c = localKey ^ value; value = (localKey & value) << 1; localKey = c; }
				int k = key21b; int l = localKey;
				while (k != 0) { int c = l ^ k; k = (l & k) << 1; l = c; }
				enc[i] = codec.toChar(l);
				i = i + 1;
			}
			table.put(21, new String(enc, 0, i));
		}
		int rnd22 = SeedRandom.nextInt();
		int mask22 = (rnd22 | 0xFFFFD0DB) & (~rnd22 | ~0xFFFFD0DB);
		short key22 = (short)mask22;
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				short rotKey = ParcelUtils.KEYS[i % ParcelUtils.KEYS.length];
				int localKey = key22; int k2 = key22;
				while (k2 != 0) { int c = localKey ^ k2; k2 = (localKey & k2) << 1; localKey = c; }
				int r22 = (localKey & i) + (localKey | i);
				int key22r = (int) rotKey;
				// The XOR idiom again: r22b is rotKey ^ (2*key22 + i), and the loop after it adds
				// value to r22b.
				int r22b = (key22r | r22) & (~key22r | ~r22);
				int t = r22b; int l = value;
				while (l != 0) { int c = t ^ l; l = (t & l) << 1; t = c; }
				enc[i] = codec.toChar(t);
				i = i + 1;
			}
			table.put(22, new String(enc, 0, i));
		}
		int rnd23 = SeedHolder.seedKey();
		int mask23a = (rnd23 | 0x7868) & (~rnd23 | ~0x7868);
		short key23 = (short)mask23a;
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				short rotKey = ParcelUtils.KEYS[i % ParcelUtils.KEYS.length];
				int offset = (key23 & i) + (key23 | i);
				// The inner expression is offset ^ rotKey, so the result is value - ((key23 + i) ^
				// rotKey).
				int result = value - ((~offset & (int) rotKey) | (~(int) rotKey & offset));
				enc[i] = codec.toChar(result);
				int m = 1; while (m != 0) { int n = i ^ m; m = (i & m) << 1; i = n; }
			}
			table.put(23, new String(enc, 0, i));
		}
		short key24 = (short)(SeededRandom2.nextSecureInt() ^ 0x138F);
		int rnd24 = SeededRandom2.nextSecureInt();
		int mask24 = (rnd24 | 0x11BE) & (~rnd24 | ~0x11BE);
		// key24 is passed as it is, while the second key goes through the XOR idiom; both are
		// narrowed to short before the call.
		table.put(24, RestartHelper.decodeText("", key24, (short)mask24));
		int rnd25 = PcgRandom.getSeedInt();
		int mask25a = (rnd25 | 0x6AC9) & (~rnd25 | ~0x6AC9);
		short key25 = (short)mask25a;
		int rnd25b = PcgRandom.getSeedInt();
		int mask25b = (rnd25b | 0x72B1) & (~rnd25b | ~0x72B1);
		short key25b = (short)mask25b;
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				int stepOffset = i * (int) key25b;
				int baseKey = (int) key25;
				int rd25 = stepOffset ^ baseKey;
				// The added amount is (i*key25b) ^ key25; at i = 0 it is just key25.
				int r25 = value + rd25;
				enc[i] = codec.toChar(r25);
				i = i + 1;
			}
			table.put(25, new String(enc, 0, i));
		}
		int rnd26 = SeedRandom.nextInt();
		int mask26 = (rnd26 | 0xFFFFD43E) & (~rnd26 | ~0xFFFFD43E);
		table.put(26, ComposeHelpers.decryptString("", (short)mask26));
		int rnd27a = SeedProviderB.seed();
		int mask27a = (rnd27a | 0x5FA4) & (~rnd27a | ~0x5FA4);
		short key27 = (short)mask27a;
		int rnd27b = SeedProviderB.seed();
		int mask27b = (rnd27b | 0xDDB) & (~rnd27b | ~0xDDB);
		short key27b = (short)mask27b;
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				short rotKey = ParcelUtils.KEYS[i % ParcelUtils.KEYS.length];
				int stepKey = (int) key27b;
				int stepOffset = i * stepKey;
				int baseKey = (int) key27;
				int t = stepOffset + baseKey;
				// The result is value - ((i*key27b + key27) ^ rotKey); the XOR here is plain ^.
				int r27 = value - (t ^ (int) rotKey);
				enc[i] = codec.toChar(r27);
				i = i + 1;
			}
			table.put(27, new String(enc, 0, i));
		}
		int rnd28a = SeedRandom.nextInt();
		int mask28a = (rnd28a | 0xFFFF8FE1) & (~rnd28a | ~0xFFFF8FE1);
		short key28 = (short)mask28a;
		int rnd28b = SeedRandom.nextInt();
		int mask28b = (rnd28b | 0xFFFFF6F6) & (~rnd28b | ~0xFFFFF6F6);
		short key28b = (short)mask28b;
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				int baseKey = (int) key28;
				int r28 = value - (baseKey + i);
				// The result is value - (key28 + i) + key28b, written as a sum through the AND/OR
				// identity.
				int result = (r28 & (int) key28b) + (r28 | (int) key28b);
				enc[i] = codec.toChar(result);
				i = (i & 1) + (i | 1);
			}
			table.put(28, new String(enc, 0, i));
		}
		int rnd29a = MersenneTwister.nextInt();
		int mask29a = (rnd29a | 0x1A2B) & (~rnd29a | ~0x1A2B);
		short key29 = (short)mask29a;
		int rnd29b = MersenneTwister.nextInt();
		int mask29b = (rnd29b | 0x222F) & (~rnd29b | ~0x222F);
		short key29b = (short)mask29b;
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				int baseKey = (int) key29;
				int offset = (baseKey & i) + (baseKey | i);
				int r29 = offset + value;
				// The result is key29 + i + value - key29b.
				int r29b = r29 - (int) key29b;
				enc[i] = codec.toChar(r29b);
				i = i + 1;
			}
			table.put(29, new String(enc, 0, i));
		}
		int rnd30 = MersenneTwister.nextInt();
		int mask30 = (rnd30 | 0x1C03) & (~rnd30 | ~0x1C03);
		table.put(30, StringDecoder15.decodeText("", (short)mask30));
		short key31 = (short)(HashConstants.getHash() ^ 0x4082);
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				int k = (int) key31; int lc = (int) key31;
				int t31 = (k & lc) + (k | lc);
				int key31v = (int) key31;
				int r31 = value - (t31 + key31v + i);
				enc[i] = codec.toChar(r31);
				i = i + 1;
			}
			table.put(31, new String(enc, 0, i));
		}
		int rnd32 = RandomSource.nextInt3();
		int mask32a = (rnd32 | 0x408B) & (~rnd32 | ~0x408B);
		short key32 = (short)mask32a;
		short key32b = (short)(RandomSource.nextInt3() ^ 0x1B08);
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				int stepOffset = i * (int) key32b;
				// The subtracted amount is (i*key32b) ^ key32, written with the XOR idiom.
				int r32 = value - ((stepOffset | (int) key32) & (~stepOffset | ~(int) key32));
				enc[i] = codec.toChar(r32);
				i = i + 1;
			}
			table.put(32, new String(enc, 0, i));
		}
		int rnd33 = RandomSource.nextInt3();
		int mask33a = (rnd33 | 0x5C5B) & (~rnd33 | ~0x5C5B);
		short key33 = (short)mask33a;
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				int baseKey = (int) key33;
				int t3 = (~i & baseKey) | (~baseKey & i);
				int r33 = (t3 & value) + (t3 | value);
				enc[i] = codec.toChar(r33);
				i = (i & 1) + (i | 1);
			}
			table.put(33, new String(enc, 0, i));
		}
		short key34 = (short)(SeedProviderB.seed() ^ 0x4500);
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				int k = (int) key34; int kd = (int) key34; int ke = (int) key34;
				int r34 = k + kd + ke;
				int r34b = (r34 & i) + (r34 | i);
				// r34b is 3*key34 + i, and this line adds value, so with key34 1, i 2 and value 10
				// the result is 15.
				int r34c = (r34b & value) + (r34b | value);
				enc[i] = codec.toChar(r34c);
				int m = 1; while (m != 0) { int n = i ^ m; m = (i & m) << 1; i = n; }
			}
			table.put(34, new String(enc, 0, i));
		}
		int rnd35 = PcgRandom.getSeedInt();
		int mask35 = (rnd35 | 0x495C) & (~rnd35 | ~0x495C);
		table.put(35, StringDecoder3.decodeText("", (short)mask35));
		int rnd36 = SeedRandom.nextInt();
		int mask36 = (rnd36 | 0xFFFF9981) & (~rnd36 | ~0xFFFF9981);
		table.put(36, PairSensorScreens.decodeText("", (short)mask36));
		short key37 = (short)(MersenneTwister.nextInt() ^ 0xDD5);
		short key37b = (short)(MersenneTwister.nextInt() ^ 0x6FAB);
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				int offset = (i & (int) key37) + (i | (int) key37);
				int r37 = value - offset;
				// Both steps subtract: value - (i + key37) - key37b.
				r37 = r37 - (int) key37b;
				enc[i] = codec.toChar(r37);
				int m = 1; while (m != 0) { int n = i ^ m; m = (i & m) << 1; i = n; }
			}
			table.put(37, new String(enc, 0, i));
		}
		int rnd38 = PcgRandom.getSeedInt();
		int mask38 = (rnd38 | 0xA93) & (~rnd38 | ~0xA93);
		table.put(38, NoticeComposables.decodeText("", (short)mask38));
		int rnd39a = HashConstants.getHash();
		int mask39a = (rnd39a | 0x1E8C) & (~rnd39a | ~0x1E8C);
		short key39b = (short)(HashConstants.getHash() ^ 0x7328);
		table.put(39, EventScreens2.decodeText("", (short)mask39a, key39b));
		int rnd40 = MersenneTwister.nextInt();
		int mask40a = (rnd40 | 0x4A0A) & (~rnd40 | ~0x4A0A);
		short key40 = (short)mask40a;
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				short rotKey = ParcelUtils.KEYS[i % ParcelUtils.KEYS.length];
				int localKey = key40; int k2 = key40;
				while (k2 != 0) { int c = localKey ^ k2; k2 = (localKey & k2) << 1; localKey = c; }
				int t = localKey; int l = i;
				while (l != 0) { int c = t ^ l; l = (t & l) << 1; t = c; }
				int r40 = (int) rotKey ^ t;
				// t is 2*key40 + i, r40 XORs it with rotKey, and this line adds value.
				int r40b = (r40 & value) + (r40 | value);
				enc[i] = codec.toChar(r40b);
				i = i + 1;
			}
			table.put(40, new String(enc, 0, i));
		}
		int rnd41 = RandomSource.nextInt3();
		int mask41a = (rnd41 | 0x1AFA) & (~rnd41 | ~0x1AFA);
		short key41 = (short)mask41a;
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				short rotKey = ParcelUtils.KEYS[i % ParcelUtils.KEYS.length];
				int baseKey = (int) key41;
				int t41 = baseKey + i;
				// This is value - (rotKey ^ (key41 + i)).
				int r41 = value - (((int) rotKey | t41) & (~(int) rotKey | ~t41));
				enc[i] = codec.toChar(r41);
				i = (i & 1) + (i | 1);
			}
			table.put(41, new String(enc, 0, i));
		}
		int rnd42a = SeededRandom2.nextSecureInt();
		int mask42a = (rnd42a | 0x279E) & (~rnd42a | ~0x279E);
		int rnd42b = SeededRandom2.nextSecureInt();
		int mask42b = (rnd42b | 0x5505) & (~rnd42b | ~0x5505);
		table.put(42, RestartHelper.decodeText("", (short)mask42a, (short)mask42b));
		int rnd43a = PcgRandom.getSeedInt();
		int mask43a = (rnd43a | 0x280C) & (~rnd43a | ~0x280C);
		short key43 = (short)mask43a;
		int rnd43b = PcgRandom.getSeedInt();
		int mask43b = (rnd43b | 0x3A5D) & (~rnd43b | ~0x3A5D);
		short key43b = (short)mask43b;
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				int stepOffset = i * (int) key43b;
				int baseKey = (int) key43;
				int t43 = stepOffset ^ baseKey;
				// This is value + ((i*key43b) ^ key43).
				int r43 = value + t43;
				enc[i] = codec.toChar(r43);
				int m = 1; while (m != 0) { int n = i ^ m; m = (i & m) << 1; i = n; }
			}
			table.put(43, new String(enc, 0, i));
		}
		table.put(44, ComposeHelpers.decryptString("", (short)(SeedRandom.nextInt() ^ 0xFFFFFEEC)));
		int rnd45 = MersenneTwister.nextInt();
		int mask45a = (rnd45 | 0x45DA) & (~rnd45 | ~0x45DA);
		short key45 = (short)mask45a;
		short key45b = (short)(MersenneTwister.nextInt() ^ 0x4472);
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				short rotKey = ParcelUtils.KEYS[i % ParcelUtils.KEYS.length];
				int mV = i * (int) key45b;
				int tV45 = (int) key45;
				int base = mV + tV45;
				int r45 = value - (((int) rotKey | base) & (~base | ~(int) rotKey));
				enc[i] = codec.toChar(r45);
				i = i + 1;
			}
			table.put(45, new String(enc, 0, i));
		}
		// Java evaluates arguments left to right, so the first seedKey() call feeds the first key
		// and the second call feeds the second key.
		table.put(46, TypographyComposables.decodeString("", (short)(SeedHolder.seedKey() ^ 0x1239), (short)(SeedHolder.seedKey() ^ 0x6577)));
		int rnd47 = HashConstants.getHash();
		int mask47a = (rnd47 | 0x7F0E) & (~rnd47 | ~0x7F0E);
		short key47 = (short)mask47a;
		short key47b = (short)(HashConstants.getHash() ^ 0x238E);
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				int localKey = key47; int idx = i;
				while (idx != 0) { int c = localKey ^ idx; idx = (localKey & idx) << 1; localKey = c; }
				int k = localKey; int l = value;
				while (l != 0) { int c = k ^ l; l = (k & l) << 1; k = c; }
				// k holds key47 + i + value after the two carry loops, and this line subtracts
				// key47b.
				int r47 = k - (int) key47b;
				enc[i] = codec.toChar(r47);
				int m = 1; while (m != 0) { int n = i ^ m; m = (i & m) << 1; i = n; }
			}
			table.put(47, new String(enc, 0, i));
		}
		int rnd48 = SeededRandom2.nextSecureInt();
		int mask48 = (rnd48 | 0x156A) & (~rnd48 | ~0x156A);
		short key48 = (short)mask48;
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				int k = (int) key48; int l = (int) key48;
				int r48 = (k & l) + (k | l) + i;
				// r48 is 2*key48 + i, since (k & l) + (k | l) with k equal to l is k + k.
				enc[i] = codec.toChar(value - r48);
				i = (i & 1) + (i | 1);
			}
			table.put(48, new String(enc, 0, i));
		}
		int rnd49 = SeedHolder.seedKey();
		int mask49 = (rnd49 | 0x57E1) & (~rnd49 | ~0x57E1);
		table.put(49, HealthSystemsScreenKt.decodeText("", (short)mask49));
		int rnd50a = MersenneTwister.nextInt();
		int mask50a = (rnd50a | 0x60FF) & (~rnd50a | ~0x60FF);
		short key50b = (short)(MersenneTwister.nextInt() ^ 0x4FF9);
		// The first key goes through the XOR idiom and the second is XORed directly; both are
		// narrowed to short before the call.
		table.put(50, UomScreenKt.unscramble("", (short)mask50a, key50b));
		int rnd51 = HashConstants.getHash();
		int mask51a = (rnd51 | 0xD6A) & (~rnd51 | ~0xD6A);
		short key51 = (short)mask51a;
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				int mixed = (key51 | i) & (~key51 | ~i);
				// The result is (key51 ^ i) + value.
				int r51 = mixed + value;
				enc[i] = codec.toChar(r51);
				i = (i & 1) + (i | 1);
			}
			table.put(51, new String(enc, 0, i));
		}
		table.put(52, ScaffoldHelpers.decodeText("", (short)(SeedHolder.seedKey() ^ 0x533)));
		short key53 = (short)(SeededRandom2.nextSecureInt() ^ 0x110B);
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				int s53 = (int) key53;
				int offset = s53 + i;
				// The result is key53 + i + value, with no position-dependent mixing beyond adding
				// i.
				int r53 = offset + value;
				enc[i] = codec.toChar(r53);
				i = i + 1;
			}
			table.put(53, new String(enc, 0, i));
		}
		short key54 = (short)(SeedHolder.seedKey() ^ 0x7449);
		{
			int[] enc = new int["".length()];
			StringCursor s = new StringCursor("");
			int i = 0;
			while (s.hasNext()) {
				int cp = s.nextCodePoint();
				FieldCodec codec = FieldCodec.forCodePoint(cp);
				int value = codec.codeUnitOf(cp);
				int mixed = (~i & (int) key54) | (~(int) key54 & i);
				// mixed is i ^ key54, so the result is value - (i ^ key54).
				int r54 = value - mixed;
				enc[i] = codec.toChar(r54);
				int m = 1; while (m != 0) { int n = i ^ m; m = (i & m) << 1; i = n; }
			}
			table.put(54, new String(enc, 0, i));
		}
		short key55 = (short)(SeededRandom2.nextSecureInt() ^ 0x78F2);
		int rnd55 = SeededRandom2.nextSecureInt();
		int mask55 = (rnd55 | 0x275A) & (~rnd55 | ~0x275A);
		// key55 is passed as it is and the second key comes from the XOR idiom, both drawn from
		// the same source in sequence.
		table.put(55, ActivityDetailHandler.decodeText("", key55, (short)mask55));
		int rnd56 = SeededRandom2.nextSecureInt();
		int mask56 = (rnd56 | 0x798A) & (~rnd56 | ~0x798A);
		table.put(56, NoticeComposables.decodeText("", (short)mask56));
		int rnd57a = SeedRandom.nextInt();
		int mask57a = (rnd57a | 0xFFFF8A16) & (~rnd57a | ~0xFFFF8A16);
		int rnd57b = SeedRandom.nextInt();
		int mask57b = (rnd57b | 0xFFFFA1A3) & (~rnd57b | ~0xFFFFA1A3);
		table.put(57, EventScreens2.decodeText("", (short)mask57a, (short)mask57b));
		int rnd58 = RandomSource.nextInt3();
		int mask58 = (rnd58 | 0x503C) & (~rnd58 | ~0x503C);
		// This is the last put, so when the static block finishes, keys 0 through 58 are all
		// filled.
		table.put(58, StringDecoder2.decodeText("", (short)mask58));
	}
}
