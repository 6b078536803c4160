/*
 * Computes a distance between two double vectors by summing, through MathUtils3, the absolute
 * element-wise differences.
 */
package app.ui;

public class ManhattanDistance implements VectorOperation {
    public static final long SEED = -4694868171115238296L;
    @Override
    public double distance(double[] vec1, double[] vec2) {
        // Runs before the loop on both inputs; the loop then walks vec1's length and reads vec2 at
        // the same index.
        UiHelper.compareDoubleArrays(vec1, vec2);

        double result = 0;
        // An empty vec1 skips the loop and returns 0.
        for (int i = 0; i < vec1.length; i++) {
            result = MathUtils3.add(result, MathUtils3.abs(vec1[i] - vec2[i]));
        }
        return result;
    }
}
