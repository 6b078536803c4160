/*
 * Models an integer progression from start toward end in steps of step, and exposes how many terms
 * it has and an iterator over them. The constructor computes size once. getSize, iterator and
 * dispatch all pass a selector into run, and the remainder of that selector against a value mixed
 * from Randomizer3.nextInt() picks the branch.
 */
package app.ui;

import java.util.Iterator;

public class IntProgression2 implements Iterable<Integer>  {
    public final int start;
    public final int end;
    public final int step;
    public final int size;

    public IntProgression2(int i, int i2, int i3) {
        this.start = i;
        this.end = i2;
        this.step = i3;
        // Integer division truncates toward zero, so a partial last step is dropped. A zero step
        // throws ArithmeticException here, before run's own zero check is ever reached.
        int i4 = (i2 - i) / i3;
        // (a & 1) + (a | 1) equals a + 1, so this is the term count: start 0, end 10, step 3 gives
        // 10 / 3 = 3 and a size of 4 (0, 3, 6, 9).
        int i5 = (i4 & 1) + (i4 | 1);
        // A step that points away from end makes the quotient negative. For example, start 10, end
        // 0, step 2 gives -5 + 1 = -4, which is clamped to a size of 0.
        this.size = i5 < 0 ? 0 : i5;
    }

    private Object run(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ Randomizer3.nextInt())) {
            case 1:
                return Integer.valueOf(this.size);
            case 6244:
                // The same and/or sum gives end plus one unit in the step's direction. With end
                // 10, step 3 passes 11, and step -2 passes 9.
                IterationState next = IterationState.getInstance().init(this.start).advance((this.end & (this.step > 0 ? 1 : -1)) + (this.end | (this.step > 0 ? 1 : -1)));
                int i2 = this.step;
                if (i2 != 0) {
                    return new IterationState(next.first, next.last, i2, next.current);
                }
                throw new ZeroNotAllowedException();

            default:
                return null;
        }
    }

    public int getSize() {
        return ((Integer) run(698023, new Object[0])).intValue();
    }

    @Override // java.lang.Iterable
    public Iterator<Integer> iterator() {
        return (Iterator) run(214426, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return run(i, objArr);
    }
}
