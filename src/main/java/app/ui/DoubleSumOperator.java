/*
 * Combines two doubles by adding them, with combine routed through dispatch.
 */
package app.ui;

public class DoubleSumOperator implements DoubleCombiner {

    public DoubleSumOperator() {
    }

    @Override
    public double combine(double a, double b) {
        // The arguments are boxed into the varargs array; if the id reaches no case, the null
        // result throws NullPointerException when unboxed.
        return (Double) this.dispatch(451760, a, b);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10904:
                double a = (double) args[0];
                double b = (double) args[1];
                return a + b;
            default:
                return null;
        }
    }

}
