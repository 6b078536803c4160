/*
 * Adaptive step integration on top of SplineFitter2. Both constructors pass a decoded name, the
 * equation count, nEqn + 1, the step bounds and the tolerances to the superclass. checkState
 * reaches dispatchIntegrate, which reads and writes inherited fields (stepStart, stepSize,
 * scaledDerivatives, stepMatrix, isLastStep, lastState, dense) and drives a StepBinner through
 * init, update, setTime, setStep and commit. Each outer pass retries a step, shrinking it until
 * the error norm drops below 1.0, then commits the step, advances time and picks a next step that
 * never passes the target. Unhandled selectors go to the superclass dispatch.
 */
package app.ui;

import java.io.IOException;

public class AdaptiveStepIntegrator2 extends SplineFitter2 {

    public static final String label;

    static {
        int mask = ~527540958 & 0x5d7cf915 | ~1568471317 & 0x1f71a2de;
        int key = ~1108156880 & mask | ~mask & 0x420d21d0;
        int seed = KeySource.value();
        // The expression ~key & seed | ~seed & key is a bitwise XOR of key and seed, and the cast
        // keeps only its low 16 bits.
        label = StringDecoder2.decode("", (short) (~key & seed | ~seed & key));
    }

    // decodes the name passed to the scalar-tolerance constructor
    private static String decodeName() {
        int seed = KeySource.value();
        // base is the seed XORed with a constant and truncated to a short, so it changes with
        // KeySource.value().
        short base = (short) (~26037 & seed | ~seed & 0x65b5);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharDecoder2 decoder = CharDecoder2.of(codePoint);
            int value = decoder.getLength(codePoint);
            short key = ParcelUtils.KEYS[index % ParcelUtils.KEYS.length];
            // (base & index) + (base | index) equals base + index, so the shift grows by one on
            // each code point.
            int shift = (base & index) + (base | index);
            codePoints[index] = decoder.toCodePoint(value - (~shift & key | ~key & shift));
            // (index & 1) + (index | 1) equals index + 1, so index also counts the decoded code
            // points used at the return.
            index = (index & 1) + (index | 1);
        }
        return new String(codePoints, 0, index);
    }

    // decodes the name passed to the vector-tolerance constructor
    private static String decodeVectorName() {
        short first = (short) (SeededRandom2.nextSecureInt() ^ 0x5012);
        int seed = SeededRandom2.nextSecureInt();
        return RestartHelper.decode("", first, (short) (~27465 & seed | ~seed & 0x6b49));
    }

    /**
     * Scalar tolerances apply one absolute and one relative tolerance to every component, and nEqn
     * + 1 goes to the superclass as its second size argument.
     */
    public AdaptiveStepIntegrator2(final int nEqn, final double minStep, final double maxStep,
                                   final double scalAbsoluteTolerance,
                                   final double scalRelativeTolerance)
            throws IOException {
        super(decodeName(), nEqn, nEqn + 1, minStep, maxStep, scalAbsoluteTolerance, scalRelativeTolerance);
    }

    /**
     * Per-component tolerance arrays are handed to the superclass without any length check here.
     */
    public AdaptiveStepIntegrator2(final int nEqn, final double minStep, final double maxStep,
                                   final double[] vecAbsoluteTolerance, final double[] vecRelativeTolerance)
            throws IOException {
        super(decodeVectorName(), nEqn, nEqn + 1, minStep, maxStep, vecAbsoluteTolerance, vecRelativeTolerance);
    }

    private Object dispatchIntegrate(int i, Object... argArray) throws IOException {
        // The selector is reduced modulo a value built from RandomSource.nextInt3(), and only the
        // reduced value picks the branch.
        i %= 0xbe4e639f ^ RandomSource.nextInt3();
        switch (i) {
            case 5:
                // Expects a StateSnapshot and a boxed Double target time, and unboxing a null time
                // throws NullPointerException.
                StateSnapshot initialState = (StateSnapshot) argArray[0];
                double t = (Double) argArray[1];
                validateState(initialState, t);
                lastState = initialState;

                // forward is true only when the target is strictly after the start time, and it
                // decides every comparison against t below.
                boolean forward = (t > initialState.time);

                double[] y0 = initialState.getState();
                // y is a working copy, so the snapshot keeps its original values until setState
                // writes the result back at the end.
                double[] y = y0.clone();
                double[] yDot = new double[y.length];
                double[] yTmp = new double[y.length];
                double[] yTmpDot = new double[y.length];

                StepBinner control = new StepBinner();
                control.init(y, forward, initialState.stepSizeHolder, initialState.getCurves());
                // initIntegration and normalize must run before update, because update reads
                // stepStart, stepSize, scaledDerivatives and stepMatrix, which those calls
                // prepare.
                initIntegration(initialState.time, y0, t);
                normalize(initialState.time, y, t);
                control.update(stepStart, stepSize, scaledDerivatives, stepMatrix);
                control.setTime(stepStart);
                double step = stepSize;
                control.setStep(step);
                isLastStep = false;
                StepMatrix matrix = null;

                do {
                    // repeat the step with a smaller size until the error is acceptable
                    double error = 10.0;
                    while (error >= 1.0) {
                        stepSize = step;
                        double stepEnd = stepStart + step;
                        control.setTimeInc(stepEnd);
                        StateSnapshot state = lastState;
                        state.stepSizeHolder.evaluate(control.getX(), yTmp);
                        ArraySlice[] curves = state.getCurves();
                        int length = curves.length;
                        int curveIndex = 0;
                        // (k & 1) + (k | 1) is k + 1, so curveIndex always equals k and each curve
                        // gets the control curve at its own position.
                        for (int k = 0; k < length; k = (k & 1) + (k | 1)) {
                            curves[k].evaluate(control.getCurve(curveIndex), yTmp);
                            curveIndex++;
                        }
                        evaluate(stepEnd, yTmp, yDot);
                        int j = 0;
                        // The inner carry loop adds one to j bit by bit; for example j = 3 gives
                        // sum 2 and carry 2, then sum 0 and carry 4, then j = 4.
                        while (j < y0.length) {
                            yTmpDot[j] = stepSize * yDot[j];
                            int carry = 1;
                            while (carry != 0) {
                                int sum = j ^ carry;
                                carry = (j & carry) << 1;
                                j = sum;
                            }
                        }

                        // A fresh matrix is built from stepMatrix on every attempt, so a rejected
                        // step leaves stepMatrix unchanged.
                        matrix = newMatrix(stepMatrix);
                        combine(scaledDerivatives, yTmpDot, matrix);
                        error = matrix.norm(new ResidualAccumulator(this, y, yTmpDot, yTmp));
                        if (error >= 1.0) {
                            double factor = computeError(error);
                            // After a rejection, the step is rescaled by the error factor and
                            // clamped with the last-step flag set to false.
                            step = clampStep(stepSize * factor, forward, false);
                            control.setStep(step);
                        }
                    }

                    boolean nextIsLast = true;
                    double stepEnd = stepStart + stepSize;
                    evaluate(stepEnd, yTmp, yDot);
                    double[] predictedScaled = new double[y0.length];
                    for (int j = 0; j < y0.length; j = (j & 1) + (j | 1)) {
                        predictedScaled[j] = stepSize * yDot[j];
                    }
                    // The accepted derivatives, scaled by the step size, are combined into the
                    // same matrix that passed the error test.
                    combine(yTmpDot, predictedScaled, matrix);

                    System.arraycopy(yTmp, 0, y, 0, y.length);

                    control.update(stepEnd, stepSize, predictedScaled, matrix);
                    control.setTime(stepStart);
                    control.commit();
                    control.setTime(stepEnd);
                    // advance returns the new start time, which is stored both in stepStart and in
                    // newStart for the setTime call below.
                    double newStart = stepStart = advance(control, y, yDot, t);
                    scaledDerivatives = predictedScaled;
                    stepMatrix = matrix;

                    // prepare next step
                    if (!isLastStep) {
                        control.setTime(newStart);

                        if (dense) {
                            normalize(stepStart, y, t);
                            control.update(stepStart, stepSize, scaledDerivatives, stepMatrix);
                        }

                        double factor = computeError(error);
                        double scaledH = stepSize * factor;
                        double nextT = stepStart + scaledH;
                        // nextIsLast stays true only if the proposed end reaches t; for example,
                        // forward from 0.9 with scaledH 0.2 and t 1.0 gives 1.1, so it stays true.
                        if (forward ? !(nextT >= t) : !(nextT <= t)) {
                            nextIsLast = false;
                        }
                        step = clampStep(scaledH, forward, nextIsLast);

                        // do not step past the target time
                        double start = stepStart;
                        double end = start + step;
                        if (forward ? end >= t : end <= t) {
                            // Clips the step to end exactly at t; for example, start 0.9, step 0.2
                            // and t 1.0 give a step of 0.1.
                            step = t - start;
                        }
                        control.setStep(step);
                    }
                } while (!isLastStep);

                // The final time and state are written back into the caller's snapshot before
                // finish runs.
                initialState.time = stepStart;
                initialState.setState(y);
                finish();
                return null;
            default:
        }
        return super.dispatch(i, argArray);
    }

    @Override
    public Object dispatch(int i, Object... argArray) throws IOException {
        return dispatchIntegrate(i, argArray);
    }

    @Override
    public void checkState(StateSnapshot initialState, double t) throws IOException {
        dispatchIntegrate(1102145, initialState, t);
    }
}
