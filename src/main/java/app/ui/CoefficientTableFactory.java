/*
 * Builds tables of interpolation weights for a step, where each weight is a polynomial in the step
 * fraction, and creates copies of itself. The public methods create and createTable each pass a
 * fixed selector and their arguments to handle, and dispatch hands any selector to handle. In
 * handle, the reduced selector picks a branch, and any selector it does not match is passed up to
 * the superclass. The weight branch returns a MultiArray of the time, the state and the
 * derivative.
 */
package app.ui;

public class CoefficientTableFactory<T extends Vector<T>> extends FieldMatrix2<T> {

    public CoefficientTableFactory(ValueSource4<T> field, boolean lenient, T[][] matrixData,
                  MultiArray<T> in, MultiArray<T> out,
                  MultiArray<T> head, MultiArray<T> midspd, ChunkedArray<T> tail) {
        // Every argument goes to the superclass unchanged, so this class adds no state of its own.
        super(field, lenient, matrixData, in, out, head, midspd, tail);
    }

    // The selector is reduced by a runtime key; unknown selectors go to the superclass.
    private Object handle(int selector, Object... args) {
        // Java's remainder takes the sign of the dividend, so the positive selectors this class
        // passes give a non-negative tempoSelector whatever the sign of the key.
        int tempoSelector = selector % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (tempoSelector) {
            case 1: {
                ChunkedArray precision = (ChunkedArray) args[0];
                Vector time = (Vector) args[1];
                Vector fraction = (Vector) args[2];
                ValueChain fractionStep = (Vector) args[3];
                Vector remainingStep = (Vector) args[4];
                // This is f*(f*(-10f+16)-7.5)+1 in the fraction f. It is 1.0 at f = 0, and at f =
                // 1 it is 1*(6-7.5)+1 = -0.5.
                Vector dotWeight0 = (Vector) ((Vector) fraction.multiply(((Vector) fraction.multiply(((Vector) fraction.scale(-10.0))
                        .add(16.0))).add(-7.5))).add(1.0);
                // The second derivative weight is always the field zero, so the second stage never
                // adds to the derivative.
                Vector dotWeight1 = (Vector) time.getField().getZero();
                Vector dotWeight2 = (Vector) fraction.multiply(((Vector) fraction.multiply(((Vector) fraction.scale(67.5))
                        .add(-91.125))).add(28.6875));
                Vector dotWeight3 = (Vector) fraction.multiply(((Vector) fraction.multiply(((Vector) fraction.scale(-120.0))
                        .add(152.0))).add(-44.0));
                Vector dotWeight4 = (Vector) fraction.multiply(((Vector) fraction.multiply(((Vector) fraction.scale(62.5))
                        .add(-78.125))).add(23.4375));
                // This is 0.625*f*(2f-1), which is zero at f = 0 and at f = 0.5 and equals 0.625
                // at f = 1.
                Vector dotWeight5 = (Vector) ((Vector) fraction.scale(0.625))
                        .multiply(((Vector) fraction.times(2)).subtract(1.0));
                Vector[] state;
                Vector[] derivative;
                // Early in the step the state is built from the previous state, otherwise from the current one.
                if (previousState != null && fraction.norm() <= 0.5) {
                    // Each weight is fractionStep times a polynomial in the fraction. At fraction
                    // 0 the first weight equals fractionStep and the others are zero, because they
                    // all carry a factor of the fraction.
                    state = previousStateCombination((T) (Vector) fractionStep.multiply(((Vector) fraction.multiply(((Vector) fraction.multiply(((Vector) fraction.scale(-2.5))
                            .add(5.333333333333333))).add(-3.75))).add(1.0)),
                            (T) (Vector) time.getField().getZero(),
                            (T) (Vector) fractionStep.multiply(fraction.multiply(((Vector) fraction.multiply(((Vector) fraction.scale(16.875))
                            .add(-30.375))).add(14.34375))),
                            (T) (Vector) fractionStep.multiply(fraction.multiply(((Vector) fraction.multiply(((Vector) fraction.scale(-30.0))
                            .add(50.666666666666664))).add(-22.0))),
                            (T) (Vector) fractionStep.multiply(fraction.multiply(((Vector) fraction.multiply(((Vector) fraction.scale(15.625))
                            .add(-26.041666666666668))).add(11.71875))),
                            (T) (Vector) fractionStep.multiply(fraction.multiply(((Vector) fraction.scale(0.4166666666666667))
                            .add(-0.3125))));
                    // The derivative weights are the same in both branches; only the state weights
                    // depend on which state they are combined with.
                    derivative = derivativeCombination((T) dotWeight0, (T) dotWeight1, (T) dotWeight2, (T) dotWeight3,
                            (T) dotWeight4, (T) dotWeight5);
                } else {
                    // The fraction squared is computed once here and reused in four of the six
                    // weights.
                    ValueChain fractionSquared = (Vector) fraction.multiply(fraction);
                    ValueChain stepRatio = (Vector) fractionStep.divide(fraction);
                    // Each polynomial is offset by a constant so that it vanishes at fraction 1.
                    // For the first weight the polynomial gives 1*(1*2.8333-3.75)+1 = 0.0833, and
                    // subtracting 0.0833 leaves 0. The same holds for every weight in this call.
                    state = currentStateCombination((T) (Vector) stepRatio.multiply(((Vector) fraction.multiply(((Vector) fraction.multiply(((Vector) fraction.multiply(((Vector) fraction.scale(-2.5))
                            .add(5.333333333333333))).add(-3.75))).add(1.0))).add(-0.08333333333333333)),
                            (T) (Vector) time.getField().getZero(),
                            (T) (Vector) stepRatio.multiply(((Vector) fractionSquared.multiply(((Vector) fraction.multiply(((Vector) fraction.scale(16.875))
                            .add(-30.375))).add(14.34375))).add(-0.84375)),
                            (T) (Vector) stepRatio.multiply(((Vector) fractionSquared.multiply(((Vector) fraction.multiply(((Vector) fraction.scale(-30.0))
                            .add(50.666666666666664))).add(-22.0))).add(1.3333333333333333)),
                            (T) (Vector) stepRatio.multiply(((Vector) fractionSquared.multiply(((Vector) fraction.multiply(((Vector) fraction.scale(15.625))
                            .add(-26.041666666666668))).add(11.71875))).add(-1.3020833333333333)),
                            (T) (Vector) stepRatio.multiply(((Vector) fractionSquared.multiply(((Vector) fraction.scale(0.4166666666666667))
                            .add(-0.3125))).add(-0.10416666666666667)));
                    derivative = derivativeCombination((T) dotWeight0, (T) dotWeight1, (T) dotWeight2, (T) dotWeight3,
                            (T) dotWeight4, (T) dotWeight5);
                }
                // The time is returned together with both combinations, so the caller gets the
                // state and its derivative at one point.
                return new MultiArray<>(time, state, derivative);
            }
            case 4: {
                ValueSource4<T> field = (ValueSource4<T>) args[0];
                boolean lenient = (Boolean) args[1];
                T[][] matrixData = (T[][]) args[2];
                MultiArray<T> in = (MultiArray<T>) args[3];
                MultiArray<T> out = (MultiArray<T>) args[4];
                MultiArray<T> head = (MultiArray<T>) args[5];
                MultiArray<T> midspd = (MultiArray<T>) args[6];
                ChunkedArray<T> tail = (ChunkedArray<T>) args[7];
                // Arguments are read in the constructor's parameter order, so create must pass
                // them in that same order.
                return new CoefficientTableFactory<>(field, lenient, matrixData, in, out, head, midspd, tail);
            }
        }
        // The superclass receives the reduced selector, not the one originally passed in.
        return super.dispatch(tempoSelector, args);
    }

    @Override
    public FieldMatrix2<T> create(ValueSource4<T> field, boolean lenient, T[][] matrixData, MultiArray<T> in,
                                   MultiArray<T> out, MultiArray<T> head, MultiArray<T> midspd, ChunkedArray<T> tail) {
        // The eight arguments are passed to handle in constructor order, and the returned object
        // is cast back to FieldMatrix2.
        return (FieldMatrix2<T>) handle(795994, field, lenient, matrixData, in, out, head, midspd, tail);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Because this override sends everything to handle, calls from the superclass come back
        // through this class's branches first.
        return handle(selector, args);
    }

    @Override
    public MultiArray<T> createTable(ChunkedArray<T> precision, T time, T fraction, T fractionStep, T remainingStep) {
        // The result is cast to the raw MultiArray type.
        return (MultiArray) handle(244921, precision, time, fraction, fractionStep, remainingStep);
    }
}
