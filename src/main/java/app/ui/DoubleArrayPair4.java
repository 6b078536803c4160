/*
 * A deprecated holder of two double arrays that copies them on the way in and again on every read.
 * Callers can therefore never change the stored arrays through a reference.
 */
package app.ui;

@Deprecated
public class DoubleArrayPair4 implements LegacyMarker {
    public final double[] first;
    public final double[] second;

    public DoubleArrayPair4(double[] first, double[] second) {
        this.first = first.clone(); // Defensive copy
        this.second = second.clone(); // Defensive copy
    }

    /**
     * Case 1 returns a fresh copy of the first array and case 2 a fresh copy of the second. Any
     * other remainder returns null.
     */
    private Object cloneArray(int code, Object... vargs) {
        int selector = code % (TransferEngine.nextInt3() ^ 0xbe4e639f);
        switch (selector) {
            case 1:
                double[] firstCopy = this.first.clone();
                return firstCopy;
            case 2:
                double[] secondCopy = this.second.clone();
                return secondCopy;
        }
        return null;
    }



    public double[] getFirst() {

        // The getter casts the dispatch result. If the code does not reduce to case 1, it returns
        // null rather than an array.
        double[] firstClone = (double[]) cloneArray(416365);

        return firstClone;
    }

    public Object dispatch(int code, Object... vargs) {
        return cloneArray(code, vargs);
    }

    public double[] getSecond() {

        double[] secondClone = (double[]) cloneArray(48986);

        return secondClone;
    }
}
