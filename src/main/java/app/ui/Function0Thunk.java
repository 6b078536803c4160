/*
 * Acts as a no-argument Kotlin function whose invoke returns ScreenContentLambda23.getInstance()
 * when its fixed selector's remainder against the runtime key is 5814, and returns null for any
 * other remainder.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Function0Thunk implements Function0 {
    // Selects the action by the selector's remainder against a runtime key.
    private Object dispatch(int i, Object... objArr) {
        // The key is whatever RandomSource.nextInt3() returns, XORed with the constant; a key of
        // zero would make the remainder throw ArithmeticException.
        int nextInt3 = 0xbe4e639f ^ RandomSource.nextInt3();
        switch (i % nextInt3) {
            case 5814:
                return ScreenContentLambda23.getInstance();
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatch(165012, new Object[0]);
    }

    public Object invokeDispatch(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
