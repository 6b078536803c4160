/*
 * Supplies a default preview value as a Kotlin Function0: invoke passes a fixed code to route,
 * whose only non-null branch returns BtoCardPreviewLambda3.previewDefault().
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider3 implements Function0 {
    public DefaultValueProvider3() {
    }

    private Object route(int i, Object... objArr) {
        // The branch is chosen by the code modulo a divisor computed from RandomSource.nextInt3()
        // on each call; any unmatched remainder returns null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return BtoCardPreviewLambda3.previewDefault();
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return route(471162, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
