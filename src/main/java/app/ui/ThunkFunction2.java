/*
 * A no-argument Kotlin function whose invoke returns AllowNotificationsPreviewLambda.getInstance()
 * through dispatchInternal; keys that reduce to any other remainder return null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ThunkFunction2 implements Function0 {
    @Override
    public final Object invoke() {
        return (Object) dispatchInternal(446670);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    // Routes to the handler selected by the key modulus
    private Object dispatchInternal(int i, Object... objArr) {
        Object obj;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                obj = AllowNotificationsPreviewLambda.getInstance();
                return obj;
            default:
                return null;
        }
    }
}
