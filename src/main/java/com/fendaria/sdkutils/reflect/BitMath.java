package com.fendaria.sdkutils.reflect;

/**
 * Supplies a CharacterSet whose arithmetic adds values through an XOR-and-carry loop, plus a
 * floorMod helper that normalize uses to bring any int into a fixed band below LIMIT.
 */
public final class BitMath extends CharacterSet {
	public static final int HALF_MASK = 0x00000800;
	public static final int LIMIT = 0x000010000;
	public static final int MASK_HIGH = 0x0000f800;

	/**
	 * Returns a non-negative remainder for a positive divisor, e.g. floorMod(-5, 3): -5 % 3 is -2,
	 * plus 3 gives 1; a zero divisor throws ArithmeticException.
	 */
	public static int floorMod(int val22, int divisor) {
		int mod23 = val22 % divisor;
		if (mod23 < 0) {
			mod23 += divisor;
		}
		return mod23;
	}

	@Override
	public int offsetOf(int codePoint) {
		int xSnap26 = codePoint;
		int oSnap27 = -2048;
		// XOR gives the sum bits and the shifted AND gives the carries, repeated until no carry is
		// left, so the result is codePoint - 2048 with int wraparound.
		while (oSnap27 != 0) {
			int xSnap28 = xSnap26 ^ oSnap27;
			int oSnap29 = (xSnap26 & oSnap27) << 1;
			xSnap26 = xSnap28;
			oSnap27 = oSnap29;
		}
		return xSnap26;
	}

	@Override
	public int size() {
		int salt30 = StateRegisters.computeSeed();
		return (~salt30 & 0x1e22aec0) | (0xe1dd513f & salt30);
	}

	@Override
	public int normalize(int modifiedCodePoint) {
		// floorMod gives 0..0xf7ff, and the loop then adds HALF_MASK, so results lie in
		// 0x800..0xffff; e.g. -1 gives 63487 + 2048 = 65535.
		int newVal31 = floorMod(modifiedCodePoint, MASK_HIGH);
		int xSnap32 = newVal31;
		int oSnap33 = HALF_MASK;
		while (oSnap33 != 0) {
			int xSnap34 = xSnap32 ^ oSnap33;
			int oSnap35 = (xSnap32 & oSnap33) << 1;
			xSnap32 = xSnap34;
			oSnap33 = oSnap35;
		}
		return xSnap32;
	}

	@Override
	public boolean isValid(int codePoint) {
		int salt36 = EntropySource.nextSecureInt();
		if (codePoint < ((~salt36 | 0xeb4d3096) & (0x14b2cf69 | salt36))) {
			return false;
		} else return codePoint < LIMIT;
	}
}
