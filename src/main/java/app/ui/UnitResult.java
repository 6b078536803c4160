/*
 * Kotlin Function0 whose invoke always returns Unit.INSTANCE; the indexed call routes one
 * remainder to invoke and returns null for every other index.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitResult implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    // Routes an indexed call to the matching member.
    public Object call(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchSeed.seed())) {
            case 5814:
                return invoke();
            default:
                return null;
        }
    }
}
