/*
 * Keeps the matrices for a layer-style update step. The constructor takes weights, bias, inputs,
 * outputs and the initial gradient from a ReactiveConverter, and an input matrix and
 * expected-output shape from Provider4. It fills missing values with defaults and rejects
 * mismatched shapes. setOutput and setInputs then rewrite output and gradient in place, and the
 * getters read that changing state, so the results depend on the order of calls. update is
 * setOutput(null), and setGradients wraps an array before calling setOutput.
 */
package app.ui;

public class MatrixLayer {

    public final ReactiveConverter context;

    public final Provider4 config;


    /**
     * Its column count must equal the output length and its row count the input's column count.
     */
    public RealMatrix weights;

    /**
     * Computed once in the constructor and reused by setOutput.
     */
    public RealMatrix weightsT;

    /**
     * An empty Array2DRowMatrix when the context gives none; a bias with rows and columns must
     * have as many rows as weights.
     */
    public RealMatrix bias;

    public RealMatrix input;

    public RealMatrix inputT;

    public Matrix2 output;

    /**
     * Starts as the context's initial gradient or inputs.zeroGradient(), and is replaced by every
     * setOutput and setInputs call.
     */
    public RealMatrix gradient;

    public MatrixLayer(ReactiveConverter context, Provider4 config) {
        ActivityDetailHandler.register(context);
        ActivityDetailHandler.register(config);
        this.context = context;
        this.config = config;
        // Each source value is passed to ActivityDetailHandler.register as it is obtained; here
        // the same expression also assigns weights.
        ActivityDetailHandler.register(weights = context.weights());
        weightsT = weights.transpose();
        if (context.bias() == null) {
            bias = new Array2DRowMatrix();
        } else {
            bias = context.bias();
        }
        ActivityDetailHandler.register(input = config.createInput());
        inputT = input.transpose();
        RealMatrix inputs = context.inputs();
        ActivityDetailHandler.register(inputs);
        MatrixShape expectedOutput = config.provide();
        ActivityDetailHandler.register(expectedOutput);
        // Without context outputs, a DenseMatrix3 is built from the weights' column count, and the
        // check below compares against that count.
        if (context.outputs() == null) {
            output = new DenseMatrix3(weights.getCols());
        } else {
            output = context.outputs();
        }
        if (weights.getCols() != output.getLength()) {
            throw new DimensionMismatchException(weights.getCols(),
                    output.getLength());
        }
        if (context.initialGradient() == null) {
            gradient = inputs.zeroGradient();
        } else {
            gradient = context.initialGradient();
        }
        if (!weights.isValid()) {
            throw new DimensionException(weights.getRows(), weights.getCols());
        }
        // A bias with zero rows or zero columns skips the row comparison.
        if (bias != null && bias.getRows() > 0 && bias.getCols() > 0 &&
                bias.getRows() != weights.getRows()) {
            throw new ShapeException(bias.getRows(), bias.getCols(), weights
                    .getRows(), bias.getCols());
        }
        MatrixFactory.validate(weights, inputs);
        // A 4x3 weights matrix, for example, needs an input with 4 columns and an output of length
        // 3; expectedOutput must then have as many rows as input.
        if (input.getCols() != weights.getRows()) {
            throw new ShapeException(input.getRows(), input.getCols(), input
                    .getRows(), weights.getRows());
        }
        if (expectedOutput.getRows() != input.getRows()) {
            throw new ShapeException(expectedOutput.getRows(), expectedOutput
                    .getCols(), input.getRows(), expectedOutput.getCols());
        }
    }

    public void setOutput(Matrix2 output) {
        // A non-null argument must match bias's column count; null skips both this check and the
        // bias term.
        if (output != null && output.getLength() != bias.getCols()) {
            throw new DimensionMismatchException(output.getLength(), bias.getCols());
        }

        // Output is first replaced by weights transposed times the current output; when an
        // argument is given, the bias term is then subtracted from that result.
        Matrix2 weightedOutput = this.output = weights.transposeMultiply(this.output);

        if (output != null) {
            this.output = weightedOutput.subtract(bias.transposeMultiply(output));
        }

        // The gradient becomes weights · gradient · cached transpose, plus the context inputs.
        gradient = weights.multiply(this.gradient).multiply(weightsT).add(context.inputs());
    }

    public Matrix2 getOutput() {
        return output.copy();
    }

    /**
     * Returns zeroGradient of the current gradient, not the bias field.
     */
    public RealMatrix getBias() {
        return gradient.zeroGradient();
    }

    public int getRows() {
        return input.getRows();
    }

    public int getColumns() {
        return output.getLength();
    }


    public double[] getInputValues() {
        return output.getValues();
    }

    public double[][] getWeightValues() {
        // Returns the gradient's values, not the weights.
        return gradient.getValues();
    }

    public void update() {
        setOutput(null);
    }

    public void setInputs(double[] observations) {
        Matrix2 observationMatrix = new DenseMatrix3(observations, false);
        ActivityDetailHandler.register(observationMatrix);
        // The number of observations must equal the input's row count.
        if (observationMatrix.getLength() != input.getRows()) {
            throw new DimensionMismatchException(observationMatrix.getLength(), input.getRows());
        }
        // Order matters: inputError uses output before it is overwritten below, and the new
        // gradient is built from delta, which is computed from the old gradient.
        RealMatrix matrixLayerOutput = input.multiply(gradient).multiply(inputT)
                .add(config.provide());
        Matrix2 inputError = observationMatrix.minus(input.transposeMultiply(output));
        RealMatrix delta = new MatrixWrapper(matrixLayerOutput).toRow().add(input
                .multiply(gradient.transpose())).transpose();
        output = output.subtract(delta.transposeMultiply(inputError));
        gradient = MatrixFactory.identity(delta.getRows()).scale(delta.multiply
                (input)).multiply(this.gradient);
    }

    public void setGradients(double[] gradients) {
        setOutput(new DenseMatrix3(gradients, false));
    }
    public Object dispatch(int id, Object... args)
    {
        // After reduction by a RandomSource-mixed modulus, cases 1 to 10 map onto the public
        // methods; unmatched remainders return null.
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                setInputs((double []) args[ 0 ]);
                return null;
            case 2:
                return gradient.getValues();
            case 3:
                return gradient.zeroGradient();
            case 4:
                return input.getRows();
            case 5:
                return output.getLength();
            case 6:
                return output.getValues();
            case 7:
                return output.copy();
            case 8:
                setOutput(null);
                return null;
            case 9:
                setOutput((Matrix2) args[ 0 ]);
                return null;
            case 10:
                setGradients((double []) args[ 0 ]);
                return null;
            
        }
        return null;
    }


}
