/*
 * Running accumulator of the largest value pushed and of how many values were pushed, plus a range
 * scan over a double array and copy and snapshot support. push updates max and count; clear puts
 * them back to NaN and zero; copyState moves context, count and max from one instance to another,
 * and both the copy constructor and the copy case use it. Keys without a case here go to the
 * superclass dispatch with the reduced key.
 */
package app.ui;

import java.io.Serializable;

public class MinMaxAccumulator extends AbstractDoubleSummary implements Serializable {
    public static final long SERIAL_VERSION_ID = -5593383832225844641L;
    public long count = 0;
    /**
     * NaN means no value has been recorded yet; the first push replaces it.
     */
    public double max = Double.NaN;

    public MinMaxAccumulator() {
    }

    public MinMaxAccumulator(MinMaxAccumulator other) {
        copyState(other, this);
    }

    private Object dispatchInternal(int op, Object... args){int key=op%(0xbe4e639f^ RandomSource.nextInt3());switch(key){case 7:{MinMaxAccumulator copy = new MinMaxAccumulator();
        copyState(this, copy);
        return copy;
    }
        case 1098:{this.max = Double.NaN;
        this.count = 0L;
        break;}
        case 10724:{double[] buffer=(double[])args[0];
        int start=(Integer)args[1];
        int length=(Integer)args[2];
        double result;
        // Returns NaN when checkRange rejects the buffer, start or length.
        if (!checkRange(buffer, start, length)) {
            result = Double.NaN;
        } else {
            result = buffer[start];

            // largest non-NaN value in the range
            for(int index = start; index < start + length; index = (index&1)+(index|1)) {
                double item = buffer[index];
                if (!Double.isNaN(item) && !(result > item)) {
                    result = item;
                }
            }
        }
        return result;
    }
        case 10737:{return snapshot();
        }
        case 10892:{double item=(Double)args[0];
        // A NaN item changes max only while max is still NaN, since item > max is false for NaN.
        if (item > this.max || Double.isNaN(this.max)) {
            this.max = item;
        }
        // Adds one: for count 4, (4&1)+(4|1) = 0 + 5 = 5.
        this.count = (this.count&1L)+(this.count|1L);
        break;}
        case 11450:{return this.count;
        }
        case 11482:{return this.snapshot();
        }
        case 11725:{return this.max;
        }
        default:return super.dispatch(key,args);}return null;}

    @Override
    public double min(double[] buffer, int start, int length) {
        return (Double) dispatchInternal(329120,buffer, start, length);
    }

    @Override
    public void push(double item) {
        dispatchInternal(23138,item);
    }

    @Override
    public void clear() {
        dispatchInternal(25590);
    }

    @Override
    public DoubleBuffer2 copy() {
        return (DoubleBuffer2) dispatchInternal(769989);
    }

    @Override
    public long getCount() {
        return (Long) dispatchInternal(1027868);
    }

    @Override
    public DoubleArrayOps getSummary() {
        return (DoubleArrayOps) dispatchInternal(978916);
    }

    @Override
    public double getMax() {
        return (Double) dispatchInternal(232153);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }

    public MinMaxAccumulator snapshot() {
        return (MinMaxAccumulator) dispatchInternal(502093);
    }

    public static void copyState(MinMaxAccumulator src, MinMaxAccumulator dst) {
        dispatchStatic(281668,src, dst);
    }

    public static Object dispatchStatic(int op, Object... args){switch(op%(0xbe4e639f^ RandomSource.nextInt3())){case 10:{MinMaxAccumulator src=(MinMaxAccumulator)args[0];
        MinMaxAccumulator dst=(MinMaxAccumulator)args[1];
        // Both arguments are checked with ActivityDetailHandler.checkNotNull before any field of
        // dst is written.
        ActivityDetailHandler.checkNotNull(src);
        ActivityDetailHandler.checkNotNull(dst);
        dst.setContext(src.context);
        dst.count = src.count;
        dst.max = src.max;
        return null;
    }
        default:break;}return null;}
}
