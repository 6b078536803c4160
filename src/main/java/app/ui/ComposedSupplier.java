/*
 * Wraps a source supplier and a function so that a read can pass the source's value through the
 * function. Both get and dispatch route through one switch whose branch is picked from the
 * selector's remainder.
 */
package app.ui;

/**
 * A supplier composing a function to another supplier.
 */
public final class ComposedSupplier implements Dispatchable11 {

    public final FlowStage function;

    public final Dispatchable11 source;

    public ComposedSupplier(FlowStage function, Dispatchable11 source) {
        this.function = function;
        this.source = source;
    }

    @Override
    public final Object get() {
        return dispatchImpl(296147);
    }

    private Object dispatchImpl(int selector, Object... args) {
        Object selCount_r;
        // The selector is reduced modulo a divisor mixed with RandomSource.nextInt3(), so the case
        // reached depends on that value. Any remainder without a case yields null.
        int selCount = selector % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selCount) {

            case 2243:
                // The source is read first and its value handed to the function, so each call
                // reads the source again instead of reusing an earlier result.
                selCount_r = this.function.apply(this.source.get());
                break;
            default:
                selCount_r = null;
        }
        return selCount_r;
    }

    @Override
    public Object dispatch(int subject, Object... args) {
        return dispatchImpl(subject, args);
    }
}
