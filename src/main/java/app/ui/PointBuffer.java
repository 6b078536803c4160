/*
 * Collects points and fits parameters to them. Their coordinates, a wrapped evaluator and initial
 * estimates go to one of two fitting back ends, chosen by which constructor built the buffer.
 * Points stay in a growable list until clear, and dispatchEntry maps numeric opcodes onto the
 * public methods.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PointBuffer<T extends Evaluator> {

    public final List<TripleDoubleData> points;

    @Deprecated
    public final LegacyCallback2 legacyBuffer;
    /**
     * Exactly one of legacyBuffer and entries is non-null, depending on the constructor used.
     * estimate uses entries whenever it is set.
     */
    public final LegacyEntrySet entries;

    @Deprecated
    public PointBuffer(LegacyCallback2 legacyBuffer) {
        this.legacyBuffer = legacyBuffer;
        this.entries = null;
        this.points = new ArrayList<>();
    }

    public PointBuffer(LegacyEntrySet legacyBuffer) {
        this.legacyBuffer = null;
        this.entries = legacyBuffer;
        this.points = new ArrayList<>();
    }

    public void clear() {
        points.clear();
    }

    public void add(TripleDoubleData point) {
        points.add(point);
    }

    public void add(double pointX, double pointY) {
        // 1.0 is passed as the first constructor argument, ahead of the two coordinates.
        points.add(new TripleDoubleData(1.0, pointX, pointY));
    }

    public TripleDoubleData[] toArray() {
        return points.toArray(new TripleDoubleData[points.size()]);
    }

    public double[] estimate(T evaluator, double[] initEstimates) {
        // Integer.MAX_VALUE leaves the iteration cap effectively unbounded.
        return estimate(Integer.MAX_VALUE, evaluator, initEstimates);
    }

    public double[] estimate(int maxIters, T evaluator, double[] initEstimates) {
        // The arrays are sized from the current point count, so an empty buffer sends empty arrays
        // to the back end.
        double[] pointsX = new double[points.size()];
        double[] pointsY = new double[points.size()];

        int count = 0;
        for (TripleDoubleData point : points) {
            // The fields are read crosswise: each point's y fills pointsX and its x fills pointsY.
            pointsX[count] = point.y;
            pointsY[count] = point.x;
            count++;
        }
        NumericFunction series = entries;
        // With entries null, the legacy back end gets a DoubleEvaluator; otherwise entries gets a
        // TransformEvaluator. Both wrap this buffer and the evaluator, and the values array of the
        // returned result is the answer.
        double[] values = series == null ? legacyBuffer.evaluate(maxIters, new DoubleEvaluator<T>(this, evaluator), pointsX, pointsY, initEstimates).values : series.evaluate(maxIters, new TransformEvaluator<T>(this, evaluator), pointsX, pointsY, initEstimates).values;

        return values;
    }

    public Object dispatchEntry(int opcode, Object... args) {
        Object obj = null;
        // Void operations and unmatched remainders both return null.
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                add(((Double) args[0]).doubleValue(), ((Double) args[1]).doubleValue());
                break;
            case 2:
                add((TripleDoubleData) args[0]);
                break;
            case 3:
                clear();
                break;
            case 4:
                obj = estimate(((Integer) args[0]).intValue(), (T) args[1], (double[]) args[2]);
                break;
            case 5:
                obj = estimate((T) args[0], (double[]) args[1]);
                break;
            case 6:
                obj = toArray();
                break;
        }
        return obj;
    }
}
