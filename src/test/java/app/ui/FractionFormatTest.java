package app.ui;

import static org.junit.Assert.assertSame;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;
import org.junit.Test;

/** Each setter replaces its own format and leaves the other one as it was. */
public class FractionFormatTest {

    @Test
    public void settersReplaceTheirOwnFormat() {
        NumberFormat numerator = NumberFormat.getNumberInstance(Locale.US);
        NumberFormat denominator = NumberFormat.getNumberInstance(Locale.US);
        FractionFormat format = new FractionFormat(numerator, denominator) {
            @Override
            public Number parse(String source, ParsePosition parsePosition) {
                return null;
            }
        };
        NumberFormat newNumerator = NumberFormat.getIntegerInstance(Locale.US);
        NumberFormat newDenominator = NumberFormat.getIntegerInstance(Locale.US);

        format.setNumeratorFormat(newNumerator);
        assertSame(newNumerator, format.numeratorFormat);
        assertSame(denominator, format.denominatorFormat);

        format.setDenominatorFormat(newDenominator);
        assertSame(newNumerator, format.numeratorFormat);
        assertSame(newDenominator, format.denominatorFormat);
    }
}
