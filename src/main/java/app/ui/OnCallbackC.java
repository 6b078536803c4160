/*
 * Zero-argument Kotlin function whose invoke passes a fixed key to handle. The single case returns
 * BtoCardScreenContent.noOpA(), and any other reduced key yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class OnCallbackC implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (Object) handle(752820);
    }

    // Routes calls by key to the matching implementation.
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return BtoCardScreenContent.noOpA();
            default:
                return null;
        }
    }
    /**
     * Lets callers choose the key themselves instead of using invoke's fixed one.
     */
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);

    }
}
