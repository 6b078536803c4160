/*
 * Advances a state in steps from the head of the seed array towards the end value passed as error,
 * adapting each step's size to keep an estimated error within tolerance. solve prepares and builds
 * the initial state, then predicts a step and scores it with a scaled root-mean-square measure.
 * While that measure is 1 or more, it shrinks the step and retries. Each accepted step is recorded
 * with pushState, and the values and jacobian fields carry its results into the next candidate.
 */
package app.ui;

public class CurveSolver<T extends Entry2<T>> extends SolverBase<T> {
    public static final String marker;

    static {
        int i = (~1077521000 & 0x7a10c057 | ~2047918167 & 0x4039aa68) ^ 0x3a290b0f;
        int seed = PcgRandom.seedInt();
        marker = HealthSystemsScreenKt.decodeString("", (short) (seed ^ i));
    }

    /**
     * Takes scalar tolerances shared by every component; dim is passed as both dimension arguments
     * of the base class.
     */
    public CurveSolver(ValueSource4<T> function, int dim, double minutes, double look, double error, double errorResidual) {
        super(function, UomScreenKt.unscramble("", (short) (KeySeed.value() ^ 0x3c32), (short) (KeySeed.value() ^ 0x7091)),
                dim, dim, minutes, look, error, errorResidual);
    }

    /**
     * Takes per-component tolerance arrays instead of scalars, with the name built by decodeName.
     */
    public CurveSolver(ValueSource4<T> function, int dim, double minutes, double look, double[] error, double[] errorResidual) {
        super(function, decodeName(), dim, dim, minutes, look, error, errorResidual);
    }

    // Rebuilds the solver name from its encoded form, shifting each code point by its position.
    private static String decodeName() {
        short key = (short) (PcgRandom.seedInt() ^ 0x786a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            codes[n] = codec.fromValue(codec.toValue(c) + (key ^ n));
            n++;
        }
        return new String(codes, 0, n);
    }

    @Override
    public MultiArray<T> solve(NodeTree<T> deriveTree, MultiArray2<T> seedArray, T error) {
        prepare(seedArray, error);
        T zero = seedArray.head;
        T[] nextX = deriveTree.current.expand(seedArray);
        current = initialState(deriveTree, zero, nextX, error);
        // True when the end value lies above the start; later checks use it to decide whether a
        // step has reached or passed the end.
        boolean upDirection = error.minus(seedArray.head).doubleValue() > 0.0d;
        refresh(deriveTree, current, error);
        MultiArray<T> state = current;
        // stepEnd is the candidate step from the current state, using the step size held in
        // function.
        MultiArray<T> stepEnd = CurveSolverStep.create(state, state.current.plus(function), function, values, this.jacobian);
        finished = false;
        // One iteration per accepted step; the loop ends once finished is true, which this method
        // itself only sets to false.
        do {
            T[] y = FieldArrays.allocate(seedsArray, nextX.length);
            // Starting at 10 makes the retry loop run at least once, so predicted and
            // denseFieldMatrix are assigned before they are used after it.
            T scalarNext = seedsArray.zero().plusScalar(10.0d);
            T[] predicted = null;
            DenseFieldMatrix denseFieldMatrix = null;
            // Retries the same step with a smaller size while the error measure is 1 or more.
            while (scalarNext.minusScalar(1.0d).doubleValue() >= 0.0d) {
                predicted = stepEnd.copyItems();
                T[] t = gradient(stepEnd.current, predicted);
                for (int i = 0; i < y.length; i++) {
                    y[i] = function.times(t[i]);
                }
                denseFieldMatrix = buildJacobian(this.jacobian);
                fillJacobian(values, y, denseFieldMatrix);
                // Root mean square of the scaled error over the main components
                T errorSum = seedsArray.zero();
                for (int i2 = 0; i2 < dimension; i2++) {
                    T magnitude = predicted[i2].copy();
                    T scaled;
                    double offset;
                    // Without a tolerance array, the scalar scaleValue and defaultScale apply to
                    // every component; otherwise the i2-th entries are used.
                    if (scaleArray == null) {
                        scaled = magnitude.scaledBy(scaleValue);
                        offset = defaultScale;
                    } else {
                        scaled = magnitude.scaledBy(scaleVector[i2]);
                        offset = scaleArray[i2];
                    }
                    T tolerance = scaled.plusScalar(offset);
                    T alternating = seedsArray.zero();
                    // The starting sign makes row 0 always get +1: with 4 rows, rows 3, 2, 1 and 0
                    // get -1, +1, -1, +1; with 3 rows they get +1, -1, +1.
                    int sign = denseFieldMatrix.getRowCount() % 2 == 0 ? -1 : 1;
                    for (int row = denseFieldMatrix.getRowCount() - 1; row >= 0; row--) {
                        alternating = alternating.plus(((T) denseFieldMatrix.getEntry(row, i2)).multipliedBy(sign));
                        sign = -sign;
                    }
                    T correction = alternating.minus(y[i2]);
                    // The deviation is divided by its tolerance, so a ratio of 1 means a component
                    // sits exactly at its tolerance.
                    T ratio = predicted[i2].minus(nextX[i2]).plus(correction).divide(tolerance);
                    errorSum = errorSum.plus(ratio.times(ratio));
                }
                // For example, ratios 0.6 and 0.8 over two components give sqrt((0.36+0.64)/2),
                // about 0.71, and the step is accepted; ratios 1.2 and 1.0 give about 1.10, which
                // forces a retry.
                scalarNext = errorSum.dividedBy(dimension).sqrt();
                if (scalarNext.minusScalar(1.0d).doubleValue() >= 0.0d) {
                    // The rejected step is shrunk by the pivot factor, and the candidate is
                    // rebuilt from the current state before the next try.
                    T factor = pivot(scalarNext);
                    step(bound(function.times(factor), upDirection, false));
                    stepEnd = CurveSolverStep.create(current, current.current.plus(function), function, values, this.jacobian);
                }
            }
            // The accepted step's y and matrix become values and jacobian, the inputs for building
            // the next candidate.
            current = pushState(new CurveSolverStep<>(function, stepEnd, y, denseFieldMatrix, upDirection, current, stepEnd, deriveTree.current), error);
            values = y;
            this.jacobian = denseFieldMatrix;
            if (!finished) {
                // The accepted prediction becomes nextX, the reference point for the next step's
                // error check.
                System.arraycopy(predicted, 0, nextX, 0, nextX.length);
                if (recompute) {
                    refresh(deriveTree, current, error);
                }
                T factor = pivot(scalarNext);
                T change = function.times(factor);
                T target = current.current.plus(change);
                // The last argument tells bound whether the proposed step would reach or pass the
                // end value in the direction of travel.
                T bound = bound(change, upDirection, upDirection ? target.minus(error).doubleValue() >= 0.0d : target.minus(error).doubleValue() <= 0.0d);
                T next = current.current.plus(bound);
                // If the bounded step would still land on or beyond the end value, it is clipped
                // so that the next state lands exactly on it.
                if (upDirection ? next.minus(error).doubleValue() >= 0.0d : next.minus(error).doubleValue() <= 0.0d) {
                    bound = error.minus(current.current);
                }
                step(bound);
                stepEnd = CurveSolverStep.create(current, current.current.plus(function), function, values, this.jacobian);
            }
        } while (!finished);
        MultiArray<T> multiArray = current;
        // Clears current and function so the solver keeps no reference to the finished run.
        current = null;
        function = null;
        return multiArray;
    }
}
