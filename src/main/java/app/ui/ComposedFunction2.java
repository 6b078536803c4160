/*
 * Composes two FlowStage objects into one stage whose apply feeds its input to second and then
 * feeds that result to first, so data flows right to left. Both apply and the public dispatch
 * route through dispatchApply, which picks a case from the remainder of a selector; a remainder
 * that matches no case yields null.
 */
package app.ui;

public final class ComposedFunction2 implements FlowStage {
    public final FlowStage first;
    public final FlowStage second;

    public ComposedFunction2(FlowStage firstFunction, FlowStage secondFunction) {
        this.first = firstFunction;
        this.second = secondFunction;
    }

    @Override
    public final Object apply(Object a) {
        return (Object) dispatchApply(123168, a);
    }

    // Routes a call by the remainder of its selector.
    private Object dispatchApply(int i, Object... objects) {
        // The divisor mixes a constant with DispatchSeed.get(), so which case a selector reaches
        // depends on that seed at run time.
        switch (i % (0xBE4E639F ^ DispatchSeed.get())) {
            case 708:
                // Order matters: second runs on the raw input and its output becomes first's
                // input; swapping them changes the result unless the stages commute.
                return this.first.apply(this.second.apply(objects[0]));
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return dispatchApply(i, objects);
    }
}
