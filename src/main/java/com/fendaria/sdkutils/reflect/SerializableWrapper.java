/*
 * Implements FendariaSerializable by wrapping another instance. Its type string is returned after
 * each character is re-encoded through CharacterSet with keys taken from the random sources.
 * annotationType reports the interface itself.
 */
package com.fendaria.sdkutils.reflect;

import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable;

public class SerializableWrapper implements FendariaSerializable {
	public FendariaSerializable wrapped;
	
	public SerializableWrapper(FendariaSerializable serializable) {
		this.wrapped = serializable;
	}
	
	// Decodes the wrapped annotation's type string character by character.
	private Object resolveType(int selector, Object... args) {
		// Only a selector whose remainder is 4587 produces a string; any other selector yields
		// null.
		if (selector % (ValueCache.getValue() ^ 0xdaf37513) == 4587) {
			String type = wrapped.type();
			int seed = IntSourceD.nextInt();
			int mixed = (~seed | 0xd9d33b75) & (0x262cc48a | seed);
			int other = RandomSource2.nextInt2();
			// c1 is mixed ^ other, where mixed equals ~(seed ^ 0xd9d33b75) because its masks are
			// complements.
			short c1 = (short)(mixed & ~other | ~mixed & other);
			int last = RandomSource2.nextInt2();
			short c2 = (short)(~last & 0x70b7 | ~0x70b7 & last);
			
			int[] chars = new int[type.length()];
			StringCursor cursor = new StringCursor(type);
			int ix = 0;
			
			while (cursor.hasNext()) {
				int charValue = cursor.next();
				CharacterSet set = CharacterSet.forValue(charValue);
				int shift = set.offsetOf(charValue);
				int mask = c1 + ix;
				// Each value moves down by c1 + ix and up by c2. The array has one slot per
				// character of the type string.
				chars[ix] = set.toChar(shift - mask + c2);
				ix++;
			}
			
			return new String(chars, 0, ix);
		}
		
		return null;
	}

	@Override
	public Class annotationType() {
		return FendariaSerializable.class;
	}

	@Override
	public String type() {
		return (String) resolveType(81979);
	}

	public Object invoke(int selector, Object... args) {
		return resolveType(selector, args);
	}
}
