/*
 * Curve processor whose accept and process calls go through a dispatcher that reduces ids by the
 * runtime key; the matching cases unpack their arguments and return null. The static getDefault
 * uses a separate static dispatcher, which returns the object from EmptyHolder88 when its id
 * reduces to 3 and null otherwise.
 */
package app.ui;

public class ValueProcessor implements CurveProcessor {

    public ValueProcessor() {}

    /**
     * The marker is ignored; this constructor only delegates to the no-argument one.
     */
    public ValueProcessor(InitMarker marker) {
        this();
    }

    // Command ids are reduced by the runtime key before a case is selected.
    private Object dispatchProcess(int commandId, Object... arguments) {
        switch (commandId % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 11320: {
                final double args2 = (Double) arguments[0];
                final double[] args1 = (double[]) arguments[1];
                // The arguments are read in the order accept passes them: index first, then the
                // array, then calibration.
                final double args = (Double) arguments[2];
                return null;
            }
            case 11731: {
                final DoubleCurve curve = (DoubleCurve) arguments[0];
                final boolean snapToRight = (Boolean) arguments[1];
                return null;
            }
            case 4: {
                return EmptyHolder88.get();
            }
        }
        return null;
    }

    /**
     * A null from an unmatched id passes the cast and is returned as null; a result of another
     * type throws ClassCastException.
     */
    public static ValueProcessor getDefault() {
        return (ValueProcessor) dispatchDefault(526581);
    }

    private Object defaultInstance() {
        return (Object) dispatchProcess(269416);
    }

    public static Object dispatchDefault(int commandId, Object... arguments) {
        // Uses the same runtime key as the instance dispatcher, so id 526581 reaches case 3 only
        // under a key that reduces it to 3.
        switch (commandId % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 3:
                return EmptyHolder88.get();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int commandId, Object... arguments) {
        return dispatchProcess(commandId, arguments);
    }

    @Override
    public void accept(double index, double[] value, double calibration) {
        // The primitive doubles are boxed into Double for the varargs array and unboxed again in
        // the case.
        dispatchProcess(1052230, index, value, calibration);
    }

    @Override
    public void process(DoubleCurve curve, boolean snapToRight) {
        dispatchProcess(819967, curve, snapToRight);
    }
}
