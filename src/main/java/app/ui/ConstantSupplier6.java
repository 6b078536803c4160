/*
 * Holds one fixed value and returns it both as a Callable result and as a Mapper2 result that
 * ignores its input. call and apply route through invokeCase, where both branches return the
 * stored value and other remainders return null.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class ConstantSupplier6<T, U>
implements Callable<U>,
Mapper2<T, U> {
    public final U value;

    private Object invokeCase(int id, Object ... args) {
        int caseId = id % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (caseId) {
            case 708: {
                Object input = args[0];
                return this.value;
            }
            case 970: {
                return this.value;
            }
        }
        return null;
    }

    public Object dispatch(int id, Object ... args) {
        return this.invokeCase(id, args);
    }

    @Override
    public U apply(T input) {
        return (U) this.invokeCase(1200816, input);
    }

    @Override
    public U call() {
        return (U) this.invokeCase(992896, new Object[0]);
    }

    public ConstantSupplier6(U u) {
        this.value = u;
    }
}
