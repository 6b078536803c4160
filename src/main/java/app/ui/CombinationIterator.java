/*
 * Iterates over r-element combinations of the integers 0 to n-1, returning each as a fresh int
 * array. The working array holds the current combination in slots 1 to r, with n and 0 as
 * sentinels in slots r+1 and r+2. Each call advances the combination in place, and the iterator
 * flags itself invalid after the last one. The public methods pass a fixed opcode to dispatchCall,
 * and the remainder of that opcode selects the case that runs.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class CombinationIterator implements Iterator<int[]> {

    /**
     * Slots 1..r hold the current combination in ascending order, and slots r+1 and r+2 hold the
     * sentinels n and 0.
     */
    public final int[] combination;
    public final int r;

    /**
     * Index of the slot changed by the next step; 0 means the lowest slot cannot move by the
     * simple rule.
     */
    public int position;

    public boolean valid = true;

    public CombinationIterator(final int n, final int r) {
        this.r = r;
        combination = new int[r + 3];

        // When r is 0 or at least n, the iterator starts exhausted and the array is left all zero.
        if (r == 0 || r >= n) {
            valid = false;
            return;
        }

        // initialize to the first combination
        for (int i = 1; i <= r; i++) {
            combination[i] = i - 1;
        }

        combination[r + 1] = n;
        combination[r + 2] = 0;

        // For n=4, r=2 the array starts as {_,0,1,4,0}, so the first results are {0,1}, {0,2},
        // {1,2}, {0,3}.
        position = r;
    }

    @Override
    public boolean hasNext() {
        return (Boolean) dispatchCall(850469);
    }

    @Override
    public int[] next() {
        return (int[]) dispatchCall(1084298);
    }

    @Override
    public void remove() {
        dispatchCall(779685);
    }

    public int[] current() {
        return (int[]) dispatchCall(171445);
    }

    public Object dispatchCall(final int i, Object... ab) {
        // The divisor depends on OpcodeKey.value(), so which case an opcode reaches is fixed only
        // at runtime.
        switch (i % (0xbe4e639f ^ OpcodeKey.value())) {
            case 6650: {
                return current();
            }
            case 5495: {
                return valid;
            }
            case 1: {
                if (!valid) {
                    throw new NoSuchElementException();
                }

                // The result is copied before the state advances, so the caller gets the
                // combination current at the time of the call.
                final int[] result = new int[r];
                System.arraycopy(combination, 1, result, 0, r);
                if (position > 0) {
                    // next combination in this position
                    combination[position] = position;
                    --position;
                } else if (combination[1] + 1 < combination[2]) {
                    ++combination[1];
                } else {
                    // place r is out of range, chop off all the bottoms that follow consecutive numbers
                    position = 2;
                    boolean found = false;
                    int next = 0;
                    while (!found) {
                        combination[position - 1] = position - 2;
                        next = combination[position] + 1;
                        if (next == combination[position + 1]) {
                            ++position;
                        } else {
                            found = true;
                        }
                    }

                    // Running past slot r means the top value could not grow, so this result is
                    // the last one.
                    if (position > r) {
                        // end of all combinations
                        valid = false;
                        return result;
                    }
                    combination[position] = next;
                    --position;
                }
                return result;
            }
                case 8187: {
                    throw new UnsupportedOperationException();
                }
            }
        return null;
    }
}
