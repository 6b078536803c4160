/*
 * One-argument Kotlin function that casts its argument to Boolean and returns
 * SwitchContentLambda.mapBoolean for it. An argument of another type makes the cast throw
 * ClassCastException, and a selector that matches no case returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class BooleanMapperFunction implements Function1 {
    @Override
    public final Object invoke(Object bool) {
        return invokeInstance(899773, bool);
    }

    private Object invokeInstance(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5815:
                return SwitchContentLambda.mapBoolean((Boolean)args[0]);
        }
        return null;
    }

    public Object dispatch(int selector, Object... args) {
        return invokeInstance(selector, args);
    }
}
