/*
 * Implements a Kotlin Function0 that returns BtoCardErrorPreviewLambda.getValue() when the key
 * modulo (RandomSource.nextInt3() XOR 0xbe4e639f) is 5814; other remainders return null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier17 implements Function0 {

    @Override
    public final Object invoke() {
        return handleCall(91536);
    }

    private Object handleCall(int hash2, Object... args) {
        int keys = hash2 % (RandomSource.nextInt3() ^ 0xbe4e639f);
        switch (keys) {
            case 5814:
                return BtoCardErrorPreviewLambda.getValue();
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return handleCall(key, args);
    }
}
