/*
 * A no-argument Kotlin function that returns the result of TableEmbedding2.getUnitFour, routed
 * through an id-keyed dispatcher whose unmatched ids return null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class StatusHomeSupplier implements Function0 {
    private Object dispatchSupply(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return TableEmbedding2.getUnitFour();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchSupply(1181430);
    }

    /**
     * Exposes the same dispatcher to callers that hold an id.
     */
    public Object dispatch(int id, Object... data) {
        return dispatchSupply(id, data);
    }
}
