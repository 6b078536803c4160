/*
 * Fits a CurveFunction to the wrapped vector, starting from guesses taken from a PeakProfileFit of
 * that vector.
 */
package app.ui;

@Deprecated
public class LegacyVectorSource extends PointPath<CurveFunction> {
    public LegacyVectorSource(DoubleVectorBase vector) {
        super(vector);
    }

    public double[] coefficients() {
        PeakProfileFit profile = new PeakProfileFit(this.vector());
        // The starting guesses go in the order upper, height, width.
        double[] coefficients = new double[]{profile.upper, profile.height, profile.width};
        return this.fit(new CurveFunction(), coefficients);
    }
}
