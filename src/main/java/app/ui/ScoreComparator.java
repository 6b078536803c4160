/*
 * Orders Sample objects by their value field. compare sends both arguments through dispatch, whose
 * branch returns Double.compare of the two values, so NaN sorts above every other number and -0.0
 * below 0.0.
 */
package app.ui;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
    @Override
    public int compare(Object o, Object o2) {
        return ((Integer) this.dispatch(25666, o, o2));
    }

    private Object engage(int code, Object... args) {
        switch (code % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 1174: {
                Sample sample1 = (Sample) args[0];
                Sample sample2 = (Sample) args[1];
                return Double.compare(sample1.value, sample2.value);
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return engage(code, args);
    }
}
