/*
 * A Kotlin no-argument function that returns the ContentLambda34 instance from getInstance; any
 * other dispatch index returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier5 implements Function0 {

    private Object dispatch(int key, Object... args) {
        // the key is reduced by a runtime modulus to select the branch
        int index = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 5814:
                return ContentLambda34.getInstance();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // No arguments are passed, so the selected branch reads nothing from args.
        return dispatch(740574);
    }

    public Object callDispatch(int key, Object... args) {
        return dispatch(key, args);
    }
}
