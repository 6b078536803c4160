/*
 * Adapts StatePersistenceUtils.transform to a Kotlin one-argument function. invoke casts its
 * argument to String and returns the transformed result.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class StringFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return StatePersistenceUtils.transform((String) obj);
    }

    public Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ KeyProvider.value())) {
            case 5815:
                return invoke(objArr[0]);
            default:
                return null;
        }
    }
}
