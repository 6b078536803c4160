package app.ui;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Formats and parses fractions as a whole part followed by a proper fraction.
 *
 */
public class MixedFractionFormat2 extends AbstractFractionFormat {

	/** Serializable version identifier. */
	public static final long serialVersionUID = 760934726031766749L;

	/** The format used for the whole number. */
	public NumberFormat wholeFormat;

	public MixedFractionFormat2() {
		this(FormatUtils.getProperFormat(Locale.getDefault()));
	}

	public MixedFractionFormat2(NumberFormat format) {
		this(format, (NumberFormat) format.clone(), (NumberFormat) format.clone());
	}

	public MixedFractionFormat2(NumberFormat wholeFormat, NumberFormat numeratorFormat,
			NumberFormat denominatorFormat) {
		super(numeratorFormat, denominatorFormat);
		if (wholeFormat == null) {
			throw new NullArgumentException(ErrorCode2.WHOLE_FORMAT);
		}
		this.wholeFormat = wholeFormat;
	}

	@Override
	public Number parse(final String source, final ParsePosition pos) {
		return parseFraction(source, pos);
	}

	@Override
	public StringBuffer format(final Rational fraction, final StringBuffer toAppendTo,
			final FieldPosition pos) {
		pos.setBeginIndex(0);
		pos.setEndIndex(0);

		int num = fraction.getNumerator();
		int den = fraction.denominator;
		int whl = num / den;
		num = num % den;
		// fix num so that it does not have the sign of den
		if (whl != 0) {
			wholeFormat.format(whl, toAppendTo, pos);
			toAppendTo.append(' ');
			num = MathUtils3.abs(num);
		}

		numeratorFormat.format(num, toAppendTo, pos);
		toAppendTo.append("");
		denominatorFormat.format(den, toAppendTo, pos);

		return toAppendTo;
	}

	@Override
	public Rational parseFraction(String source, ParsePosition pos) {

		// try the superclass format first
		final Rational ret = super.parseFraction(source, pos);
		if (ret != null) {
			return ret;
		}

		int initialIndex = pos.getIndex();

		// parse whitespace
		FormatUtils.parseAndIgnoreWhitespace(source, pos);

		// parse whole
		Number whole = wholeFormat.parse(source, pos);
		if (whole == null) {
			// invalid integer number
			// set index back to initial, error index should already be set
			// character examined.
			pos.setIndex(initialIndex);
			return null;
		}

		// parse whitespace
		FormatUtils.parseAndIgnoreWhitespace(source, pos);

		// parse numerator
		Number num = numeratorFormat.parse(source, pos);
		if (num == null) {
			// invalid integer number
			// set index back to initial, error index should already be set
			// character examined.
			pos.setIndex(initialIndex);
			return null;
		}

		if (num.intValue() < 0) {
			// minus signs should be leading, invalid expression
			pos.setIndex(initialIndex);
			return null;
		}

		// parse '/'
		final int startIndex = pos.getIndex();
		char c = FormatUtils.parseNextCharacter(source, pos);
		switch (c) {
			case 0 :
				// no '/'
				// return num as a fraction
				return new Rational(num.intValue(), 1);
			case '/' :
				// found '/', continue parsing denominator
				break;
			default :
				pos.setIndex(initialIndex);
				pos.setErrorIndex(startIndex);
				return null;
		}

		// parse whitespace
		FormatUtils.parseAndIgnoreWhitespace(source, pos);

		// parse denominator
		final Number den = denominatorFormat.parse(source, pos);
		if (den == null) {
			// invalid integer number
			// set index back to initial, error index should already be set
			// character examined.
			pos.setIndex(initialIndex);
			return null;
		}

		if (den.intValue() < 0) {
			// minus signs must be leading, invalid
			pos.setIndex(initialIndex);
			return null;
		}

		int w = whole.intValue();
		int n = num.intValue();
		int d = den.intValue();
		return new Rational((MathUtils3.abs(w) * d + n) * MathUtils2.multiplyExact(1, w), d);
	}

	@Override
	public Object dispatch(int i, Object... os) {
		// the index is reduced modulo the runtime dispatch key; unknown indices go to the superclass
		int index = i % (0xbe4e639f ^ DispatchKey.value());
		switch (index) {
			case 3 :
				return format((Rational) os[0], (StringBuffer) os[1], (FieldPosition) os[2]);
			case 4 :
				return parseFraction((String) os[0], (ParsePosition) os[1]);
			case 23 :
				return parse((String) os[0], (ParsePosition) os[1]);
			default :
				return super.dispatch(index, os);
		}
	}
}
