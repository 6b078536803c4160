package app.ui;

public class BoundedRegion extends ThreeDimInterpolator {
    public final Grid grid;
    public final double[] xSplineKnots;
    public final double[] ySplineKnots;
    public final double[] zSplineKnots;

    public BoundedRegion(Grid grid, double[] xKnots, double[] yKnots, double[] zKnots, double[][][] fields, double[][][] fields1, double[][][] fieldx, double[][][] fieldy, double[][][] fieldz, double[][][] fieldm, double[][][] fieldt, double[][][] fieldo, double[] knots_x, double[] knots_y, double[] knots_z) {
        super(xKnots, yKnots, zKnots, fields, fields1, fieldx, fieldy, fieldz, fieldm, fieldt, fieldo);
        this.grid = grid;
        xSplineKnots = knots_x;
        ySplineKnots = knots_y;
        zSplineKnots = knots_z;
    }

    private Object dispatchContains(int i, Object... args) {
        int i1 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i1) {
            case 1:
                double xPosition = (Double) args[0];
                double yPosition = ((Double) args[1]).doubleValue();
                double zPosition = ((Double) args[2]).doubleValue();
                return Boolean.valueOf(
                        (!(xPosition < this.xSplineKnots[1]) && !(xPosition > this.xSplineKnots[this.xSplineKnots.length - 2])) &&
                                (!(yPosition < this.ySplineKnots[1]) && !(yPosition > this.ySplineKnots[this.ySplineKnots.length - 2])) &&
                                (!(zPosition < this.zSplineKnots[1]) && !(zPosition > this.zSplineKnots[this.zSplineKnots.length - 2])));
            default:
                return super.dispatch(i1, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchContains(i, args);
    }

    @Override
    public boolean contains(double xPosition, double yPosition, double zPosition) {
        return ((Boolean) dispatchContains(416365, xPosition, yPosition, zPosition)).booleanValue();
    }
}
