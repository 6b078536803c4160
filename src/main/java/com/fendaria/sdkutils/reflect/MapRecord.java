package com.fendaria.sdkutils.reflect;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Parses one text line into an immutable record: an address range, permission flags, an offset, a
 * path, an inode and any trailing text. The constructor splits the line on a delimiter built at
 * runtime and drops empty pieces, so runs of delimiters count as one. It then reads fields by
 * position. The first piece is split again into start and end, both parsed as hex, and the second
 * piece gives one permission flag per character.
 */
public class MapRecord {
	public static final int HEX_RADIX = 16;

	public final long start;
	public final long end;
	public final boolean readable;
	public final boolean writable;
	public final boolean executable;
	public final boolean privateMapping;
	public final long offset;
	public final String path;
	public final long inode;
	public final String extra;

	/**
	 * Too few pieces or characters throws IndexOutOfBoundsException, and non-hex range or offset
	 * text throws NumberFormatException, so callers get no partial record.
	 */
	public MapRecord(String line) {
		int seed9 = CacheHandler.getInstance();
		short key10 = (short) ((~seed9 | 0xffffc584) & (seed9 | 0x3a7b));
		int[] codePoints11 = new int[1];
		CodePointIterator iterator12 = new CodePointIterator("");
		int adjustedIndex12 = 0;
		while (iterator12.hasNext()) {
			int index13 = iterator12.nextCodePoint();
			CharacterSet charSet14 = CharacterSet.forValue(index13);
			codePoints11[adjustedIndex12] = charSet14.wrap(charSet14.offsetOf(index13) - ((key10 | adjustedIndex12) & (~key10 | ~adjustedIndex12)));
			// (i | 1) + (i & 1) equals i + 1, e.g. 0 gives 1 + 0 = 1 and 1 gives 1 + 1 = 2.
			adjustedIndex12 = (adjustedIndex12 | 1) + (adjustedIndex12 & 1);
		}
		String delimiter21 = new String(codePoints11, 0, adjustedIndex12);
		List<String> split22 = Arrays.asList(line.split(delimiter21));
		// The pieces are copied into an ArrayList because the Arrays.asList view is fixed-size and
		// removeAll on it would throw UnsupportedOperationException.
		List<String> parts23 = new ArrayList<>(split22);
		parts23.removeAll(Collections.singleton(""));

		String range24 = parts23.get(0);
		int seed26 = StateRegisters.computeSeed();
		int mask27 = (~seed26 | 0xe1dddf06) & (0x1e2220f9 | seed26);
		int seed28 = RandomSource.getCachedInt();
		String[] startEnd39 = range24.split(TextDecoder.decode("", (short) ((~mask27 | ~seed28) & (seed28 | mask27))));
		String startHex40 = startEnd39[0];
		// BigInteger is used so that 16 hex digits with the top bit set do not overflow the parse;
		// longValue keeps the low 64 bits, e.g. ffffffffffffffff becomes -1.
		start = new BigInteger(startHex40, HEX_RADIX).longValue();
		String endHex41 = startEnd39[1];
		end = new BigInteger(endHex41, HEX_RADIX).longValue();

		String perms42 = parts23.get(1);
		readable = perms42.charAt(0) == (RandomSource.getCachedInt() ^ 0xc33960d1);
		writable = perms42.charAt(1) == 'w';
		int seed43 = ValueCache.getValue();
		int offsetIndex44 = (~seed43 | 0x250c980b) & (0xdaf367f4 | seed43);
		executable = perms42.charAt(offsetIndex44) == 'x';
		int seed45 = ValueCache.getValue();
		int pathIndex46 = ~seed45 & 0xdaf367f5 | 0x250c980a & seed45;
		privateMapping = perms42.charAt(pathIndex46) != 'p';

		String offsetHex43 = parts23.get(offsetIndex44);
		offset = new BigInteger(offsetHex43, HEX_RADIX).longValue();
		path = parts23.get(pathIndex46);
		inode = Long.parseLong(parts23.get(EntropySource.nextSecureInt() ^ 0x14b2c76d));

		// Trailing text starts from piece 5 when it exists, otherwise from an empty string.
		StringBuilder builder44 = new StringBuilder(parts23.size() > 5 ? parts23.get(5) : "");
		if (parts23.size() > (SeedSource.nextInt() ^ 0x262c8a81)) {
			int seed47 = SeedTable.getCachedInt();
			int j45 = (~seed47 | 0x5e9b9500) & (0xa1646aff | seed47);
			// Each further piece is appended after the original delimiter, which rejoins text that
			// the split had broken apart; the inner carry loop adds 1 to j45.
			while (j45 < parts23.size()) {
				builder44.append(delimiter21)
						.append(parts23.get(j45));
				int shift48 = 1;
				while (shift48 != 0) {
					int xSnap49 = j45 ^ shift48;
					int oSnap50 = (j45 & shift48) << 1;
					j45 = xSnap49;
					shift48 = oSnap50;
				}
			}
		}
		extra = builder44.toString();
	}
}
