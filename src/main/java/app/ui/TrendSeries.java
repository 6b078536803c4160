/*
 * Abstract pair buffer configured by markers. One case passes the markers to the superclass first,
 * then copies minimum, maximum and average from each DoubleRange, the delegate from each
 * FunctionWrapper, and the bounds from each SeriesBounds. Another case resets the superclass and
 * maps a double through that delegate, so a FunctionWrapper must have been added before this case
 * runs. Summaries come from the superclass, and unknown codes are forwarded to the superclass
 * dispatch.
 */
package app.ui;

public abstract class TrendSeries extends PairBufferBase {
    /**
     * Delegate for mapping values; it stays null until a FunctionWrapper marker arrives, and the
     * mapping case throws NullPointerException before then.
     */
    public DoubleMapper source2;
    public SeriesBounds bounds;
    /**
     * These three values are copied from the latest DoubleRange marker and stay 0.0 until one is
     * added.
     */
    public double maximum;
    public double average;
    public double minimum;

    public TrendSeries(PairEquality equality) {
        super(equality);
    }

    private Object dispatchInternal(int code, Object... args) {
        Object result = null;
        int caseId = code % (0xbe4e639f ^ RandomSource.getFlagValue());
        switch (caseId) {
            case 7:
                result = buildPair((Marker5[]) args[0]);
                break;
            case 8:
                {
                    Marker5[] markers = (Marker5[]) args[0];
                    super.addMarkers(markers);
                    // Markers are read in order, so when two markers of the same kind appear, the
                    // later one's values win.
                    for (Marker5 marker : markers) {
                        if (marker instanceof DoubleRange) {
                            DoubleRange range = (DoubleRange) marker;
                            minimum = range.minimum;
                            maximum = range.maximum;
                            average = range.average;
                        } else if (marker instanceof FunctionWrapper) {
                            source2 = ((FunctionWrapper) marker).delegate;
                        } else if (marker instanceof SeriesBounds) {
                            bounds = (SeriesBounds) marker;
                        }
                    }
                    break;
                }
            case 9:
                {
                    // Unboxing the argument throws NullPointerException if it is null.
                    double doubleValue = (Double) args[0];
                    // The superclass reset runs before every mapping call.
                    super.reset();
                    result = source2.apply(doubleValue);
                    break;
                }
            case 10:
                // The cast means a superclass summary of any other type fails with
                // ClassCastException.
                result = (DoublePair2) super.summarize((Marker5[]) args[0]);
                break;
            default:
                return super.dispatch(caseId, args);
        }
        return result;
    }

    @Override
    public void addMarkers(Marker5... markers) {
        dispatchInternal(1138886, new Object[]{markers});
    }

    public DoublePair2 buildPair(Marker5... markers) {
        return (DoublePair2) dispatchInternal(171454, new Object[]{markers});
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    @Override
    public Object summarize(Marker5[] markers) {
        return dispatchInternal(538831, new Object[]{markers});
    }

    public double scale(double value) {
        // The value is boxed to pass through dispatchInternal, and the Double result is unboxed on
        // return.
        return (Double) dispatchInternal(1114395, (Object) value);
    }
}
