/*
 * Adapter that logs each value it accepts. Both accept and dispatch pass a code to consumerOp. Its
 * single case rebuilds a label string one code point at a time and passes it to AppLog.log
 * together with the value.
 */
package app.ui;

public class ConsumerAdapter5 implements Consumer2 {
	
	public final AppContext context;
	
	public ConsumerAdapter5(AppContext context) {
		this.context = context;
	}

	// Every public operation is routed through this method by its code.
	private Object consumerOp(int i, Object... objArr) {
		// The divisor depends on RandomSource at call time, so the case is chosen at that moment.
		// Any result other than 420 returns null without logging anything.
		switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 420: {
				LoggedValue value = (LoggedValue) objArr[0];
				int seed = TagSeed.get();
				short mask = (short) (~23997 & seed | ~seed & 0x5dbd);
				int seed2 = TagSeed.get();
				short step = (short) ((seed2 | 0x6068) & (~seed2 | ~24680));
				String encoded = "";
				int[] codePoints = new int[encoded.length()];
				CharSequenceIterator iterator = new CharSequenceIterator(encoded);
				int index = 0;
				while (iterator.hasNext()) {
					int codePoint = iterator.nextCodePoint();
					CharEncoder encoder = CharEncoder.forCodePoint(codePoint);
					// Each code point is shifted back by an amount that depends on its position,
					// (index * step) ^ mask, so equal input characters at different positions
					// decode differently.
					codePoints[index] = encoder.toChar(encoder.offset(codePoint) - (index * step ^ mask));
					index++;
				}
				// Only the first index entries are used, which is exactly the number of code
				// points the iterator produced.
				AppLog.log(new String(codePoints, 0, index), value);
				break;
			}
		}
		return null;
	}

	@Override
	public void accept(Object value) {
		consumerOp(735180, value);
	}

	@Override
	public Object dispatch(int i, Object... objArr) {
		return consumerOp(i, objArr);
	}
}
