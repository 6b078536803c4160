/*
 * Acts as a no-argument Kotlin function that returns the result of calling
 * DefaultScreenLambda.create() on each matching call.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultSupplier15 implements Function0 {

    @Override
    public final Object invoke() {
        return (Object) execute(177258);
    }

    public Object dispatch(int id, Object... args) {
        return execute(id, args);
    }

    private Object execute(int id, Object... args) {
        Object result = null;
        // Reaching create requires the reduced id to equal 5814; otherwise the call yields null.
        switch (id % (0xbe4e639f ^ RandomSource . nextInt3())) {
            case 5814 /* 5814 */:
                result = (DefaultScreenLambda.create());
                break;
        }
        return result;
    }

    public DefaultSupplier15() {
        super();
    }
}
