/*
 * A no-argument Kotlin function that returns PreviewScreenLambda.getInstance() through route; a
 * selector remainder with no case returns null instead of the instance.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ThunkSupplier3 implements Function0 {

    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RouteKey.nextInt3())) {
            case 5814:
                return PreviewScreenLambda.getInstance();
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return route(189504, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
