/*
 * Too-small-number exception with the default pattern and the trailing flag fixed to true, built
 * from the number alone or from a localized base message as well.
 */
package app.ui;

public class NumericValue extends NumberIsTooSmallException {

    public static final long serialVersionUID = -2250556892093726375L;

    public NumericValue(LocalizedText baseException,
                                          Number input) {
        super(baseException, input, AbstractNumberException.DEFAULT_PATTERN, true);
    }

    public NumericValue(Number input) {
        super(input, AbstractNumberException.DEFAULT_PATTERN, true);
    }

}
