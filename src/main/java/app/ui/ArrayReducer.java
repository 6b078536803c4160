/*
 * Adapts a Reducer, which supplies a value and a gradient function, so it can also be evaluated on
 * DerivativeStructure inputs. value and derivative each pass a fixed call code to handle, and
 * dispatch exposes the same entry for any code. The derivative case reads a plain point from the
 * variables and asks the wrapped Reducer for its value and gradient there. It then combines these
 * with each variable's first derivatives by the chain rule.
 */
package app.ui;

public final class ArrayReducer implements Dispatcher {
    /**
     * The wrapped function, read on every evaluation and never replaced after construction.
     */
    public final Reducer operator;

    public ArrayReducer(Reducer reducer) {
        super();
        this.operator = reducer;
    }

    // The call code is reduced by a runtime key before it selects a case.
    private Object handle(int i, Object... args) {
        Object result;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 12020: {
                double[] point = (double[]) args[0];
                result = this.operator.value(point);
                break;
            }
            case 12082: {
                DerivativeStructure[] variables = (DerivativeStructure[]) args[0];
                int parameters = variables[0].compiler.parameters;
                int order = variables[0].compiler.order;
                int count = variables.length;
                // Any order above 1 is rejected before the wrapped function is called.
                if (order > 1) {
                    throw new NumberRangeException(Integer.valueOf(order), Integer.valueOf(1), true);
                }
                // All variables must share the same parameter count and order.
                for (int k = 0; k < count; ++k) {
                    if (variables[k].compiler.parameters != parameters) {
                        throw new DimensionMismatchException(variables[k].compiler.parameters, parameters);
                    }
                    if (variables[k].compiler.order != order) {
                        throw new DimensionMismatchException(variables[k].compiler.order, order);
                    }
                }
                double[] point = new double[count];
                for (int k = 0; k < count; ++k) {
                    // Element 0 of each variable's data is taken as that variable's coordinate in
                    // the evaluation point.
                    point[k] = variables[k].data[0];
                }
                double value = this.operator.value(point);
                double[] gradient = this.operator.gradient().gradient(point);
                // Slot 0 holds the value and slot p+1 the derivative with respect to parameter p.
                // Java zero-fills the array, so the inner loop can accumulate into it directly.
                double[] derivatives = new double[parameters + 1];
                derivatives[0] = value;
                int[] orders = new int[parameters];
                // Chain rule: first-order derivative with respect to each free parameter.
                for (int p = 0; p < parameters; ++p) {
                    orders[p] = 1;
                    for (int k = 0; k < count; ++k) {
                        // Example: for f = x*y at x=2, y=3 with one parameter where dx/dt=1 and
                        // dy/dt=0, the gradient is {3, 2}, so derivatives[1] = 3*1 + 2*0 = 3.
                        derivatives[p + 1] += gradient[k] * variables[k].getPartialDerivative(orders);
                    }
                    orders[p] = 0;
                }
                result = new DerivativeStructure(parameters, order, derivatives);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public double value(double[] point) {
        return (Double) handle(36512, new Object[]{point});
    }

    @Override
    public DerivativeStructure derivative(DerivativeStructure[] variables) {
        return (DerivativeStructure) handle(24328, new Object[]{variables});
    }
}
