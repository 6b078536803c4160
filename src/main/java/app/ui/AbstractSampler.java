/*
 * Provides a base for samplers that keep a fixed vector dimension and a random source, leaving
 * each single draw to subclasses through nextVector. Each public method hands a numeric selector
 * and its arguments to the private dispatch, which reduces the selector modulo a value computed at
 * run time and runs the matching case: report the dimension, fill a batch of vectors, or reseed
 * the random source. A selector that matches no case yields null.
 */
package app.ui;

import java.lang.reflect.Array;

public abstract class AbstractSampler implements Manifold {
    public final int dimension;
    public final RandomSource4 random;

    public AbstractSampler(RandomSource4 randomSource4, int i7) {
        this.random = randomSource4;
        this.dimension = i7;
    }

    /**
     * The batch case needs a positive count and returns a count-by-dimension matrix; a count of 0
     * or less throws NotStrictlyPositiveException before anything is allocated.
     */
    private Object dispatch(int i7, Object... objArr) {
        Object result;
        switch (i7 % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2986:
                result = Integer.valueOf(this.dimension);
                break;
            case 11614:
                int intValue = ((Integer) objArr[0]).intValue();
                if (intValue > 0) {
                    double[][] dArr2 = (double[][]) Array.newInstance(Double.TYPE, new int[]{intValue, this.dimension});
                    // (i & 1) + (i | 1) equals i + 1, because a & b plus a | b is a + b; for i = 4
                    // it gives 0 + 5 = 5. Each preallocated row is replaced by the array
                    // nextVector returns.
                    for (int i8 = 0; i8 < intValue; i8 = (i8 & 1) + (i8 | 1)) {
                        dArr2[i8] = nextVector();
                    }
                    result = dArr2;
                    break;
                } else {
                    throw new NotStrictlyPositiveException(ErrorCode2.NUMBER_OF_SAMPLES, Integer.valueOf(intValue));
                }
            case 11734:
                this.random.setSeed(((Long) objArr[0]).longValue());
                result = null;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    @Override // app.ui.Manifold
    public int getDimension() {
        return ((Integer) dispatch(64216, new Object[0])).intValue();
    }

    @Override // app.ui.Manifold
    public abstract double[] nextVector();

    @Override // app.ui.Manifold
    public Object dispatchPublic(int i7, Object... objArr) {
        return dispatch(i7, objArr);
    }

    @Override // app.ui.Manifold
    public double[][] sample(int i7) {
        return (double[][]) dispatch(293272, Integer.valueOf(i7));
    }

    @Override // app.ui.Manifold
    public void reseed(long j7) {
        dispatch(550558, Long.valueOf(j7));
    }
}
