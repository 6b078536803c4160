/*
 * Tracks a running minimum and a count of pushed doubles, and finds the minimum over a slice of an
 * array. min starts as NaN and count as 0; push lowers min and counts every value, and clear
 * resets both. Copies go through copyInto, which also carries the superclass doseLog. Public
 * methods route fixed keys, and keys with no case go to the superclass dispatch.
 */
package app.ui;

import java.io.Serializable;

public class RunningStats2 extends AbstractDoubleSummary implements Serializable {
    public static final long serialVersionUID = -2941995784909003131L;
    /**
     * NaN stands for "no value yet", so the first push always replaces it.
     */
    public double min;
    public long count = 0;
    public RunningStats2() {
        this.min = Double.NaN;
    }
    
    /**
     * The field initializer sets count to 0 first, then copyInto overwrites count, min and doseLog
     * from the source.
     */
    public RunningStats2(RunningStats2 from) {
        copyInto(from, this);
    }

    private Object route(int n, Object ... objectArray) {
        Object result = null;
        int key = n % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 7: {
                RunningStats2 runningStats2 = new RunningStats2();
                result = runningStats2;
                // The new instance is filled from this one, so it starts with equal min, count and
                // doseLog.
                copyInto(this, runningStats2);
                break;
            }
            case 1098: {
                this.min = Double.NaN;
                this.count = 0;
                break;
            }
            case 10724: {
                double[] values = (double[]) objectArray[0];
                int begin = (Integer) objectArray[1];
                int length = (Integer) objectArray[2];
                double minValue;
                // When isValidRange rejects the slice, the result is NaN.
                if (isValidRange(values, begin, length)) {
                    // Starts from the first element even when it is NaN, because !(NaN < v) is
                    // true and the first real value replaces it. For values {NaN, 3, 1}, begin 0
                    // and length 3: NaN becomes 3, then 1, and the result is 1; an all-NaN slice
                    // stays NaN.
                    minValue = values[begin];
                    for (int i = begin; i < begin + length; i++) {
                        // NaN entries are skipped
                        if (!Double.isNaN(values[i])) {
                            double value = values[i];
                            if (!(minValue < value)) {
                                minValue = value;
                            }
                        }
                    }
                } else {
                    minValue = Double.NaN;
                }
                result = minValue;
                break;
            }
            case 10737: {
                result = this.copyStats();
                break;
            }
            case 10892: {
                double value = (Double) objectArray[0];
                double current = this.min;
                // A NaN push leaves an existing min unchanged, because NaN < current is false, but
                // it is still counted. For example, pushing 5, NaN and 2 gives a min of 2 and a
                // count of 3.
                if (value < current || Double.isNaN(current)) {
                    this.min = value;
                }
                this.count++;
                break;
            }
            case 11450: {
                result = this.count;
                break;
            }
            case 11482: {
                result = this.copyStats();
                break;
            }
            case 11725: {
                result = this.min;
                break;
            }
            default:
                // Keys not matched here are handed to the superclass dispatch.
                return super.dispatch(key, objectArray);
        }
        return result;
    }

    public static void copyInto(RunningStats2 runningStats2, RunningStats2 runningStats22) {
        routeStatic(195946, runningStats2, runningStats22);
    }

    public static Object routeStatic(int n, Object... objectArray) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10: {
                RunningStats2 runningStats2 = (RunningStats2) objectArray[0];
                RunningStats2 runningStats22 = (RunningStats2) objectArray[1];
                // Both objects go through ActivityDetailHandler.validate before any field is
                // copied.
                app.ui.ActivityDetailHandler.validate(runningStats2);
                app.ui.ActivityDetailHandler.validate(runningStats22);
                // The target's doseLog, count and min are overwritten from the source, with
                // doseLog set through its setter.
                runningStats22.setDoseLog(runningStats2.doseLog);
                runningStats22.count = runningStats2.count;
                runningStats22.min = runningStats2.min;
                return null;
            }
        }
        // Keys matching no case return null without copying anything.
        return null;
    }

    @Override
    public void clear() {
        this.route(417462);
    }

    @Override
    public double max(double[] dArray, int n, int n2) {
        return (Double) this.route(549548, dArray, n, n2);
    }

    @Override
    public DoubleBuffer2 copy() {
        return (DoubleBuffer2) this.route(1174107, new Object[0]);
    }

    @Override
    public void push(double d) {
        this.route(525224, d);
    }

    public RunningStats2 copyStats() {
        return (RunningStats2) this.route(146959, new Object[0]);
    }

    @Override
    public Object dispatch(int n, Object... objectArray) {
        return this.route(n, objectArray);
    }

    @Override
    public long getCount() {
        return (long) this.route(782948, new Object[0]);
    }

    @Override
    public UnivariateSummary summarize() {
        return (UnivariateSummary) this.route(476830, new Object[0]);
    }

    @Override
    public double getMin() {
        return (Double) this.route(366859, new Object[0]);
    }
}
