/*
 * Groups a Derivatives object with scratch storage sized by its dimension: an ArraySlice of
 * solutionRows by dimension and two double arrays of that length.
 */
package app.ui;

public class WorkBuffers {
    public final Derivatives derivatives;
    public final ArraySlice slice;

    public final double[] buffer1;
    public final double[] buffer2;

    public WorkBuffers(Derivatives derivatives, int solutionRows) {
        int size = derivatives.getDimension();

        this.derivatives = derivatives;
        slice = new ArraySlice(solutionRows, size);
        buffer1 = new double[size];
        buffer2 = new double[size];
    }
}
