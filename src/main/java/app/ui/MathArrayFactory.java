/*
 * Builds matrix objects from double arrays by delegating to two helpers, builder and secondary,
 * and wrapping their results. Each public method forwards a code to route, which picks a case by
 * the code modulo a RandomSource value; unmatched codes return null.
 */
package app.ui;

public class MathArrayFactory implements OptimizerSource {
    public final MatrixBuilder builder;
    public final Dispatchable12 secondary;

    public MathArrayFactory(MatrixBuilder builder, Dispatchable12 secondary) {
        this.builder = builder;
        this.secondary = secondary;
    }

    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10909:
                return new Array2DRowMatrix(this.secondary.createMatrix((double[]) objArr[0]), false);
            case 11215: {
                // Decomposition case: the matrix's data array feeds both createMatrix2 and
                // createRealMatrix, which re-enter route. The two results are paired in a
                // DecompResult, so both halves are built from the same data.
                double[] data = ((Matrix2) objArr[0]).getData();
                return new DecompResult<>(createMatrix2(data), createRealMatrix(data));
            }
            case 11933:
                return new DenseMatrix3(this.builder.buildMatrix((double[]) objArr[0]), false);
            default:
                return null;
        }
    }

    @Override
    public RealMatrix createRealMatrix(double[] doubleArr) {
        return (RealMatrix) route(525241, new Object[]{doubleArr});
    }

    @Override
    public DecompResult<Matrix2, RealMatrix> decompose(Matrix2 matrix2) {
        return (DecompResult) route(476563, matrix2);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    @Override
    public Matrix2 createMatrix2(double[] doubleArr) {
        return (Matrix2) route(1114073, new Object[]{doubleArr});
    }
}
