package app.ui;

import kotlin.jvm.functions.Function1;

/** Adapts a Function1 that returns a String to Mapper2. */
public final class FunctionToStringAdapter implements Mapper2 {
    public final Function1 function;

    public FunctionToStringAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return (String) this.function.invoke(obj);
    }
}
