/*
 * Combines two doubles through MathUtils3.compute by boxing them into a keyed dispatch call and
 * unboxing the Double that comes back.
 */
package app.ui;

public class DoubleOperation implements DoubleCombiner {
    private Object dispatchCase(int SEED, Object... args) {
        switch (SEED % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10904:
                return Double.valueOf(MathUtils3.compute((Double) args[0], (Double) args[1]));
            default:
                return null;
        }
    }

    @Override // app.ui.DoubleCombiner
    public double combine(double d, double d2) {
        // If the key falls to the default case, dispatchCase returns null and this unboxing throws
        // NullPointerException.
        return ((Double) dispatchCase(721172, Double.valueOf(d), Double.valueOf(d2))).doubleValue();
    }

    @Override
    public Object invoke(int SEED, Object... args) {
        return dispatchCase(SEED, args);
    }
}
