/*
 * Builds four public string constants once, in the static initializer, from encoded literals and
 * from keys fetched from SeedSource, StepSource, OffsetSource, MaskSource and RandomSource. The
 * first three tokens are decoded in place: GlyphCodec maps each code point to a value, the value
 * is combined with a key that depends on its position, and the result is mapped back. The fourth
 * token is passed to StringDecoder.decode with two short keys. The keys come from those sources at
 * class load, so the results depend on what they return.
 */
package app.ui;

public class ResourceStrings3 {
	public static final String FIRST_TOKEN;
	public static final String SECOND_TOKEN;
	public static final String THIRD_TOKEN;
	public static final String FOURTH_TOKEN;

	static {
		// Each token is decoded at class load from an encoded literal using runtime keys.
		int firstSeed = SeedSource.value() ^ (~375299988 & 0x3652b0b6 | ~911388854 & 0x165e9f94);
		int stepKey = StepSource.value();
		// The form ~a & b | ~b & a equals a XOR b, so this is stepKey XOR a constant.
		int firstStepMask = ~1367691760 & stepKey | ~stepKey & 0x518551f0;
		short firstBase = (short) (RandomSource.nextInt3() ^ firstSeed);
		int runtimeKey = RandomSource.nextInt3();
		short firstStep = (short) (~firstStepMask & runtimeKey | ~runtimeKey & firstStepMask);
		int[] firstCodes = new int["".length()];
		CodePointIterator firstReader = new CodePointIterator("");
		int firstLength = 0;
		while (firstReader.hasNext()) {
			int codePoint = firstReader.next();
			GlyphCodec codec = GlyphCodec.of(codePoint);
			int value = codec.toValue(codePoint);
			// The key for position i is (i * firstStep) XOR firstBase, so it changes with each
			// character.
			int key = firstLength * firstStep ^ firstBase;
			// (key & value) + (key | value) equals key + value, because AND and OR together count
			// each set bit of both operands exactly once.
			firstCodes[firstLength] = codec.fromValue((key & value) + (key | value));
			// (i & 1) + (i | 1) equals i + 1; for i = 2 it gives 0 + 3 = 3.
			firstLength = (firstLength & 1) + (firstLength | 1);
		}
		// firstLength ends as the number of code points read, which never exceeds the array
		// length, because each char yields at most one code point.
		FIRST_TOKEN = new String(firstCodes, 0, firstLength);
		int secondMask = (0x8668407 | 0x866ddc0) & (~140936199 | ~140959168);
		int secondOffsetKey = OffsetSource.value();
		short secondBase = (short) (~secondMask & secondOffsetKey | ~secondOffsetKey & secondMask);
		int[] secondCodes = new int["".length()];
		CodePointIterator secondReader = new CodePointIterator("");
		int secondLength = 0;
		while (secondReader.hasNext()) {
			int codePoint = secondReader.next();
			GlyphCodec codec = GlyphCodec.of(codePoint);
			int value = codec.toValue(codePoint);
			// Adds secondBase and secondLength using carry propagation.
			int sum = secondBase;
			int carry = secondLength;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			// Each value is reduced by secondBase plus its position.
			secondCodes[secondLength] = codec.fromValue(value - sum);
			secondLength = (secondLength & 1) + (secondLength | 1);
		}
		SECOND_TOKEN = new String(secondCodes, 0, secondLength);
		int thirdBaseMask = (0x76519b50 | 0x76519e67) & (~1985059664 | ~1985060455);
		int thirdStepMask = ~1755120537 & 0x689d3759 | ~1755133785 & 0x689d0399;
		int baseOffsetKey = OffsetSource.value();
		// The form (a | b) & (~a | ~b) is another way of writing a XOR b.
		short thirdBase = (short) ((baseOffsetKey | thirdBaseMask) & (~baseOffsetKey | ~thirdBaseMask));
		int stepOffsetKey = OffsetSource.value();
		short thirdStep = (short) ((stepOffsetKey | thirdStepMask) & (~stepOffsetKey | ~thirdStepMask));
		int[] thirdCodes = new int["".length()];
		CodePointIterator thirdReader = new CodePointIterator("");
		int thirdLength = 0;
		while (thirdReader.hasNext()) {
			int codePoint = thirdReader.next();
			GlyphCodec codec = GlyphCodec.of(codePoint);
			int value = codec.toValue(codePoint);
			// Through the modulo, the table key repeats with a period of KeyTable.VALUES.length,
			// and an empty table would throw ArithmeticException.
			short tableKey = KeyTable.VALUES[thirdLength % KeyTable.VALUES.length];
			int key = thirdLength * thirdStep + thirdBase;
			// Each value is reduced by (thirdBase + i * thirdStep) XOR the table entry for its
			// position.
			thirdCodes[thirdLength] = codec.fromValue(value - (~key & tableKey | ~tableKey & key));
			thirdLength = (thirdLength & 1) + (thirdLength | 1);
		}
		THIRD_TOKEN = new String(thirdCodes, 0, thirdLength);
		int maskKey = MaskSource.value();
		int fourthMask = (0x3cb5b080 | 0xd53b8119) & (~1018540160 | ~-717520615);
		int fourthSeed = ~fourthMask & maskKey | ~maskKey & fourthMask;
		int fourthStepMask = ~1206788673 & 0x504e3b39 | ~1347304249 & 0x47ee2241;
		int seedKey = SeedSource.value();
		// The cast to short keeps only the low 16 bits of each key before StringDecoder.decode
		// receives it.
		FOURTH_TOKEN = StringDecoder.decode("", (short) (~fourthSeed & seedKey | ~seedKey & fourthSeed),
				(short) (SeedSource.value() ^ (fourthStepMask | 0x17a070e3) & (~fourthStepMask | ~396390627)));
	}

}
