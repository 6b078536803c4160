/*
 * No-argument Kotlin function whose invoke calls handle with a fixed key. One case returns
 * AlertScreenContent2.create(), and other cases return null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SupplierFunction6 implements Function0 {

    private Object handle(int order, Object... args) {
        int caseId = order % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseId) {
            case 5814:
                return AlertScreenContent2.create();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return this.handle(458916);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
