package app.ui;

/**
 * Besides the declared methods, operations can also be reached through invoke, which selects them
 * by an integer code.
 */
public interface Manifold {

    /**
     * Gets the dimension of the manifold.
     *
     * @return the dimension.
     */
    int getDimension();

    double[] getPoint();

    Object invoke(int i, Object... args);

    double[][] getDerivatives(int order);

    double evaluate(double[] v);

    void reseed(long random);

}
