/*
 * Composes a flow stage with a function: apply sends its argument through the stage first, then
 * passes that result to the function and returns what the function gives back.
 */
package app.ui;

import java.util.function.Function;

public final class ComposedFunction3 implements FlowStage {
    public final FlowStage first;
    public final Function second;

    public ComposedFunction3(FlowStage flowStage, Function function) {
        this.first = flowStage;
        this.second = function;
    }

    /**
     * Picks the branch from i reduced modulo a value built from a constant and
     * RandomSource.nextInt3(). The composition branch reads only the first argument, and any code
     * that matches no case returns null.
     */
    private Object dispatchOp(int i, Object... objArr) {
        int nextInt3 = RandomSource.nextInt3();
        switch (i % (0xbe4e639f ^ nextInt3)) {
            case 708:
                return this.second.apply(this.first.apply(objArr[0]));
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return dispatchOp(172152, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchOp(i, objArr);
    }
}
