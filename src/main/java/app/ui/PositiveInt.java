/*
 * Wraps an int that the constructor holds to at least 1, throwing NonPositiveValueException for
 * zero or negatives.
 */
package app.ui;

public class PositiveInt implements LegacyMarker {
    public final int value;

    public PositiveInt(int val) {
        if (val <= 0) {
            throw new NonPositiveValueException(Integer.valueOf(val));
        }
        this.value = val;
    }

}
