/*
 * Keeps a running count and a running sum of absolute values of pushed numbers, plus an inherited
 * data array. It can also sum absolute values over an array slice without touching that state.
 * Every public method sends an opcode to route, and opcodes the switch does not handle go to the
 * superclass dispatch. Copies go through copyState, which validates both objects and then copies
 * data, count and sum from the first into the second.
 */
package app.ui;

import java.io.Serializable;

public class MeanAccumulator extends AbstractDoubleSummary implements Serializable {
    public static final long SERIAL_VERSION_UID = -370076995648386763L;
    public int count;
    public double sum;

    public MeanAccumulator() {
        this.sum = 0.0d;
        this.count = 0;
    }

    public MeanAccumulator(MeanAccumulator meanAccumulator) {
        copyState(meanAccumulator, this);
    }

    public static Object routeStatic(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10:
                MeanAccumulator meanAccumulator = (MeanAccumulator) objArr[0];
                MeanAccumulator meanAccumulator2 = (MeanAccumulator) objArr[1];
                ActivityDetailHandler.validate(meanAccumulator);
                ActivityDetailHandler.validate(meanAccumulator2);
                meanAccumulator2.setData(meanAccumulator.data);
                meanAccumulator2.count = meanAccumulator.count;
                meanAccumulator2.sum = meanAccumulator.sum;
                return null;
            default:
                return null;
        }
    }

    public static void copyState(MeanAccumulator meanAccumulator, MeanAccumulator meanAccumulator2) {
        routeStatic(97978, meanAccumulator, meanAccumulator2);
    }

    private Object route(int i, Object... objArr) {
        Object obj = null;
        int i2 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i2) {
            case 7:
                // The copy starts empty and is overwritten by copyState, so the source is left
                // unchanged.
                MeanAccumulator meanAccumulator = new MeanAccumulator();
                obj = meanAccumulator;
                copyState(this, meanAccumulator);
                break;
            case 1098:
                this.sum = 0.0d;
                this.count = 0;
                break;
            case 10724:
                double[] dArr = (double[]) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                int intValue2 = ((Integer) objArr[2]).intValue();
                double d;
                if (StringDecoderC.isNonEmptyRange(dArr, intValue, intValue2, true)) {
                    d = 0.0d;
                    // (i3 & 1) + (i3 | 1) equals i3 + 1, so the loop covers begin to
                    // begin+length-1. For example, {-1, 2, -3} with begin 0 and length 3 gives
                    // 1+2+3 = 6.
                    for (int i3 = intValue; i3 < intValue + intValue2; i3 = (i3 & 1) + (i3 | 1)) {
                        d += MathUtils3.abs(dArr[i3]);
                    }
                } else {
                    // When StringDecoderC.isNonEmptyRange rejects the range, the result is NaN
                    // rather than zero.
                    d = Double.NaN;
                }
                obj = Double.valueOf(d);
                break;
            case 10737:
                obj = duplicate();
                break;
            case 10892:
                double doubleValue = ((Double) objArr[0]).doubleValue();
                // The absolute value is added, so pushing -2 and then 3 leaves sum 5 and count 2.
                // The count update is i4 + 1 written as (i4 & 1) + (i4 | 1).
                this.sum += MathUtils3.abs(doubleValue);
                int i4 = this.count;
                this.count = (i4 & 1) + (i4 | 1);
                break;
            case 11450:
                // The count is stored as an int and widened to long here.
                obj = Long.valueOf(this.count);
                break;
            case 11482:
                obj = duplicate();
                break;
            case 11725:
                // Yields the running sum of absolute values as it stands, without dividing by
                // count.
                obj = Double.valueOf(this.sum);
                break;
            default:
                // The already reduced opcode is passed on to the superclass dispatch.
                return super.dispatch(i2, objArr);
        }
        return obj;
    }

    @Override // app.ui.AbstractDoubleSummary
    public void clear() {
        route(503184);
    }

    @Override // app.ui.AbstractDoubleSummary
    public double evaluate(double[] dArr, int i, int i2) {
        return ((Double) route(990404, dArr, Integer.valueOf(i), Integer.valueOf(i2))).doubleValue();
    }

    @Override
    public DoubleBuffer2 copy() {
        return (DoubleBuffer2) route(965925);
    }

    @Override // app.ui.AbstractDoubleSummary
    public void push(double d) {
        route(1162016, Double.valueOf(d));
    }

    public MeanAccumulator duplicate() {
        return (MeanAccumulator) route(1114393);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    @Override
    public long getCount() {
        return ((Long) route(893162)).longValue();
    }

    @Override
    public DoubleArrayOps toSummary() {
        return (DoubleArrayOps) route(1089130);
    }

    @Override
    public double getValue() {
        return ((Double) route(379105)).doubleValue();
    }
}
