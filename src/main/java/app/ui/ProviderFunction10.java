/*
 * Kotlin no-argument function that supplies SensorMessage's serializer: invoke calls
 * dispatchProvider with a fixed selector and no arguments, and other selectors give null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction10 implements Function0 {
    private Object dispatchProvider(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                // Every invoke returns the sealed class's serializer.
                return SensorMessage.Companion.serializer();
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatchProvider(18060, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchProvider(i, objArr);
    }
}
