package app.ui;

/**
 * Provides the jacobian matrix at a given point.
 */
public interface JacobianProvider {
    /**
     * Returns the jacobian matrix at the given point.
     *
     * @param point point to calculate the jacobian for
     * @return the jacobian matrix.
     */
    double[][] jacobian(MatrixSource point);

}
