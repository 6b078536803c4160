/*
 * Chooses a decode mode and a shrink factor for fitting a bitmap to a target size. decodeMode and
 * scale box their four sizes into dispatchSize, which picks a branch from the code modulo a value
 * mixed with RandomSource.nextInt3().
 */
package app.ui;

public class BitmapSampleSizer extends DispatchBase2 {
    @Override
    public DecodeMode decodeMode(int width, int height, int targetWidth, int targetHeight) {
        return (DecodeMode) dispatchSize(195937, new Object[]{Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(targetWidth), Integer.valueOf(targetHeight)});
    }

    @Override
    public float scale(int width, int height, int targetWidth, int targetHeight) {
        return ((Float) dispatchSize(61232, new Object[]{Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(targetWidth), Integer.valueOf(targetHeight)})).floatValue();
    }

    private Object dispatchSize(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // Unboxes the four sizes only for their type checks, then returns QUALITY whatever
            // they are.
            case 1:
                ((Integer) args[0]).intValue();
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                return DecodeMode.QUALITY;
            case 2:
                int width = ((Integer) args[0]).intValue();
                int height = ((Integer) args[1]).intValue();
                int targetWidth = ((Integer) args[2]).intValue();
                int targetHeight = ((Integer) args[3]).intValue();
                // The smaller whole-number ratio wins, so neither side drops below its target. A
                // zero target width or height throws ArithmeticException.
                int min = Math.min(height / targetHeight, width / targetWidth);
                // Example: 4000x3000 to 1000x1000 gives ratios 4 and 3, so min is 3, highestOneBit
                // is 2 and the scale is 0.5. A source smaller than the target gives min 0 and
                // scale 1.0.
                return Float.valueOf(min != 0 ? 1.0f / ((float) Integer.highestOneBit(min)) : 1.0f);
            default:
                return null;
        }
    }

    @Override // app.ui.DispatchBase2
    public Object dispatch(int code, Object... args) {
        return dispatchSize(code, args);
    }
}
