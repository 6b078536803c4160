/*
 * A value that carries a double score and an int id, whose equality, hash and ordering depend only
 * on the score. All three go through one dispatch method, which returns null for codes it does not
 * handle. Callers then fail when they unbox that null.
 */
package app.ui;

public class ScoredValue implements Comparable {
    public final double score;
    public final int id;

    public ScoredValue(double score, int id) {
        this.score = score;
        this.id = id;
    }

    private Object cloneValues(int code, Object... vargs) {
        int selector = code % (TransferEngine.nextInt3() ^ 0xbe4e639f);
        switch (selector) {
            case 5601:
                {
                    long bits = Double.doubleToLongBits(this.score);
                    // The hash folds the score's 64 bits into 32 by XOR-ing the high half into the
                    // low half, together with a fixed constant, and then truncating.
                    return (int) (bits ^ (bits >>> 32 ^ 0x15f34eL));
                }
            case 1930:
                {
                    Object other = vargs[0];
                    if (this == other)
                        return true;
                    else if (other instanceof ScoredValue) {
                        ScoredValue otherValue = (ScoredValue) other;
                        // Because Double.compare is used, NaN equals NaN while 0.0 and -0.0 are
                        // unequal. The id is ignored, so ScoredValue(1.5, 1) equals
                        // ScoredValue(1.5, 2).
                        return Double.compare(this.score, otherValue.score) == 0;
                    }
                    return false;
                }
            case 1177:
                {
                    // A null argument throws NullPointerException and a non-ScoredValue throws
                    // ClassCastException. Ordering is ascending by score.
                    ScoredValue otherValue = (ScoredValue) vargs[0];
                    return Double.compare(this.score, otherValue.score);
                }
        }
        return null;
    }



    @Override
    public int hashCode() {

        int result = (Integer) cloneValues(813837);

        return result;
    }

    @Override
    public boolean equals(Object o) {

        boolean equals = (Boolean) cloneValues(908134, o);

        return equals;
    }

    @Override
    public int compareTo(Object o) {

        // The unboxing cast throws NullPointerException if dispatch returns null for a code
        // outside the three cases.
        int compare = (Integer) cloneValues(1176793, o);

        return compare;
    }

    public Object dispatch(int code, Object... vargs) {
        return cloneValues(code, vargs);
    }

}
