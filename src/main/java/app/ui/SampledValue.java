/*
 * Holds a fixed float value and the ValueRange given at construction, and answers ValueSource
 * queries by sending fixed selectors through route.
 */
package app.ui;

public final class SampledValue implements ValueSource {
    public final float value;
    public final ValueRange range;

    public SampledValue(float f, ValueRange range2) {
        this.value = f;
        this.range = range2;
    }

    private Object route(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
          case 5130:
            return Float.valueOf(this.value);
          case 11636:
            // This case re-enters route through getRange instead of returning the range field
            // directly.
            return getRange();
          case 11698:
            return this.range;
        }
        return null;
    }

    @Override
    public float getValue() {
        // The result is unboxed, so this method needs route to return the boxed value field rather
        // than null or another type.
        return ((Float) route(617430, new Object[0])).floatValue();
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return route(token, args);
    }

    @Override
    public ValueType getType() {
        return (ValueType) route(942332, new Object[0]);
    }

    @Override
    public ValueRange getRange() {
        return (ValueRange) route(342340, new Object[0]);
    }
}
