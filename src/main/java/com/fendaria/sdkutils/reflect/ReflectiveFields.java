package com.fendaria.sdkutils.reflect;

import java.lang.reflect.Field;

/**
 * Holds two strings and their owning FieldMapBuilder. The constructor and both getters reach the
 * string fields by reflection, with class and field names built at runtime. The constructor
 * resolves one field, stores rawValue through it, and then does the same for altValue. getRawValue
 * and readAltValue read fields back under names decoded the same way. Each reflective block
 * swallows any Throwable, so a name that does not resolve leaves its field null and makes the
 * matching getter return null.
 */
public class ReflectiveFields {
	public String rawValue;
	public String altValue;
	public final FieldMapBuilder owner;

	public ReflectiveFields(FieldMapBuilder owner, String rawValue, String altValue) {
		this.owner = owner;
		// Decode the class name holding the first field
		int seed11 = StateRegisters.computeSeed() ^ 0xe1ddf84b;
		int seed12 = EntropySource.nextSecureInt();
		short mask13 = (short) ((~seed12 | 0x3cc2) & (seed12 | 0xffffc33d));
		int seed14 = EntropySource.nextSecureInt();
		// (~a | ~b) & (b | a) is a XOR b, so the step is seed11 XOR seed14 cut to a short.
		short step15 = (short) ((~seed11 | ~seed14) & (seed14 | seed11));
		int[] codePoints16 = new int[25];
		CodePointIterator iterator17 = new CodePointIterator("");
		int index18 = 0;
		while (iterator17.hasNext()) {
			int codePoint19 = iterator17.nextCodePoint();
			CharacterSet charSet20 = CharacterSet.forValue(codePoint19);
			int offset21 = charSet20.offsetOf(codePoint19);
			int calculated22 = index18 * step15;
			// Each code point moves down by (index * step15) XOR mask13 before wrap maps it back
			// into its character set.
			codePoints16[index18] = charSet20.wrap(offset21 - ((~calculated22 | ~mask13) & (calculated22 | mask13)));
			index18++;
		}
		String domain20 = new String(codePoints16, 0, index18);
		int seed22 = SeedTable.getCachedInt();
		int mask23 = (~seed22 | 0x5e9baf4d) & (0xa16450b2 | seed22);
		int seed24 = StateRegisters.computeSeed();
		short key25 = (short) (mask23 & ~seed24 | ~mask23 & seed24);
		int[] codePoints26 = new int[1];
		CodePointIterator iterator27 = new CodePointIterator("");
		int adjustedIndex25 = 0;
		while (iterator27.hasNext()) {
			int index26 = iterator27.nextCodePoint();
			CharacterSet charSet27 = CharacterSet.forValue(index26);
			// The shift here is the index XOR key25, and the index advances by one through (i | 1)
			// + (i & 1).
			codePoints26[adjustedIndex25] = charSet27.wrap(charSet27.offsetOf(index26) - (~adjustedIndex25 & key25 | ~key25 & adjustedIndex25));
			adjustedIndex25 = (adjustedIndex25 | 1) + (adjustedIndex25 & 1);
		}
		String subDomain34 = new String(codePoints26, 0, adjustedIndex25);
		try {
			Class<?> clazz35 = Class.forName(domain20);
			Field field36 = clazz35.getDeclaredField(subDomain34);
			field36.setAccessible(true);
			// The constructor parameter shadows the field of the same name, so this reflective set
			// is the only place the constructor assigns it.
			field36.set(this, rawValue);
		} catch (Throwable ignored) {
		}
		int seed40 = ValueCache.getValue();
		String domain52 = TextDecoder.decode("", (short) ((~seed40 | 0xffff9c1e) & (seed40 | 0x63e1)));
		int seed41 = CacheHandler.getInstance();
		short base42 = (short) ((~seed41 | 0xfffffb2f) & (seed41 | 0x4d0));
		int seed43 = CacheHandler.getInstance();
		short key44 = (short) (~seed43 & 0x2ddc | ~0x2ddc & seed43);
		int[] codePoints45 = new int[1];
		CodePointIterator iterator46 = new CodePointIterator("");
		int adjustedIndex57 = 0;
		while (iterator46.hasNext()) {
			int index58 = iterator46.nextCodePoint();
			CharacterSet charSet59 = CharacterSet.forValue(index58);
			// The code point here is base42 + index + offset - key44, and the carry loop below
			// adds 1 to the index.
			codePoints45[adjustedIndex57] = charSet59.wrap(base42 + adjustedIndex57 + charSet59.offsetOf(index58) - key44);
			int shift63 = 1;
			while (shift63 != 0) {
				int xSnap64 = adjustedIndex57 ^ shift63;
				int oSnap65 = (adjustedIndex57 & shift63) << 1;
				adjustedIndex57 = xSnap64;
				shift63 = oSnap65;
			}
		}
		String subDomain66 = new String(codePoints45, 0, adjustedIndex57);
		try {
			Class<?> clazz67 = Class.forName(domain52);
			Field field68 = clazz67.getDeclaredField(subDomain66);
			field68.setAccessible(true);
			field68.set(this, altValue);
		} catch (Throwable ignored) {
		}
	}

	/**
	 * Returns null when the class or field cannot be resolved; a resolved field holding a
	 * non-String would make the cast throw ClassCastException.
	 */
	public String getRawValue() {
		int seed71 = SeedTable.getCachedInt();
		String className21 = KeyTable.decodeName("", (short) ((~seed71 | 0xffffcbad) & (seed71 | 0x3452)));
		int seed23 = CacheHandler.getInstance();
		String fieldName35 = KeyTable.decodeMember("", (short) (~seed23 & 0x315 | ~0x315 & seed23));
		Object value = null;
		try {
			Class<?> clazz36 = Class.forName(className21);
			Field field37 = clazz36.getDeclaredField(fieldName35);
			field37.setAccessible(true);
			value = field37.get(this);
		} catch (Throwable ignored) {
		}
		return (String) value;
	}

	/**
	 * Works like getRawValue, but its class name comes from two keys through PairDecoder and its
	 * field name from KeyDecoder.
	 */
	public String readAltValue() {
		int seed106 = SeedSource.nextInt() ^ 0x262c9805;
		int seed107 = RandomSource.getCachedInt();
		int mask108 = ~seed107 & 0xc33902e2 | 0x3cc6fd1d & seed107;
		int seed109 = CacheHandler.getInstance();
		int seed110 = CacheHandler.getInstance();
		String className36 = PairDecoder.decode("", (short) (seed106 & ~seed109 | ~seed106 & seed109),
				(short) (mask108 & ~seed110 | ~mask108 & seed110));
		String fieldName50 = KeyDecoder.decode("", (short) (MathWrapper.getSeed() ^ 0x3c3a));
		Object value = null;
		try {
			Class<?> clazz51 = Class.forName(className36);
			Field field52 = clazz51.getDeclaredField(fieldName50);
			field52.setAccessible(true);
			value = field52.get(this);
		} catch (Throwable ignored) {
		}
		return (String) value;
	}
}
