/*
 * Supplies a value to Kotlin code as a Function0: invoke passes a fixed id to dispatch, whose one
 * case returns ValueFactory.create() and whose other keys return null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ViewModelFunction0 implements Function0 {
    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return ValueFactory.create();
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatch(116028, new Object[0]);
    }

    public Object dispatchCall(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

}
