/*
 * Adapts a two-argument consumer into a combiner. Both apply and dispatch go through run, where
 * the opcode modulo a runtime-derived divisor picks the case, and any unmatched remainder returns
 * null.
 */
package app.ui;

public final class AccumulatorFunction<T, S> implements ValueCombiner2 {
    public final TwoArgConsumer<S, DataObserver<T>> accumulator;

    public AccumulatorFunction(TwoArgConsumer<S, DataObserver<T>> accumulator) {
        this.accumulator = accumulator;
    }

    private Object run(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ app.ui.RandomSource.nextInt3())) {
            case 709:
                S state =  (S) args[0];
                // The second argument must be a DataObserver, or this cast throws
                // ClassCastException.
                app.ui.DataObserver eventEmitter =  (app.ui.DataObserver) args[1];
                accumulator.accept(state, eventEmitter);
                // The incoming state object itself is returned, so no new state is built here.
                return state;
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object state, Object item) {

        return (Object) run(821191, state, item);
    }
    @Override
    public Object dispatch(int opcode, Object... args) {
        return run(opcode, args);
    }

}
