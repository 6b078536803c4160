/*
 * A no-argument Kotlin function whose invoke returns the registry produced by
 * ObservableBulkDataLogger.createCallbackRegistry. The call goes through a private switch, and any
 * code without a case gives null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultProviderFunction implements Function0 {
    private Object dispatchInvoke(int i, Object... objArr) {
        // The case is picked from a key computed at run time.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return ObservableBulkDataLogger.createCallbackRegistry();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchInvoke(703836, new Object[0]);
    }

    public Object dispatchAll(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
