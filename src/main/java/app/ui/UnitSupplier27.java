package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A zero-argument Kotlin function whose only case returns Unit.INSTANCE, so it can stand wherever
 * a Unit-returning callback is expected.
 */
public final class UnitSupplier27 implements Function0 {

    @Override
    public final Object invoke() {
        return (Object) dispatchPrivate(520146);
    }

    public java.lang.Object dispatch(int messageId, java.lang.Object... params) {
        return dispatchPrivate(messageId, params);
    }

    private java.lang.Object dispatchPrivate(int messageId, java.lang.Object... params) {
        // When the selector misses 5814, invoke returns null instead of Unit.INSTANCE.
        int selector = messageId % (0xbe4e639f ^ RandomSource.nextInt3());
        java.lang.Object result = null;
        switch (selector) {
            case 5814:
                result = Unit.INSTANCE;
                break;
        }

        return result;
    }
}
