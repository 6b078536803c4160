/*
 * Computes the gradient at a point with forward-mode automatic differentiation. Each coordinate
 * becomes a first-order DerivativeStructure variable, calculator.owner evaluates the function once
 * on them, and the first partial derivative for each variable is read back into the result array.
 */
package app.ui;

public class NumericGradient implements VectorTransform {
    public final ObjectFactory2 calculator;

    public NumericGradient(ObjectFactory2 calculator) {
        this.calculator = calculator;
    }

    private Object dispatchImpl(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11340:
                return transform((double[]) args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchImpl(opcode, args);
    }

    @Override
    public double[] transform(double[] vector) {
        int size = vector.length;
        DerivativeStructure[] incremented = new DerivativeStructure[size];

        for (int i = 0; i < size; i++) {
            // Variable i out of size free parameters, at derivation order 1, with value vector[i].
            incremented[i] = new DerivativeStructure(size, 1, i, vector[i]);
        }

        DerivativeStructure result = this.calculator.owner.evaluate(incremented);
        double[] callback = new double[size];
        int[] global = new int[size];

        // The order array stays one-hot: entry i is set to 1 to query the partial for variable i,
        // then cleared. For size 2, the queries are {1,0} and then {0,1}.
        for (int i = 0; i < size; i++) {
            global[i] = 1;
            callback[i] = result.getPartialDerivative(global);
            global[i] = 0;
        }

        return callback;
    }
}
