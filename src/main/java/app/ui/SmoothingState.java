/*
 * Extends a smoothing model with interpolation state: an origin time, a step, per-component
 * weights, a coefficient matrix and working sums. All calls go through one private handler chosen
 * by a numeric code. Its branches evaluate values and slopes at the current time, copy the state,
 * size the arrays, return the sums, rescale to a new step, replace all parameters, and read or
 * write the state. The write and read branches must keep the same field order: superclass state,
 * step, origin, weight flag and values, then matrix flag and matrix. Any throwable from the
 * handler, checked or not, is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Arrays;

public class SmoothingState extends SmoothingBase {
    /**
     * Start time of the current interpolation; elapsed time is measured from it.
     */
    public double origin;
    public Array2DRowMatrix matrix;
    /**
     * Length used to normalise elapsed time; rescaling adjusts the weights and matrix in
     * proportion so that results keep the same value.
     */
    public double step;
    /**
     * Working per-component offsets from the knots, sized to the state array and cleared at the
     * start of each evaluation.
     */
    public double[] sums;
    /**
     * Per-component linear coefficients, multiplied by the normalised time.
     */
    public double[] weights;

    private Object handle(int i, Object... args) throws IOException {
        try {
            Object obj = null;
            int key = i % (0xbe4e639f ^ KeySource.nextInt3());
            switch (key) {
                case 1: {
                    ((Double) args[0]).doubleValue();
                    ((Double) args[1]).doubleValue();
                    // Elapsed time also divides the slopes below, so a zero elapsed time gives
                    // infinite or NaN slopes.
                    double elapsed = this.time - this.origin;
                    // Normalised position; for example, origin 10, time 12 and step 4 give 0.5.
                    double normalized = elapsed / this.step;
                    // Both accumulators must be cleared because the loop below only adds into
                    // them.
                    Arrays.fill(this.sums, 0.0d);
                    Arrays.fill(this.slopes, 0.0d);
                    double[][] rows = this.matrix.data;
                    // Rows are summed from the highest order down, row k weighted by normalized^(k + 2).
                    for (int row = rows.length - 1; row >= 0; row--) {
                        int order = row + 2;
                        double[] coefficients = rows[row];
                        double pow = MathUtils3.pow(normalized, order);
                        for (int j = 0; j < coefficients.length; j++) {
                            double term = coefficients[j] * pow;
                            this.sums[j] += term;
                            // Multiplying by the exponent gives the derivative of normalized^order
                            // with respect to normalized; for example, row 0 with coefficient 2 at
                            // normalized 0.5 gives pow 0.25, term 0.5 and a slope part of 1.0.
                            this.slopes[j] += order * term;
                        }
                    }
                    for (int j = 0; j < this.knots.length; j++) {
                        // Adds the linear term; a weight of 3 at normalized 0.5 adds 1.5.
                        double value = this.sums[j] + (this.weights[j] * normalized);
                        this.sums[j] = value;
                        this.smoothed[j] = this.knots[j] + value;
                        // order*c*t^order divided by elapsed equals the time derivative of
                        // c*(elapsed/step)^order, so this yields the slope per unit of time.
                        this.slopes[j] = (this.slopes[j] + (this.weights[j] * normalized)) / elapsed;
                    }
                    return null;
                }
                case 2:
                    // Goes through the copy constructor, so the copy gets its own weight and sum
                    // arrays.
                    return new SmoothingState(this);
                case 6: {
                    double[] state = (double[]) args[0];
                    // The superclass set-up runs first; sums is then sized to match the state
                    // array.
                    super.init(state, (Boolean) args[1], (ArraySlice) args[2], (ArraySlice[]) args[3]);
                    this.sums = new double[state.length];
                    return null;
                }
                case 10:
                    prepare();
                    // Returns the field itself, not a copy, after prepare runs.
                    return this.sums;
                case 11: {
                    double newOrigin = ((Double) args[0]).doubleValue();
                    double newStep = ((Double) args[1]).doubleValue();
                    double[] newWeights = (double[]) args[2];
                    Array2DRowMatrix newMatrix = (Array2DRowMatrix) args[3];
                    this.origin = newOrigin;
                    this.step = newStep;
                    this.weights = newWeights;
                    this.matrix = newMatrix;
                    // The scale is set only after all four parameters have been replaced.
                    setScale(computeScale());
                    break;
                }
                case 12: {
                    double newStep = ((Double) args[0]).doubleValue();
                    // Weights scale by the step ratio and row k by ratio^(k+2), the same powers
                    // used in evaluation, so values at a given time stay the same; for example,
                    // doubling the step multiplies the weights by 2, row 0 by 4 and row 1 by 8.
                    double ratio = newStep / this.step;
                    for (int j = 0; j < this.weights.length; j++) {
                        this.weights[j] *= ratio;
                    }
                    double[][] rows = this.matrix.data;
                    double power = ratio;
                    for (int row = 0; row < rows.length; row++) {
                        // Multiplied before use, so the first row receives the ratio squared.
                        power *= ratio;
                        double[] coefficients = rows[row];
                        for (int j = 0; j < coefficients.length; j++) {
                            coefficients[j] *= power;
                        }
                    }
                    // The step is replaced last because the ratio above needs the old value.
                    this.step = newStep;
                    break;
                }
                case 7947: {
                    ObjectInput objectInput = (ObjectInput) args[0];
                    // Superclass state is read first, matching its place at the start of the write
                    // branch.
                    double readScale = readScale(objectInput);
                    this.step = objectInput.readDouble();
                    this.origin = objectInput.readDouble();
                    int count;
                    // The weight count comes from the knots array, and is -1 when there are none.
                    if (this.knots == null) {
                        count = -1;
                    } else {
                        count = this.knots.length;
                    }
                    boolean hasWeights = objectInput.readBoolean();
                    if (hasWeights) {
                        this.weights = new double[count];
                        for (int j = 0; j < count; j++) {
                            this.weights[j] = objectInput.readDouble();
                        }
                    } else {
                        this.weights = null;
                    }
                    boolean hasMatrix = objectInput.readBoolean();
                    if (hasMatrix) {
                        this.matrix = (Array2DRowMatrix) objectInput.readObject();
                    } else {
                        this.matrix = null;
                    }
                    // Sums are allocated and the read scale is applied only when both weights and
                    // matrix were present; otherwise sums stays null.
                    if (!hasWeights || !hasMatrix) {
                        this.sums = null;
                    } else {
                        this.sums = new double[count];
                        setScale(readScale);
                    }
                    break;
                }
                case 9998: {
                    ObjectOutput objectOutput = (ObjectOutput) args[0];
                    // Field order from here on must match the read branch: step, origin, weight
                    // flag and values, then matrix flag and matrix.
                    writeState(objectOutput);
                    objectOutput.writeDouble(this.step);
                    objectOutput.writeDouble(this.origin);
                    int count = this.knots == null ? -1 : this.knots.length;
                    if (this.weights != null) {
                        objectOutput.writeBoolean(true);
                        // Writes as many values as there are knots, not weights.length, because
                        // the reader allocates by the same knot count.
                        for (int j = 0; j < count; j++) {
                            objectOutput.writeDouble(this.weights[j]);
                        }
                    } else {
                        objectOutput.writeBoolean(false);
                    }
                    if (this.matrix == null) {
                        objectOutput.writeBoolean(false);
                        break;
                    }
                    objectOutput.writeBoolean(true);
                    objectOutput.writeObject(this.matrix);
                    break;
                }
                default:
                    // Unmatched keys pass the reduced key to the superclass dispatch.
                    return super.dispatch(key, args);
            }
            return obj;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public SmoothingState() {
    }

    /**
     * Copies another state; weights and sums are cloned so later changes to either instance do not
     * affect the other, the matrix is rebuilt from the source data, and fields that are null in
     * the source stay null.
     */
    public SmoothingState(SmoothingState smoothingState) {
        super(smoothingState);
        this.step = smoothingState.step;
        this.origin = smoothingState.origin;
        if (smoothingState.weights != null) {
            this.weights = (double[]) smoothingState.weights.clone();
        }
        if (smoothingState.matrix != null) {
            this.matrix = new Array2DRowMatrix(smoothingState.matrix.data, true);
        }
        if (smoothingState.sums != null) {
            this.sums = (double[]) smoothingState.sums.clone();
        }
    }

    @Override
    public void readExternal(ObjectInput objectInput) throws IOException {
        handle(1073349, objectInput);
    }

    @Override
    public void writeExternal(ObjectOutput objectOutput) throws IOException {
        handle(1087646, objectOutput);
    }

    @Override
    public SmoothingModel copy() throws IOException {
        return (SmoothingModel) handle(1138880, new Object[0]);
    }

    @Override
    public void init(double[] state, boolean flag, ArraySlice slice, ArraySlice[] slices) throws IOException {
        handle(48990, state, Boolean.valueOf(flag), slice, slices);
    }

    @Override
    public void update(double first, double second) throws IOException {
        handle(661285, Double.valueOf(first), Double.valueOf(second));
    }

    @Override
    public Object dispatch(int i, Object... args) throws IOException {
        return handle(i, args);
    }

    public double[] getSums() throws IOException {
        return (double[]) handle(404128, new Object[0]);
    }

    public void rescale(double newStep) throws IOException {
        handle(514344, Double.valueOf(newStep));
    }

    public void reinitialize(double origin, double step, double[] weights, Array2DRowMatrix matrix) throws IOException {
        handle(1016429, Double.valueOf(origin), Double.valueOf(step), weights, matrix);
    }

    // Rethrows checked exceptions (e.g. ClassNotFoundException from readObject) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
