/*
 * Zero-argument Kotlin function whose one handled selector returns EmptyContentComposable.get();
 * invoke returns whatever the switch yields, null for an unmatched selector.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier4 implements Function0 {
    private Object dispatchLocal(int code, Object... args) { int selector = code % (0xbe4e639f ^ DispatchKey.value()); switch (selector) {
                case 5814:
                    return EmptyContentComposable.get();
                default: return null; }  }

    @Override
    public final Object invoke() {
        return (Object)dispatchLocal(213996);
    }

public Object dispatch(int code, Object... args) { return dispatchLocal(code,args); } }
