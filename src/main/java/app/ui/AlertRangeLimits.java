/*
 * Holds fixed double bounds for alert values. The MAX constants are 100, the MIN constants are
 * -100 and the ZERO constants are 0. The constructor always throws, so callers only read the
 * static fields.
 */
package app.ui;

public class AlertRangeLimits {
	public static final double MAX_ALERT_BOUND = 100.0d;
	public static final double MAX_ALERT_HIGH = 100.0d;
	public static final double MAX_ALERT_LIMIT = 100.0d;
	public static final double MAX_ALERT_LOW = 100.0d;
	public static final double MAX_ALERT_MAX = 100.0d;
	public static final double MAX_ALERT_RANGE = 100.0d;
	public static final double MIN_ALERT_HIGH = -100.0d;
	public static final double MIN_ALERT_LIMIT = -100.0d;
	public static final double MIN_ALERT_LOW = -100.0d;
	public static final double MIN_ALERT_RANGE = -100.0d;
	public static final double ZERO_BOUND = 0.0d;
	public static final double ZERO_HIGH = 0.0d;

	// Not meant to be instantiated: always throws.
	public AlertRangeLimits() {
		short s = (short) (SeedProvider.nextSeed() ^ 0xffffe0b8);
		int seed = SeedProvider.nextSeed();
		short s1 = (short) (~-21327 & seed | ~seed & ~0x534e);
		int[] iArr = new int["".length()];
		StringCursor stringCursor = new StringCursor("");
		int i = 0;
		while (stringCursor.hasMore()) {
			int pos = stringCursor.nextCodePoint();
			CharDecoder2 fromCodePoint = CharDecoder2.forCodePoint(pos);
			int cpt = fromCodePoint.codeOf(pos);
			short key = KeyTable2.keys[i % KeyTable2.keys.length];
			// (s & s) + (s | s) is 2*s, so the offset is 2*s + i*s1.
			int i2 = (s & s) + (s | s) + i * s1;
			int i3 = ~i2 & key | ~key & i2;
			// (i3 & cpt) + (i3 | cpt) equals i3 + cpt, so each unit is the code point plus the
			// mixed key.
			iArr[i] = fromCodePoint.toCodeUnit((i3 & cpt) + (i3 | cpt));
			// (i & 1) + (i | 1) is i + 1; for example, i = 4 gives 0 + 5 = 5.
			i = (i & 1) + (i | 1);
		}
		throw new IllegalStateException(new String(iArr, 0, i));
	}
}
