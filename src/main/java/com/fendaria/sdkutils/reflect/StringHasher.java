package com.fendaria.sdkutils.reflect;

/**
 * Computes a rolling hash, hash = hash * m + c over each char, where m is 14 times a decoded
 * integer minus 11. Arithmetic wraps on overflow, and an empty string hashes to 0.
 */
public final class StringHasher {
	public static final int MAX_SEED = 3;
	public static final int MAX_SIZE = 16384;

	public static int hash(String data18) {
		int seed19 = SeedSource.nextInt();
		int mask20 = (~seed19 | 0x262cc7a2) & (0xd9d3385d | seed19);
		int seed21 = SeedSource.nextInt();
		int multiplier19 = Integer.parseInt(DiagnosticHelper.decodeWithKey("", (short) (mask20 & ~seed21 | ~mask20 & seed21))) * 14 - 11;
		int hash20 = 0;
		int i21 = 0;
		while (i21 < data18.length()) {
			hash20 = multiplier19 * hash20 + data18.charAt(i21);
			i21 = (i21 | 1) + (i21 & 1);
		}
		return hash20;
	}
}
