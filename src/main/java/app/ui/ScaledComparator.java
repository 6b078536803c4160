/*
 * Orders Solution objects by their result values, multiplied by a sign so one class can sort
 * either ascending or descending. compare routes both arguments through a private handler keyed by
 * the remainder of a code against a DispatchKey-derived divisor.
 */
package app.ui;

import java.util.Comparator;

public class ScaledComparator implements Comparator {
    public final BaseSolver solver;
    public final int sign;

    private Object handle(int op, Object... args) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 0x496: {
                Solution solution = (Solution)args[0];
                Solution solution2 = (Solution)args[1];
                // Double.compare puts NaN above every number and -0.0 below 0.0; with sign -1,
                // values 2.0 and 5.0 give -1 * -1 = 1, reversing the order, and a sign of 0 makes
                // every pair equal.
                return this.sign *
                        Double.compare(
                                solution.getResult().getValue(),
                                solution2.getResult().getValue());
            }
            default:
                return null;
        }
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // An unmatched remainder yields null, and unboxing it throws NullPointerException.
        return ((Integer)this.handle(0x5CF80, obj, obj2)).intValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return this.handle(i, objArr);
    }

    public ScaledComparator(BaseSolver baseSolver, int i) {
        this.solver = baseSolver;
        this.sign = i;
    }
}
