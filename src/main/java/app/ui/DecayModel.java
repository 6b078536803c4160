/*
 * Models a value falling exponentially from peak, with the rate set so it reaches limit after
 * duration units if MathUtils3.log and exp are inverses.
 */
package app.ui;

public class DecayModel {

    public DecayModel(double peak, double limit, long duration) {
        if (peak <= 0) {
            throw new NotStrictlyPositiveException(peak);
        }

        if (limit <= 0) {
            throw new NotStrictlyPositiveException(limit);
        }

        if (limit >= peak) {
            throw new NumberRangeException(limit, peak, false);
        }

        if (duration <= 0) {
            throw new NotStrictlyPositiveException(duration);
        }

        this.peak = peak;
        // Since limit is below peak, the log is negative and the constant positive.
        this.decayConstant = -MathUtils3.log(limit / peak) / duration;
    }

    public final double peak, decayConstant;

    public double valueAt(long delta) {
        return peak * MathUtils3.exp(-delta * decayConstant);
    }

}
