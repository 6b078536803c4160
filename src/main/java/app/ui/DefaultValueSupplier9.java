/*
 * Adapts Kotlin's zero-argument function type: invoke passes a fixed code to handle, whose one
 * case returns ScreenComposables9.previewScreen(), while codes that select no case return null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier9 implements Function0 {
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return ScreenComposables9.previewScreen();
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (Object) handle(360948, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
