package app.ui;

public class DoubleConverter5 implements DoubleTransform {

    public DoubleConverter5() {
    }

    /**
     * Same as the no-argument constructor; the argument is ignored.
     *
     * @param marker ignored
     */
    public DoubleConverter5(TransformMarker marker) {
        this();
    }

    /**
     * Returns the given value unchanged.
     *
     * @param value the input value
     * @return the same value
     */
    @Override
    public double transformInverse(double value) {
        return value;
    }

    /**
     * Returns the given value unchanged.
     *
     * @param value the input value
     * @return the same value
     */
    @Override
    public double transform(double value) {
        return value;
    }
}
