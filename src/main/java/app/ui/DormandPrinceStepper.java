/*
 * Fills the inherited y and yDot arrays with a Runge–Kutta dense-output state and its derivative,
 * at a fraction theta of the step, from seven stage derivatives in ku. Case 1 reads ku, stepSize
 * and either yAux or currentState, all from DoubleMatrixBase, writes its results in place and
 * returns null. Case 2 makes a copy, and other codes go to the parent.
 */
package app.ui;

import java.io.IOException;

public class DormandPrinceStepper extends DoubleMatrixBase {
    public static final long BUILD_DATE = 20140416L;
    /**
     * Computed once at class load from MathFunctions.computeValue(21.0). In the weights for ku[4]
     * and ku[5] it appears with opposite signs, for example 833 + 343·s against 833 − 343·s.
     */
    public static final double scale = MathFunctions.computeValue(21.0d);

    public DormandPrinceStepper() {
    }

    public DormandPrinceStepper(DormandPrinceStepper stepper) {
        // What gets copied is decided by DoubleMatrixBase.
        super(stepper);
    }

    private Object dispatchStep(int i, Object... objArr) throws IOException {
        // The case is picked from a key computed at run time.
        int code = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 1: {
                double theta = (Double) objArr[0];
                // In the second branch this value multiplies the whole weighted sum, taking the
                // place of stepSize·theta from the first branch. The caller supplies it.
                double remainingStep = (Double) objArr[1];
                double theta21 = 21.0 * theta;
                // These derivative weights are shared by both branches. At theta = 0, dot1 is 1
                // and every other weight carries a factor theta, so yDot equals k0. At theta = 1,
                // dot1 = −26 + 36 − 10.8 + 1 = 0.2.
                double dot1 = (((-47.0 + theta21) * theta + 36.0) * theta + -10.8) * theta + 1.0;
                double theta112 = 112.0 * theta;
                double dot3 = (((-202.66666666666666 + theta112) * theta + 106.66666666666667) * theta
                        + -13.866666666666667) * theta;
                double theta567 = -567.0 * theta;
                double dot4 = (((theta567 / 5.0 + 194.4) * theta + -97.2) * theta + 12.96) * theta;
                double s = scale;
                double dot5 = ((s * 343.0 + 833.0) / 150.0 + ((-637.0 - s * 357.0) / 30.0
                        + ((s * 287.0 + 392.0) / 15.0 + (-49.0 - s * 49.0) * theta / 5.0) * theta)
                        * theta) * theta;
                double dot6 = theta * ((833.0 - s * 343.0) / 150.0 + ((s * 357.0 + -637.0) / 30.0
                        + ((392.0 - s * 287.0) / 15.0 + (s * 49.0 + -49.0) * theta / 5.0) * theta)
                        * theta);
                double dot7 = ((3.0 * theta + -3.0) * theta + 0.6) * theta;
                // In the first half of the step the state is built from yAux, otherwise from currentState.
                if (yAux != null && theta <= 0.5) {
                    // Forward weights give y = yAux + stepSize·theta·Σ coeff·k. At theta = 0 the
                    // sum is scaled by zero, so y equals yAux. Because the test is <=, theta = 0.5
                    // still takes this branch.
                    double coeff1 = (((theta21 / 5.0 + -11.75) * theta + 12.0) * theta + -5.4) * theta + 1.0;
                    double coeff3 = (((theta112 / 5.0 + -50.666666666666664) * theta + 35.55555555555556) * theta
                            + -6.933333333333334) * theta;
                    double coeff4 = (((theta567 / 25.0 + 48.6) * theta + -32.4) * theta + 6.48) * theta;
                    double coeff5 = ((s * 343.0 + 833.0) / 300.0 + ((-637.0 - s * 357.0) / 90.0
                            + ((s * 287.0 + 392.0) / 60.0 + (-49.0 - s * 49.0) * theta / 25.0) * theta)
                            * theta) * theta;
                    double coeff6 = theta * ((833.0 - 343.0 * s) / 300.0 + theta * ((357.0 * s + -637.0) / 90.0
                            + theta * ((392.0 - 287.0 * s) / 60.0 + (s * 49.0 + -49.0) * theta / 25.0)));
                    double coeff7 = ((0.75 * theta + -1.0) * theta + 0.3) * theta;
                    // The step (j & 1) + (j | 1) equals j + 1. For j = 4 it is 0 + 5, and for j =
                    // 5 it is 1 + 5, so each index is visited once.
                    for (int j = 0; j < y.length; j = (j & 1) + (j | 1)) {
                        double k0 = ku[0][j];
                        double k1 = ku[1][j];
                        double k2 = ku[2][j];
                        double k3 = ku[3][j];
                        double k4 = ku[4][j];
                        double k5 = ku[5][j];
                        double k6 = ku[6][j];
                        double base = yAux[j];
                        double thetaH = stepSize * theta;
                        // Every polynomial gives ku[1] a weight of zero. A NaN or infinite k1
                        // still makes this term NaN, and that NaN spreads into y and yDot.
                        double zeroTerm = k1 * 0.0;
                        y[j] = base + thetaH
                                * (coeff1 * k0 + zeroTerm + coeff3 * k2 + coeff4 * k3 + coeff5 * k4 + coeff6 * k5 + coeff7 * k6);
                        yDot[j] = dot1 * k0 + zeroTerm + dot3 * k2 + dot4 * k3 + k4 * dot5 + k5 * dot6 + k6 * dot7;
                    }
                    return null;
                }
                // These backward weights apply when yAux is null or theta > 0.5, giving y =
                // currentState + remainingStep·Σ coeff·k. At theta = 1, coeff1 = −4.2 + 7.55 −
                // 4.45 + 0.95 − 0.05 = −0.2.
                double coeff1 = (((-21.0 * theta / 5.0 + 7.55) * theta + -4.45) * theta + 0.95) * theta + -0.05;
                double coeff3 = (((-112.0 * theta / 5.0 + 28.266666666666666) * theta + -7.288888888888889)
                        * theta + -0.35555555555555557) * theta + -0.35555555555555557;
                double coeff4 = ((567.0 * theta / 25.0 + -25.92) * theta + 6.48) * theta * theta;
                double coeff5 = (((1029.0 * s + 2254.0) / 900.0
                        + theta * ((-1372.0 - 847.0 * s) / 300.0 + (s * 49.0 + 49.0) * theta / 25.0))
                        * theta + -0.2722222222222222) * theta + -0.2722222222222222;
                double coeff6 = (theta * ((2254.0 - 1029.0 * s) / 900.0
                        + ((847.0 * s + -1372.0) / 300.0 + theta * (49.0 - s * 49.0) / 25.0) * theta)
                        + -0.2722222222222222) * theta + -0.2722222222222222;
                double coeff7 = ((-0.75 * theta + 0.25) * theta + -0.05) * theta + -0.05;
                for (int j = 0; j < y.length; j++) {
                    double k0 = ku[0][j];
                    double k1 = ku[1][j];
                    double k2 = ku[2][j];
                    double k3 = ku[3][j];
                    double k4 = ku[4][j];
                    double k5 = ku[5][j];
                    double k6 = ku[6][j];
                    // Both loops index up to y.length, so every ku row and the base array must be
                    // at least that long.
                    double base = currentState[j];
                    double zeroTerm = k1 * 0.0;
                    y[j] = base + (coeff1 * k0 + zeroTerm + coeff3 * k2 + coeff4 * k3 + coeff5 * k4 + coeff6 * k5 + coeff7 * k6)
                            * remainingStep;
                    yDot[j] = dot1 * k0 + zeroTerm + dot3 * k2 + dot4 * k3 + k4 * dot5 + k5 * dot6 + k6 * dot7;
                }
                return null;
            }
            case 2:
                return new DormandPrinceStepper(this);
            default:
                // DoubleMatrixBase handles any code without a case here.
                return super.dispatchAll(code, objArr);
        }
    }

    @Override
    public DoubleCurve getCurve() throws IOException {
        return (DoubleCurve) dispatchStep(1053158, new Object[0]);
    }

    @Override
    public void advance(double d, double d2) throws IOException {
        // The arguments are boxed in the order case 1 reads them: theta first, then remainingStep.
        dispatchStep(612301, Double.valueOf(d), Double.valueOf(d2));
    }

    @Override
    public Object dispatchAll(int i, Object... objArr) throws IOException {
        return dispatchStep(i, objArr);
    }
}
