/*
 * Zero-argument Kotlin function whose only selector case returns Unit.INSTANCE, so invoking it
 * acts as a callback with no effect; selectors without a case give null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier38 implements Function0 {

    private Object invokeSwitch(int n, Object... args) {
        Object object;
        switch (n % (0xbe4e639f ^ PaddingUtils.nextInt3())) {
            case 5814:
                object = Unit.INSTANCE;
                break;
            default:
                object = null;
                break;
        }
        return object;
    }

    @Override
    public final Object invoke() {
        return invokeSwitch(275226);
    }
    public Object dispatch(int n, Object... args) { return invokeSwitch(n, args); }
    }
