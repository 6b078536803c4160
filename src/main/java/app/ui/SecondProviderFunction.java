/*
 * A no-argument Kotlin function whose invoke returns the result of
 * BtoCardScreenContent3.onCancelled. It goes through a private switch that returns null for any
 * code without a case.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SecondProviderFunction implements Function0 {
    private Object dispatchInvoke(int i, Object... objArr) {
        // The case is picked from a key computed at run time.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return BtoCardScreenContent3.onCancelled();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchInvoke(471162, new Object[0]);
    }

    public Object dispatchAll(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
