/*
 * Kotlin one-argument function whose invoke routes its argument through dispatchCore. There it is
 * cast to Boolean and handed to BooleanActions.apply when the key's remainder is 5815; any other
 * remainder yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class BooleanMapper2 implements Function1 {
    private Object dispatchCore(int key, Object... args) {
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return BooleanActions.apply((Boolean)(Object)args[0]);
        }
        return null;
    }

    @Override
    public final Object invoke(Object visible) {
        return dispatchCore(79291, visible);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchCore(key, args);
    }
}
