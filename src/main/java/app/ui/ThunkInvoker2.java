/*
 * Zero-argument Kotlin function that returns MedicationDetailContentLambda.create() when the
 * code's remainder selects that case. invoke passes an empty argument array, and unmatched codes
 * return null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ThunkInvoker2 implements Function0 {
    private Object dispatchInvoke(int i, Object... rest) {
        int typeId = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (typeId) {
            case 5814:
                // Each call goes back to the static factory, so callers get whatever it builds on
                // that call.
                return MedicationDetailContentLambda.create();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchInvoke(875280, new Object[0]);
    }

    public Object dispatch(int i, Object... rest) {
        return dispatchInvoke(i, rest);
    }
}
