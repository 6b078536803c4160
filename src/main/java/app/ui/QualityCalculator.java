/*
 * Picks the scale that covers the target in both dimensions and always asks for quality decoding.
 */
package app.ui;

/**
 * Quality priority size calculator
 */
public class QualityCalculator extends DispatchBase2 {
    @Override
    public float sizeRatio(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        float widthRatio = (float) targetWidth / (float) sourceWidth;
        float heightRatio = (float) targetHeight / (float) sourceHeight;
       // The larger ratio wins: a 400x200 source with a 100x100 target gives 0.25 and 0.5, so 0.5
       // is returned and the result is 200x100.
       return Math.max(widthRatio, heightRatio);
    }

    @Override
    public DecodeMode decodeMode(
            int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        // Returns QUALITY whatever the sizes are.
        return DecodeMode.QUALITY;
    }
}
