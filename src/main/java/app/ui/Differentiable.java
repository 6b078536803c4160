/*
 * Contract for a cloneable value offering evaluation, derivatives, partials and id-based dispatch.
 */
package app.ui;

public interface Differentiable extends Cloneable {
    double derivative(int order);
    double getValue();
    Object dispatch(int callId, Object... args);
    double evaluate(double x);
    double partial(int variableIndex);
    Object clone();
}
