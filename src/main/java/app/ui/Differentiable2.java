package app.ui;

/**
 * A multivariate differentiable transform.
 */
@Deprecated
public interface Differentiable2 extends DoubleArrayTransform {

    @Override
    Object dispatch(int key, Object... args);

    /**
     * Returns the derivative of this transform.
     *
     * @return Derivative of this transform.
     */
    DoubleArrayTransform derivative();
}
