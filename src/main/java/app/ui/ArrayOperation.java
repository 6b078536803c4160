/*
 * Contract for computing on two double arrays and dispatching by opcode.
 */
package app.ui;

@Deprecated
public interface ArrayOperation {
    double[] compute(double[] a, double[] i);

    public Object dispatchCall(final int i, Object... ab);
}
