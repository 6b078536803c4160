package app.ui;

/**
 * A rule that always selects {@link DecodeMode#QUALITY} with a score of 1.
 */

public class QualityRule extends DispatchBase2 {

    /**
     * All four correlation arguments are ignored, so the mode is QUALITY for any input.
     */
    @Override
    public DecodeMode decode(int primaryCorrelation, int alternateCorrelation, int primarySquared, int alternateSquared) {

        return DecodeMode.QUALITY;
    }

    @Override
    public float score(int primaryCorrelation, int alternateCorrelation, int primarySquared, int alternateSquared) {
        // Constant score, whatever the correlation values are.
        return 1f;
    }
}
