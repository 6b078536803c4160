/*
 * A zero-argument Kotlin function whose invoke returns FocusRequesterContent.create() when
 * dispatch's reduced selector matches, and null otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SupplierFunction implements Function0 {
    private Object dispatch(int i, Object... args) {
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5814:
                return FocusRequesterContent.create();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(1132446, new Object[0]);
    }

    public Object call(int i, Object... args) {
        return dispatch(i, args);
    }
}
