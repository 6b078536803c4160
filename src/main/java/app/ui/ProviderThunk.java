/*
 * Zero-argument function that returns ScreenContentLambda48.getInstance() when its id resolves to
 * case 5814, and null otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProviderThunk implements Function0 {

    private Object handle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return ScreenContentLambda48.getInstance();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(605868);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
