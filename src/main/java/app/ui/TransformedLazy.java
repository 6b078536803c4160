/*
 * Produces a value on demand by taking stage0's result and passing it to stage1.apply. Nothing is
 * cached, so every get runs both stages again.
 */
package app.ui;

import java.util.function.Supplier;

public final class TransformedLazy implements Dispatchable11 {
    public final FlowStage stage1;

    public final Supplier stage0;

    public TransformedLazy(FlowStage stage1, Supplier stage0) {
        this.stage1 = stage1;
        this.stage0 = stage0;
    }

    private Object dispatchOp(int _n, Object... params) {
        switch (_n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243: {
                return this.stage1.apply(this.stage0.get());
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final Object get() {
        // Returns null unless the code's remainder reaches case 2243.
        return dispatchOp(320639);
    }

    @Override
    public Object dispatch(int _n, Object... params) {
        return dispatchOp(_n, params);
    }
}
