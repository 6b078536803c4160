package app.ui;

public interface Derivatives {

    /**
     * Get the dimension.
     *
     * @return dimension
     */
    int getDimension();

    void computeDerivatives(double t, double[] primary, double[] primaryDot, double[] secondary, double[] secondaryDot);

}
