/*
 * A Kotlin Function0 whose invoke routes a fixed selector through dispatch. It returns
 * BtoCardPreview.ignoreTwo() when case 5814 matches and null otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SupplierAdapterTwo implements Function0 {
    @Override
    public final Object invoke() {
        return dispatch(250734);
    }

    public Object dispatch(int selector, Object... args) {
        // The divisor depends on RandomSource.nextInt3(), so the case reached is decided at run
        // time.
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return BtoCardPreview.ignoreTwo();
            default:
                return null;
        }
    }
}
