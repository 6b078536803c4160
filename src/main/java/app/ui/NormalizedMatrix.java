/*
 * Fills a matrix with visited entries divided by a per-row factor, so row r stores entry /
 * scaling.factors[r]; an entry of 6 on a row with factor 2 stores 3. visit routes through handle,
 * and any code that handle does not match goes to the superclass's dispatch.
 */
package app.ui;

public class NormalizedMatrix extends NoOpMatrixVisitor {
    public final ScalingSpec scaling;
    public final double[][] values;

    public NormalizedMatrix(ScalingSpec scaling, double[][] values) {
        this.scaling = scaling;
        this.values = values;
    }

    private Object handle(int variant, Object... args) {
        int reduced = variant % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced){
            case 11557:
                int rowDimension = (int) args[0];
                int columnDimension = (int) args[1];
                double entry = (double) args[2];
                // Both indices must lie inside values and factors. A zero factor gives infinity or
                // NaN, following double division.
                this.values[rowDimension][columnDimension] = entry / this.scaling.factors[rowDimension];
                return null;
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int variable, Object... args) {
        return handle(variable, args);
    }

    @Override
    public void visit(int rowDimension, int columnDimension, double entry) {
           handle(1138189, rowDimension, columnDimension, entry);
    }
}
