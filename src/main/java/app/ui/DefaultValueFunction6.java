/*
 * Supplies a shared object as a Kotlin no-argument function: invoke sends a selector to dispatch,
 * whose matching case returns BtoCardPreviewLambda2.getInstance(), and any other selector gives
 * null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultValueFunction6 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (Object) dispatch(483408, new Object[0]);
    }

    private Object dispatch(int i7, Object... objArr) {
        switch (i7 % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return BtoCardPreviewLambda2.getInstance();
            default:
                return null;
        }
    }

    public Object dispatchPublic(int i7, Object... objArr) {
        return dispatch(i7, objArr);
    }
}
