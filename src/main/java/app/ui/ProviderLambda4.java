/*
 * Zero-argument function that calls StateFactory.newState() again on every invoke and returns its
 * result. It returns null instead when the reduced selector matches no case.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda4 implements Function0 {
    private Object invokeImpl(int timeout, Object... args) {
        switch (timeout % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return StateFactory.newState();
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The empty array stands for the absence of arguments; the matched case reads none.
        return invokeImpl(936510, new Object[0]);
    }

    public Object dispatch(int flags, Object... handle) {
        return invokeImpl(flags, handle);
    }
}
