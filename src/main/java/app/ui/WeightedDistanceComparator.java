/*
 * Orders DoubleArrayPair items by the sum of weight times squared difference between each item's
 * values() and the target, with the lower sum first. compare and compareArrays enter dispatchCore,
 * and its comparison case handles nulls before calling scoreOf on both items, which enters
 * dispatchCore again for the scoring case. target and weights must each be at least as long as
 * every values() array, or scoring throws ArrayIndexOutOfBoundsException.
 */
package app.ui;

import java.util.Comparator;

/**
 * Orders items by their weighted squared distance to a target point; nulls sort last.
 */
public class WeightedDistanceComparator implements Comparator {
    public final MultiStartOptimizer parent;
    public final double[] target;
    public final double[] weights;

    /**
     * The arrays are stored by reference, so later changes to t or w change the ordering.
     */
    public WeightedDistanceComparator(MultiStartOptimizer parent, double[] t, double[] w) {
        this.parent = parent;
        this.target = t;
        this.weights = w;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Unboxing throws NullPointerException if the chosen case returns null. Arguments that are
        // not DoubleArrayPair throw ClassCastException in the comparison case.
        return ((Integer) dispatchCore(1078822, o1, o2)).intValue();
    }

    public Object dispatch(int i, Object... o) {
        return dispatchCore(i, o);
    }

    public int compareArrays(DoubleArrayPair o1, DoubleArrayPair o2) {
        return ((Integer) dispatchCore(416365, o1, o2)).intValue();
    }

    private double scoreOf(DoubleArrayPair r) {
        return ((Double) dispatchCore(930699, r)).doubleValue();
    }

    // Selects the operation from the opcode modulo a runtime key.
    private Object dispatchCore(int i, Object... o) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                DoubleArrayPair first = (DoubleArrayPair) o[0];
                DoubleArrayPair second = (DoubleArrayPair) o[1];
                // Two nulls compare equal, a null first item gives 1, and a null second item gives
                // -1. Otherwise Double.compare orders the scores and ranks NaN above every other
                // value.
                return Integer.valueOf(first == null ? second == null ? 0 : 1
                        : second == null ? -1 : Double.compare(scoreOf(first), scoreOf(second)));
            }
            case 3: {
                double[] rates = ((DoubleArrayPair) o[0]).values();
                double sum = 0.0d;
                int i2 = 0;
                while (i2 < rates.length) {
                    // For example, values {1, 2}, target {0, 0} and weights {1, 3} give 1*1*1 +
                    // 3*2*2 = 13.
                    double diff = rates[i2] - this.target[i2];
                    sum += this.weights[i2] * diff * diff;
                    // The carry loop adds 1 to i2.
                    int carry = 1;
                    while (carry != 0) {
                        int next = i2 ^ carry;
                        carry = (i2 & carry) << 1;
                        i2 = next;
                    }
                }
                return Double.valueOf(sum);
            }
            case 1174:
                // Goes back through compareArrays, which enters dispatchCore again with its own
                // opcode.
                return compareArrays((DoubleArrayPair) o[0], (DoubleArrayPair) o[1]);
            default:
                return null;
        }
    }
}
