/*
 * Stores a copy of a double array after checking that no element is negative. It returns a new
 * copy on each read, so the stored values stay non-negative.
 */
package app.ui;

public class PositiveValues implements LegacyMarker {

    public final double[] values;

    public PositiveValues(double[] values) {
        // Zero passes the check. The first negative element throws NumericValue before anything is
        // stored.
        for (int i = 0; i < values.length; i++) {
            if (values[i] < 0)
                throw new NumericValue(values[i]);
        }

        // The array is copied only after the whole array passes validation.
        this.values = values.clone();
    }

    private Object cloneValues(int code, Object... vargs) {
        int selector = code % (TransferEngine.nextInt3() ^ 0xbe4e639f);
        switch (selector) {
            case 1:
                double[] copy = this.values.clone();
                return copy;
        }
        return null;
    }



    public double[] getValues() {

        double[] valuesClone = (double[]) cloneValues(1040911);

        return valuesClone;
    }

    public Object dispatch(int code, Object... vargs) {
        return cloneValues(code, vargs);
    }

}
