/*
 * Picks a decode mode and a shrink scale that fits a source width and height within a maximum.
 * Both overrides pass a fixed code and the four sizes to dispatchDecode, which selects a case by
 * the code modulo a key from RandomSource.
 */
package app.ui;

public class SampleSizePolicy extends DispatchBase2 {

    private Object dispatchDecode(int m, Object... args) {

        switch (m % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 1:
                return DecodeMode.MEMORY;
            case 2: {
                int srcW = (int) args[0];
                int srcH = (int) args[1];
                int maxW = (int) args[2];
                // args[3] is the maximum height. ratio is the larger of height over maxH and width
                // over maxW, rounded up: 1000x600 into 300x300 gives max(2.0, 3.33), so 4.
                int ratio = (int) Math.ceil(Math.max((float) srcH / (int) args[3],
                        (float) srcW / maxW));
                // Math.max keeps sampleSize at least 1. For ratio 3, highestOneBit gives 2, which
                // is below 3, so it doubles to 4 and the scale is 0.25; ratio 4 also gives 0.25.
                int sampleSize = Math.max(1, Integer.highestOneBit(ratio));
                // Round up to the next power of two when the ratio is not one already.
                return 1.0F / (sampleSize << (sampleSize >= ratio ? 0 : 1));
            }
            default:
                return null;
        }
    }

    @Override
    public DecodeMode selectMode(int srcW, int srcH, int maxW, int maxH) {
        return (DecodeMode) dispatchDecode(12247, srcW, srcH, maxW, maxH);
    }

    @Override
    public float computeScale(int srcW, int srcH, int maxW, int maxH) {
        return (float) dispatchDecode(171446, srcW, srcH, maxW, maxH);
    }

    @Override
    public Object invoke(int m, Object... args) {
        return dispatchDecode(m, args);
    }
}
