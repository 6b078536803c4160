/*
 * Computes a Canberra distance between two double arrays: for each position, |a - b| divided by
 * |a| + |b|, summed. UiHelper.compareDoubleArrays runs on both arrays before the loop reads a2 at
 * each index of a1. For finite inputs, each term lies in [0, 1], so the sum lies between 0 and the
 * array length.
 */
package app.ui;

public class SeriesDistance implements VectorOperation {
    public static final long serialVersionUID = -6972277381587032228L;

    private Object invoke$arity3(int seed, Object... args) {
        switch (seed % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11902:
                double[] a1 = (double[]) args[0];
                double[] a2 = (double[]) args[1];
                UiHelper.compareDoubleArrays(a1, a2);
                double sum = 0.0d;
                int i = 0;
                while (i < a1.length) {
                    double abs = MathUtils3.abs(a1[i] - a2[i]);
                    double abs2 = MathUtils3.abs(a1[i]) + MathUtils3.abs(a2[i]);
                    // A pair of zeros adds 0 instead of 0/0. For example, (1, 3) adds 2/4 = 0.5,
                    // and (0, 0) adds 0.
                    if (abs == 0.0d && abs2 == 0.0d) {
                        abs = 0.0d;
                    } else {
                        abs /= abs2;
                    }
                    sum += abs;
                    // (i & 1) + (i | 1) equals i + 1.
                    i = (i & 1) + (i | 1);
                }
                return Double.valueOf(sum);
            default:
                return null;
        }
    }

    @Override
    public Object invoke$arity2(int i, Object... objArr) {
        return invoke$arity3(i, objArr);
    }

    @Override
    public double distance(double[] a1, double[] a2) {
        return ((Double) invoke$arity3(575218, a1, a2)).doubleValue();
    }
}
