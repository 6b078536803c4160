/*
 * Chooses how an image of a source size is decoded toward a requested size, fitting it inside the
 * request. The shared DispatchBase2.qualityFirst flag drives both results. When set, the mode is
 * QUALITY and scaling is exactly proportional. Otherwise the mode is MEMORY and only power-of-two
 * downscaling is used. The public methods box their four sizes and pass them to a private selector
 * switch.
 */
package app.ui;

public class FitCenterStrategy extends DispatchBase2 {
    private Object invoke(int selector, Object... args) {
        Object result = null;
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                Integer.valueOf(((Integer) args[0]).intValue());
                Integer.valueOf(((Integer) args[1]).intValue());
                Integer.valueOf(((Integer) args[2]).intValue());
                Integer.valueOf(((Integer) args[3]).intValue());
                // Only the flag decides the mode.
                result = DispatchBase2.qualityFirst ? DecodeMode.QUALITY : DecodeMode.MEMORY;
                break;
            case 2:
                int sourceWidth = ((Integer) args[0]).intValue();
                int sourceHeight = ((Integer) args[1]).intValue();
                int requestedWidth = ((Integer) args[2]).intValue();
                int requestedHeight = ((Integer) args[3]).intValue();
                float scaleFactor;
                if (DispatchBase2.qualityFirst) {
                    // The smaller ratio keeps both dimensions inside the request. For example,
                    // 1000x500 into 200x200 gives min(0.2, 0.4) = 0.2.
                    scaleFactor = Math.min((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
                } else {
                    // Only power-of-two downscaling is available here
                    int maxIntegerFactor = Math.max(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
                    // The scale stays 1 when both integer ratios are 0, meaning the request is
                    // larger than the source in each dimension, so this path never upscales.
                    // Requested sizes must be nonzero, or the integer division above throws.
                    scaleFactor = 1.0f;
                    if (maxIntegerFactor != 0) {
                        // Rounds the larger integer ratio down to a power of two. For example,
                        // 1000x500 into 200x200 gives max(2, 5) = 5, highestOneBit 4, and a scale
                        // of 0.25.
                        scaleFactor = 1.0f / Integer.highestOneBit(maxIntegerFactor);
                    }
                }
                result = Float.valueOf(scaleFactor);
                break;
        }
        return result;
    }

    @Override // app.ui.DispatchBase2
    public DecodeMode getDecodeMode(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return (DecodeMode) invoke(1016419, Integer.valueOf(sourceWidth), Integer.valueOf(sourceHeight), Integer.valueOf(requestedWidth), Integer.valueOf(requestedHeight));
    }

    @Override // app.ui.DispatchBase2
    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }

    @Override // app.ui.DispatchBase2
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return ((Float) invoke(502088, Integer.valueOf(sourceWidth), Integer.valueOf(sourceHeight), Integer.valueOf(requestedWidth), Integer.valueOf(requestedHeight))).floatValue();
    }
}
