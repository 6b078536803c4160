/*
 * Builds four static strings once when the class loads. Each one comes from seed calls combined
 * with masks, either through a decoder helper or through an inline code-point loop. The seed and
 * key helpers plus two one-element tables are also exposed.
 */
package app.ui;

public class StringKeys {
	public static final String FIRST_KEY;
	public static final String SECOND_KEY;
	public static final String THIRD_KEY;
	public static final String FOURTH_KEY;

	static {
		int firstMask = SeedSource2.nextSecureInt() ^ 0x76fe1231;
		// SeedProvider4.nextInt3() is called three times in a row here, for secondMask, firstSeed
		// and secondSeed. If it returns a different value on each call, reordering these lines
		// changes FIRST_KEY.
		int secondMask = SeedProvider4.nextInt3() ^ (0x236e25db ^ 0x9d202056);
		int firstSeed = SeedProvider4.nextInt3();
		int secondSeed = SeedProvider4.nextInt3();
		FIRST_KEY = StringDecoder8.decode("",
			(short) (firstSeed ^ firstMask),
			(short) (secondSeed ^ secondMask)
		);

		int secondKeyMask = 0x7f47cad4 ^ 0x7f47df44;
		SECOND_KEY = StringDecoder3.decode("",
			(short) (secondKeyMask ^ SeedProvider3.seedValue())
		);

		int thirdMask = SeedProvider3.seedValue() ^ 0x51851ce2;
		THIRD_KEY = StringDecoder4.decode("",
			(short) (SeedSource2.nextSecureInt() ^ thirdMask)
		);

		int offsetMask = 0x678afb82 ^ 0x678ae304;
		int stepMask = 0x4e4f581f ^ 0x55b7fc85 ^ 0x1bf8940d;
		short offset = (short) (SeedProvider.getSeedInt() ^ offsetMask);
		short step = (short) (SeedProvider.getSeedInt() ^ stepMask);
		// The array has one slot per char of the source, which is always enough because each code
		// point fills at most one slot.
		int[] codes = new int["".length()];
		CodePointCursor cursor = new CodePointCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			// Each position is shifted by its own amount. At index 2 the code is lowered by (2 *
			// step) ^ offset, so the shift changes along the string instead of staying constant.
			codes[length] = codec.fromCode(codec.toCode(ch) - ((length * step) ^ offset));
			length++;
		}
		// length counts the code points written, so only the filled part of the array becomes the
		// string.
		FOURTH_KEY = new String(codes, 0, length);
	}

    // Helpers of the hidden strings and method dispatch that callers reach by these names: seeds give
    // RandomSource.nextInt3() (0xBE4E639F ^ seed is the dispatch divisor 12,246); key tables hold one zero.
    public static int seed() { return RandomSource.nextInt3(); }
    public static int current() { return RandomSource.nextInt3(); }
    public static int value() { return RandomSource.nextInt3(); }
    public static int key() { return RandomSource.nextInt3(); }
    /**
     * Both tables are public and mutable, so any code that writes an element changes the value
     * every other reader sees.
     */
    public static short[] table = {0};
    public static short[] VALUES = {0};
}
