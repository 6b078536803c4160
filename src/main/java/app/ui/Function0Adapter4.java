/*
 * Wraps BtoCardPreviews.previewHigh() as a no-argument Kotlin function; invoke passes a fixed
 * opcode to dispatchImpl.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Function0Adapter4 implements Function0 {
    private Object dispatchImpl(int i, Object... objArr) {
        // The branch depends on the remainder against a value mixed from RandomSource.nextInt3();
        // other remainders give null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return BtoCardPreviews.previewHigh();
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatchImpl(691590, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}
