package app.ui;

import java.io.IOException;

public abstract class AdaptiveOdeIntegrator extends OdeBase {

    public final double[]       nodes;

    public final double[][]     matrix;

    public final double[]       weights;

    public final DoubleMatrixBase    matrixBase;

    public final double         maxStep;

    public AdaptiveOdeIntegrator(final String name,
                                     final double[] nodesIn, final double[][] weightsIn, final double[] abscissaIn,
                                     final DoubleMatrixBase factorIn,
                                     final double maxStepIn) {
        super(name);
        this.nodes    = nodesIn;
        this.matrix   = weightsIn;
        this.weights    = abscissaIn;
        this.matrixBase = factorIn;
        this.maxStep    = MathUtils3.normalize(maxStepIn);
    }

    @Override
    public void integrate(final Point4 in, final double target)
            throws IOException {
        dispatchBody(563321, in, target);
    }

    private Object dispatchBody(int i, Object... args) throws IOException {
        int i1 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i1) {
            case 5: {
                Point4 eqIn = (Point4) args[0];
                double stopTime = (Double) args[1];
                computeInitial(eqIn, stopTime);
                lastState = eqIn;

                boolean forward = (stopTime > eqIn.time);
                double[] y0 = eqIn.getState();
                double[] y = y0.clone();

                final int stages = nodes.length + 1;
                double[][] yDotK = new double[stages][];
                for (int k = 0; k < stages; ++k) {
                    yDotK[k] = new double[y0.length];
                }

                final double[] yTmp = y0.clone();
                final double[] yTmpDot = new double[y0.length];

                DoubleMatrixBase errorEstimator = (DoubleMatrixBase) matrixBase.copy();
                errorEstimator.init(this, yTmp, yDotK, forward, eqIn.step, eqIn.getVariables());

                errorEstimator.setTime(eqIn.time);

                stepStart = eqIn.time;
                stepSize = forward ?
                        ((stepStart + maxStep >= stopTime) ? (stopTime - stepStart) : maxStep) :
                        ((stepStart - maxStep <= stopTime) ? (stopTime - stepStart) : -maxStep);

                computeInitialDerivative(eqIn.time, y0, stopTime);
                isLastStep = false;
                do {

                    errorEstimator.prepareStep();

                    // first stage
                    computeDerivatives(stepStart, y, yDotK[0]);

                    // next stages
                    for (int k = 1; k < stages; ++k) {
                        for (int j = 0; j < y0.length; ++j) {
                            double sum = matrix[k - 1][0] * yDotK[0][j];
                            for (int l = 1; l < k; ++l) {
                                sum += matrix[k - 1][l] * yDotK[l][j];
                            }
                            yTmp[j] = y[j] + stepSize * sum;
                        }

                        computeDerivatives(stepStart + nodes[k - 1] * stepSize, yTmp, yDotK[k]);
                    }

                    for (int j = 0; j < y0.length; ++j) {
                        double sum = weights[0] * yDotK[0][j];
                        for (int l = 1; l < stages; ++l) {
                            sum += weights[l] * yDotK[l][j];
                        }
                        yTmp[j] = y[j] + stepSize * sum;
                    }

                    errorEstimator.setTime(stepStart + stepSize);

                    System.arraycopy(yTmp, 0, y, 0, y0.length);
                    System.arraycopy(yDotK[stages - 1], 0, yTmpDot, 0, y0.length);
                    stepStart = computeError(errorEstimator, y, yTmpDot, stopTime);

                    if (!isLastStep) {

                        errorEstimator.setTime(stepStart);

                        final double nextT = stepStart + stepSize;
                        final boolean nextIsLast = forward ? (nextT >= stopTime) : (nextT <= stopTime);
                        if (nextIsLast) {
                            stepSize = stopTime - stepStart;
                        }
                    }
                } while (!isLastStep);

                eqIn.time = stepStart;
                eqIn.setState(y);

                stepStart = Double.NaN;
                stepSize  = Double.NaN;
                return null;
            }
            case 7: {
                WindowOperator interpolator = (WindowOperator) args[0];
                double time = (Double) args[1];
                double interpolatedState[] = (double[]) args[2];
                double currentTime = (Double) args[3];
                final double[] result = interpolatedState.clone();
                final int stages = nodes.length + 1;
                final double[][] yDotK = new double[stages][];
                for (int k = 0; k < stages; ++k) {
                    yDotK[k] = new double[interpolatedState.length];
                }
                final double[] yTmp = interpolatedState.clone();
                final double dt = currentTime - time;

                interpolator.evaluate(time, result, yDotK[0]);
                for (int k = 1; k < stages; ++k) {

                    for (int j = 0; j < interpolatedState.length; ++j) {
                        double sum = matrix[k - 1][0] * yDotK[0][j];
                        for (int l = 1; l < k; ++l) {
                            sum += matrix[k - 1][l] * yDotK[l][j];
                        }
                        yTmp[j] = result[j] + sum * dt;
                    }

                    interpolator.evaluate(nodes[k - 1] * dt + time, yTmp, yDotK[k]);

                }

                for (int j = 0; j < interpolatedState.length; ++j) {
                    double sum = weights[0] * yDotK[0][j];
                    for (int l = 1; l < stages; ++l) {
                        sum += weights[l] * yDotK[l][j];
                    }
                    result[j] += sum * dt;
                }

                return result;
            }
            default:
                return super.dispatch(i1, args);
        }
    }

    public double[] interpolate(final WindowOperator interpolator,
                                final double time, final double[] interpolatedState,
                                final double currentTime) throws IOException {

        return (double[]) dispatchBody(1040917, interpolator, time, interpolatedState, currentTime);
    }

    @Override
    public Object dispatch(int i, Object... args) throws IOException {
        return dispatchBody(i, args);
    }

}
