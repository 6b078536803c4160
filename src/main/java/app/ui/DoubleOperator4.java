package app.ui;

public class DoubleOperator4 implements DoubleCombiner {

    // Routes a call id to its implementation; the id modulo the key picks the branch.
    private Object dispatchInternal(int fid, Object... args) {
        switch (fid % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10904:
                return MathUtils3.compute(
                        (Double) args[0],
                        (Double) args[1]
                );
            default:
                return null;
        }
    }

    @Override
    public double combine(double a, double b) {
        return (Double) dispatchInternal(390530, a, b);
    }

    @Override
    public Object dispatch(int fid, Object... args) {
        return dispatchInternal(fid, args);
    }
}
