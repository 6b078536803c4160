/*
 * Zero-argument Kotlin function whose only selector case returns what ComposableSlot.get() yields
 * at call time; selectors without a case give null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier8 implements Function0 {

    private Object switchDispatch(int n, Object... args) {
        Object object;
        switch (n % (0xbe4e639f ^ PaddingUtils.nextInt3())) {
            case 5814:
                object = ComposableSlot.get();
                break;
            default:
                object = null;
                break;
        }
        return object;
    }

    @Override
    public final Object invoke() {
        return switchDispatch(593622);
    }
    public Object dispatch(int n, Object... args) { return switchDispatch(n, args); }
    }
