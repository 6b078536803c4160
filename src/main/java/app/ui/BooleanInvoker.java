/*
 * Adapts a one-argument Kotlin function into a Boolean conversion: invoke passes its argument to a
 * selector switch, whose one case casts it to Boolean and hands it to
 * EmptyContentComposable2.convert.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class BooleanInvoker implements Function1 {

    private Object invokeSwitch(int n, Object... args) {
        Object object;
        // The selector is reduced modulo a divisor read from PaddingUtils at call time, and any
        // remainder without a case yields null.
        switch (n % (0xbe4e639f ^ PaddingUtils.nextInt3())) {
            case 5815:
                object = EmptyContentComposable2.convert((Boolean) args[0]);
                break;
            default:
                object = null;
                break;
        }
        return object;
    }

    @Override
    public final Object invoke(Object obj) {
        return invokeSwitch(262981, obj);
    }
    public Object dispatch(int n, Object... args) { return invokeSwitch(n, args); }
    }
