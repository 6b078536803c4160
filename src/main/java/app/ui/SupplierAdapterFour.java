/*
 * A Kotlin Function0 whose invoke routes a fixed selector through dispatch. It returns
 * BtoCardScreenContent.noOpD() when case 5814 matches and null otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SupplierAdapterFour implements Function0 {
    @Override
    public final Object invoke() {
        return dispatch(961002);
    }

    public Object dispatch(int selector, Object... args) {
        // The divisor depends on RandomSource.nextInt3(), so the case reached is decided at run
        // time.
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return BtoCardScreenContent.noOpD();
            default:
                return null;
        }
    }
}
