/*
 * Interpolates a state vector inside one step from stored derivative rows, and can copy itself.
 * setPoint and toCurve send selectors through handle. One case takes theta and writes the
 * interpolated state into offsets and the interpolated derivative into accumulator, reading
 * derivative rows 0, 2, 3, 4 and 5. Another builds a copy through the copy constructor, and any
 * other remainder goes to the base class dispatch.
 */
package app.ui;

import java.io.IOException;

public class WeightedSplineTransform extends DoubleMatrixBase {
    private Object handle(int selector, Object... args) throws IOException {
        // Stays null except in the copy case, so the interpolation case returns null.
        WeightedSplineTransform copy = null;
        int reduced = selector % (0xbe4e639f ^ RandomSequenceGenerator.getValue());
        switch (reduced) {
            case 1:
                {
                    double theta = (Double) args[0];
                    ((Double) args[1]).doubleValue();
                    // rate0 to rate5 weight the derivative rows into the derivative at theta; at
                    // theta 0, rate0 is 1 and the rest are 0, so accumulator equals row 0.
                    double rate0 = (theta * (16.0 - 10.0 * theta) + -7.5) * theta + 1.0;
                    double rate2 = ((67.5 * theta + -91.125) * theta + 28.6875) * theta;
                    double rate3 = (theta * (152.0 - 120.0 * theta) + -44.0) * theta;
                    double rate4 = ((62.5 * theta + -78.125) * theta + 23.4375) * theta;
                    double fiveTheta = 5.0 * theta;
                    double rate5 = fiveTheta / 8.0 * (theta * 2.0 - 1.0);
                    // In the first half of the step the state is built forward from the previous offsets.
                    if (previousOffsets != null && theta <= 0.5) {
                        // Forward weights are scaled by stepSize times theta; at theta 0 every
                        // weight is 0, so the state equals previousOffsets.
                        double thetaStep = stepSize * theta;
                        double weight0 = ((theta * (5.333333333333333 - 2.5 * theta) + -3.75) * theta + 1.0)
                                * thetaStep;
                        double weight2 = ((theta * 135.0 / 8.0 + -30.375) * theta + 14.34375) * theta * thetaStep;
                        double weight3 = ((-30.0 * theta + 50.666666666666664) * theta + -22.0) * theta
                                * thetaStep;
                        double weight4 = ((125.0 * theta / 8.0 + -26.041666666666668) * theta + 11.71875)
                                * theta * thetaStep;
                        double weight5 = thetaStep * ((fiveTheta / 12.0 + -0.3125) * theta);
                        int index = 0;
                        while (true) {
                            double[] state = offsets;
                            // The loop runs over the length of offsets, so previousOffsets,
                            // accumulator and every derivative row read must be at least that long
                            // or indexing throws.
                            if (index >= state.length) {
                                return copy;
                            }
                            double[][] rates = derivatives;
                            double k0 = rates[0][index];
                            double k2 = rates[2][index];
                            double k3 = rates[3][index];
                            double k4 = rates[4][index];
                            double k5 = rates[5][index];
                            // Overwrites offsets in place, so the state from any earlier call is
                            // lost.
                            state[index] = previousOffsets[index] + weight0 * k0 + weight2 * k2 + weight3 * k3
                                    + weight4 * k4 + weight5 * k5;
                            accumulator[index] = k0 * rate0 + k2 * rate2 + k3 * rate3 + k4 * rate4 + rate5 * k5;
                            // Same as index + 1.
                            index = (index & 1) + (index | 1);
                        }
                    }
                    // Otherwise the state is built backward from the current offsets.
                    double thetaSquared = theta * theta;
                    // Backward weights each add a constant term; at theta 1 each sums to zero, for
                    // example weight2 is (16.875 - 30.375 + 14.34375 - 0.84375) * step = 0, so the
                    // state equals offset.
                    double step = stepSize;
                    double weight0 = (theta * ((theta * (-5.0 * theta / 2.0 + 5.333333333333333) + -3.75)
                            * theta + 1.0) + -0.08333333333333333) * step;
                    double weight2 = (((theta * 135.0 / 8.0 + -30.375) * theta + 14.34375) * thetaSquared
                            + -0.84375) * step;
                    double weight3 = (((-30.0 * theta + 50.666666666666664) * theta + -22.0) * thetaSquared
                            + 1.3333333333333333) * step;
                    double weight4 = (((125.0 * theta / 8.0 + -26.041666666666668) * theta + 11.71875)
                            * thetaSquared + -1.3020833333333333) * step;
                    // At theta 1, 5/12 - 0.3125 = 0.10416..., which the constant cancels.
                    double weight5 = step * (thetaSquared * (fiveTheta / 12.0 + -0.3125) + -0.10416666666666667);
                    int index = 0;
                    while (true) {
                        double[] state = offsets;
                        if (index >= state.length) {
                            return copy;
                        }
                        double[][] rates = derivatives;
                        double k0 = rates[0][index];
                        double k2 = rates[2][index];
                        double k3 = rates[3][index];
                        double k4 = rates[4][index];
                        double k5 = rates[5][index];
                        // Starts from offset, a separate array from the offsets being written.
                        state[index] = offset[index] + weight0 * k0 + weight2 * k2 + weight3 * k3 + weight4 * k4
                                + weight5 * k5;
                        accumulator[index] = k0 * rate0 + k2 * rate2 + k3 * rate3 + k4 * rate4 + rate5 * k5;
                        // Same as index + 1.
                        index = (index & 1) + (index | 1);
                    }
                }
            // The case above returns from inside its loops on every path, so control never falls
            // through into this case.
            case 2:
                copy = new WeightedSplineTransform(this);
                break;
            default:
                // Unhandled remainders are passed on with the reduced value, not the original
                // selector.
                return super.dispatch(reduced, args);
        }
        return copy;
    }

    public WeightedSplineTransform() {
    }

    public WeightedSplineTransform(WeightedSplineTransform source) {
        super((WeightedSplineTransform) source);
    }

    @Override
    public DoubleCurve toCurve() throws IOException {
        // Returns whatever handle yields, cast to DoubleCurve; a null result passes the cast.
        return (DoubleCurve) this.handle(146954, new Object[0]);
    }

    @Override
    public void setPoint(double theta, double remainder) throws IOException {
        // theta and remainder are boxed to Double to fit handle's argument array.
        this.handle(257167, new Object[]{theta, remainder});
    }

    @Override
    public Object dispatch(int selector, Object... args) throws IOException {
        return this.handle(selector, args);
    }
}
