/*
 * Adapts a four-argument function so it can be called with a single Object array. apply hands the
 * array to dispatchPrivate, which requires exactly four elements, casts each in order to the
 * function's type parameters and returns the delegate's result. Any other length builds a message
 * ending in the actual length and throws IllegalArgumentException.
 */
package app.ui;

public final class ArrayUnpackFunction<T1, T2, T3, T4, R>
		implements Mapper2<Object[], R> {
	public final QuadFunction<T1, T2, T3, T4, R> delegate;

	public ArrayUnpackFunction(QuadFunction<T1, T2, T3, T4, R> delegate) {
		this.delegate = delegate;
	}

	private Object dispatchPrivate(int opId, Object... args) {
		// The branch taken is opId modulo a value mixed from HashConstants.getHash(), so the ids
		// passed in must agree with that divisor; an id matching no case returns null.
		switch (opId % (0xbe4e639f ^ HashConstants.getHash())) {
			case 708: {
				Object s = (Object) args[0];
				Object[] input = (Object[]) s;
				// A null array fails here with NullPointerException; the element casts are
				// unchecked, so a wrong element type surfaces only where the delegate uses it.
				if (input.length == 4) {
					QuadFunction<T1, T2, T3, T4, R> delegate = this.delegate;
					T1 t1 = (T1) input[0];
					T2 t2 = (T2) input[1];
					T3 t3 = (T3) input[2];
					T4 t4 = (T4) input[3];
					QuadFunction<T1, T2, T3, T4, R> delegate2 = delegate;
					T1 t1b = t1;
					T2 t2b = t2;
					T3 t3b = t3;
					T4 t4b = t4;
					R result = (R) delegate2.apply(t1b, t2b, t3b, t4b);
					return (Object) result;
				}
				StringBuilder sb = new StringBuilder();
				// Decodes an obfuscated literal character by character.
				short key = (short) (MaskSource.get() ^ 0xffffb3ed);
				short offset = (short) (MaskSource.get() ^ 0xffffc555);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					int index = mapper.toIndex(codePoint);
					int sum = key;
					int carry = length;
					while (carry != 0) {
						int tmp = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = tmp;
					}
					while (index != 0) {
						int tmp = sum ^ index;
						index = (sum & index) << 1;
						sum = tmp;
					}
					codes[length] = mapper.fromIndex((sum & offset) + (sum | offset));
					length++;
				}
				String message = sb.append(new String(codes, 0, length)).append(input.length).toString();
				throw new IllegalArgumentException(message);
			}
		}
		return null;
	}

	@Override
	public R apply(Object[] s) {
		return (R) dispatchPrivate(98676, (Object) s);
	}

	@Override
	public Object dispatch(int opId, Object... args) {
		return dispatchPrivate(opId, args);
	}

}
