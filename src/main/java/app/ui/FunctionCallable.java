/*
 * Adapts a function into a Callable that applies it to the holder's model field each time it is
 * called.
 */
package app.ui;

import java.util.concurrent.Callable;
import java.util.function.Function;

public final class FunctionCallable implements Callable {
    public final ModelHolder2 source;
    public final Function function;

    public FunctionCallable(ModelHolder2 source, Function function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public final Object call() {
        // model is read at call time, not at construction; a result that is not a UiNode throws
        // ClassCastException.
        return (UiNode) function.apply(source.model);
    }
}
