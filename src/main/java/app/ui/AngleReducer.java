package app.ui;

public class AngleReducer {

    /** The positive remainder left after subtracting the quarter turns. */
    public final double reduced;

    /** The number of multiples of pi/2 subtracted from the original angle. */
    public final int quadrant;

    /** The rounding error made when computing <code>reduced</code>. */
    public final double residualError;

    /** Reduces an angle by multiples of pi/2 until the remainder is positive.
     *
     * @param arg number to be reduced
     */
    public AngleReducer(double arg) {
        // Cody&Waite algorithm: pi/2 is split into three parts.
        final double twoOverPi  = 0.6366197723675814;
        final double piOverTwoA = 1.570796251296997;
        final double piOverTwoB = 7.549789948768648e-08;
        final double piOverTwoC = 6.123233995736766e-17;

        int n = (int) (twoOverPi * arg);

        while (true) {
            double minusN = -n;
            double productA = piOverTwoA * minusN;
            double remA = arg + productA;
            double productB = piOverTwoB * minusN;
            double remB = productB + remA;
            double productC = minusN * piOverTwoC;
            double remC = productC + remB;
            double error = -(remA - arg - productA) + -(remB - remA - productB) + -(remC - remB - productC);
            if (remC > 0.0) {
                quadrant = n;
                this.reduced = remC;
                this.residualError = error;
                return;
            }
            // The remainder is not positive yet: take one quarter turn less.
            n--;
        }
    }

}
