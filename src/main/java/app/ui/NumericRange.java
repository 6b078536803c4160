/*
 * Exception for a number outside given bounds that keeps min and max so callers can read them
 * back, while the value and bounds also go to the superclass. The three-argument constructor
 * supplies ErrorCode2.OUT_OF_RANGE_SIMPLE as the heading.
 */
package app.ui;

public class NumericRange extends AbstractNumberException {

    public final Number min;
    public final Number max;

    public static final long serialVersionUID = 111601815794403609L;

    private Object dispatchInternal(int selector, Object ...args) {
        // Selectors are reduced by a runtime key before they are matched.
        int key = selector % (0xbe4e639f ^ DispatchKey.nextInt3());
        switch (key) {
            case 2:
                return max;
            case 3:
                return min;

        }
        // Keys other than the two bound getters go to the superclass dispatcher.
        return super.dispatch(key, args);
    }

    public Number getMax() { return (Number) dispatchInternal(48986); }

    public Number getMin() { return (Number) dispatchInternal(538827); }

    public NumericRange(Number v, Number min, Number max) {
        this(ErrorCode2.OUT_OF_RANGE_SIMPLE, v, min, max);
    }

    public NumericRange(LocalizedText heading, Number v, Number min, Number max) {
        super(heading, v, min, max);
        this.min = min;
        this.max = max;
    }

    @Override
    public Object dispatch(int selector, Object ...args) { return dispatchInternal(selector, args); }
}
