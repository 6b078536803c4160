/*
 * Wraps BtoLogDoseLambda.provide as a Kotlin no-argument function. Each invoke calls provide again
 * and returns its result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction7 implements Function0 {
    @Override
    public final Object invoke() {
        return BtoLogDoseLambda.provide();
    }

    public Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ KeyProvider.value())) {
            case 5814:
                return invoke();
            default:
                return null;
        }
    }
}
