/*
 * Produces random vectors as mean plus the pivoted Cholesky root of the given matrix times a fresh
 * noise vector. Both constructors factor the matrix once, with trunc passed to PivotedCholesky,
 * and size the noise by the factor's rank, so the noise dimension can be smaller than the state
 * dimension. nextState and the accessors all go through one dispatch switch, and unmatched codes
 * return null.
 */
package app.ui;

import java.util.Arrays;

public class LinearStateEvolution implements DoubleArrayProvider {
    public final NumericMatrix transitionMatrix;
    public final ValueProvider valueProvider;
    /**
     * All zeros in the first constructor; in the second, a copy of the caller's array, so later
     * edits by the caller do not reach it.
     */
    public final double[] mean;
    /**
     * Noise vector
     */
    public final double[] noiseVector;

    public LinearStateEvolution(NumericMatrix transitionMatrix, double trunc, ValueProvider valueProvider) {
        this.mean = new double[transitionMatrix.dimension()];
        Arrays.fill(this.mean, 0.0);

        final PivotedCholesky cholesky = new PivotedCholesky(transitionMatrix, trunc);
        this.transitionMatrix = cholesky.root;
        this.valueProvider = valueProvider;
        // One noise slot per column kept by the factorization, as given by its rank.
        this.noiseVector = new double[cholesky.rank];
    }

    public LinearStateEvolution(double[] mean, NumericMatrix transitionMatrix, double trunc, ValueProvider valueProvider) {
        int dimension = transitionMatrix.dimension();
        // The mean length must equal the matrix dimension, or LengthMismatchException is thrown
        // before any factoring.
        if (mean.length != dimension) {
            throw new LengthMismatchException(mean.length, dimension);
        }
        this.mean = mean.clone();

        final PivotedCholesky cholesky = new PivotedCholesky(transitionMatrix, trunc);
        this.transitionMatrix = cholesky.root;
        this.valueProvider = valueProvider;
        this.noiseVector = new double[cholesky.rank];
    }

    private Object dispatch(int _dispatch, Object... p) {
        do {
            switch (_dispatch % (0xBE4E639F ^ RandomSource.nextInt3())) {
                case 11347:
                    // The same noiseVector buffer is refilled on every call, so after a return it
                    // holds only the latest draw.
                    for (int n = 0; n < this.noiseVector.length; n++) {
                        this.noiseVector[n] = this.valueProvider.nextValue();
                    }
                    int dim = this.mean.length;
                    final double[] value = new double[dim];
                    for (int i = 0; i < dim; i++) {
                        value[i] = this.mean[i];
                        for (int j = 0; j < this.transitionMatrix.columnCount(); j++) {
                            // With mean {1,2}, root rows {2,0} and {1,1}, and noise {0.5,-1}, the
                            // result is {1+1, 2+0.5-1} = {2, 1.5}.
                            value[i] += this.transitionMatrix.entry(i, j) * this.noiseVector[j];
                        }
                    }
                    return value;
                case 1:
                    return this.valueProvider;
                case 2:
                    return this.noiseVector.length;
                case 3:
                    return this.transitionMatrix;
            }
        } while (false);
        return null;
    }

    public int noiseDimension() {
        return (int) dispatch(673532);
    }

    public NumericMatrix getTransitionMatrix() {
        return (NumericMatrix) dispatch(489843);
    }

    public ValueProvider getValueProvider() {
        return (ValueProvider) dispatch(453103);
    }

    @Override
    public double[] nextState() {
        return (double[]) dispatch(146053);
    }

    @Override
    public Object dispatchCall(int i, Object... p) {
        return dispatch(i, p);
    }

}
