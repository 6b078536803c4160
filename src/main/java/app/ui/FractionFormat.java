/*
 * Base for number formats that write and read fractions, holding separate numerator and
 * denominator formats; the no-argument constructor takes its format from
 * getDefaultFractionInstance(). Public methods forward to an instance or a static code switch,
 * where the code, reduced by a value from RandomSource.nextInt3(), picks the case. Setters replace
 * a part format and reject null. format(long) and format(double) box the number and pass it to
 * format(Object, ...). The static helpers build integer-only locale formats and move a
 * ParsePosition over whitespace.
 */
package app.ui;

import java.io.Serializable;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

public abstract class FractionFormat extends NumberFormat implements Serializable {
    public static final long serialVersionUID = -6981118387974191891L;
    public NumberFormat numeratorFormat;
    public NumberFormat denominatorFormat;

    public FractionFormat() {
        this(getDefaultFractionInstance());
    }

    public FractionFormat(NumberFormat numeratorFormat) {
        // The denominator gets a clone of the numerator format, so later changes to one format
        // object leave the other unchanged.
        this(numeratorFormat, (NumberFormat) numeratorFormat.clone());
    }

    public FractionFormat(NumberFormat numeratorFormat, NumberFormat denominatorFormat) {
        this.numeratorFormat = numeratorFormat;
        this.denominatorFormat = denominatorFormat;
    }

    public static char nextNonWhitespaceChar(String source, ParsePosition pos) {
        return (Character) dispatchStatic(906216, source, pos);
    }

    public static NumberFormat getDefaultFractionInstance() {
        return (NumberFormat) dispatchStatic(832737, new Object[0]);
    }

    public static NumberFormat getFractionInstance(Locale locale) {
        return (NumberFormat) dispatchStatic(367390, locale);
    }

    public static void unreadChar(String source, ParsePosition pos) {
        dispatchStatic(318407, source, pos);
    }

    public void setNumeratorFormat(NumberFormat format) {
        dispatchInternal(967435, format);
    }

    public void setDenominatorFormat(NumberFormat format) {
        dispatchInternal(171446, format);
    }

    @Override
    public StringBuffer format(long number, StringBuffer result, FieldPosition fieldPosition) {
        return (StringBuffer) dispatchInternal(159212, Long.valueOf(number), result, fieldPosition);
    }

    @Override
    public StringBuffer format(double number, StringBuffer result, FieldPosition fieldPosition) {
        return (StringBuffer) dispatchInternal(734773, Double.valueOf(number), result, fieldPosition);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    // Routes an instance call by its code; the boxed numbers go to format(Object, ...).
    private Object dispatchInternal(int code, Object... args) {
        // The remainder after reduction picks the case; any other remainder returns null and
        // changes nothing.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                NumberFormat numeratorFormat2 = (NumberFormat) args[0];
                // A null format throws NullArgumentException naming the numerator and leaves the
                // current format in place.
                if (numeratorFormat2 != null) {
                    this.numeratorFormat = numeratorFormat2;
                    return null;
                }
                throw new NullArgumentException(ErrorCode2.NUMERATOR_FORMAT);
            }
            case 13:
                // The argument is re-boxed and handed to format(Object, StringBuffer,
                // FieldPosition), so whichever implementation of that overload the runtime class
                // has writes the value.
                return format(Double.valueOf(((Double) args[0]).doubleValue()), (StringBuffer) args[1], (FieldPosition) args[2]);
            case 14:
                return format(Long.valueOf(((Long) args[0]).longValue()), (StringBuffer) args[1], (FieldPosition) args[2]);
            case 2: {
                NumberFormat denominatorFormat2 = (NumberFormat) args[0];
                // Same null rule as the numerator case, with the denominator error code.
                if (denominatorFormat2 != null) {
                    this.denominatorFormat = denominatorFormat2;
                    return null;
                }
                throw new NullArgumentException(ErrorCode2.DENOMINATOR_FORMAT);
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9:
                // Reads the JVM's current default locale on each call, so changing the default
                // affects instances made afterwards.
                return getFractionInstance(Locale.getDefault());
            case 10: {
                // The part format writes no fraction digits and parses whole numbers only: with
                // the usual rounding 2.6 is written as 3, and parsing "3.7" stops at the point and
                // yields 3.
                NumberFormat instance = NumberFormat.getNumberInstance((Locale) args[0]);
                instance.setMaximumFractionDigits(0);
                instance.setParseIntegerOnly(true);
                return instance;
            }
            case 11: {
                String source = (String) args[0];
                ParsePosition pos = (ParsePosition) args[1];
                // Skips whitespace, then steps back onto the first non-whitespace character.
                nextNonWhitespaceChar(source, pos);
                int index = pos.getIndex();
                pos.setIndex(index - 1);
                return null;
            }
            case 12: {
                String source = (String) args[0];
                ParsePosition pos = (ParsePosition) args[1];
                int index = pos.getIndex();
                int length = source.length();
                char c;
                // Worked case: source "a bc" with index 1 sees ' ' at 1 and moves on, then sees
                // 'b' at 2 and stops, so pos becomes 3 and 'b' is returned.
                if (index < length) {
                    int next;
                    while (true) {
                        next = index + 1;
                        c = source.charAt(index);
                        if (!Character.isWhitespace(c) || next >= length) {
                            break;
                        }
                        index = next;
                    }
                    pos.setIndex(next);
                    if (next >= length) {
                        c = '\0';
                    }
                } else {
                    // With pos at or past the end, the index is left unchanged and '\0' is
                    // returned.
                    c = '\0';
                }
                return c;
            }
            default:
                return null;
        }
    }
}
