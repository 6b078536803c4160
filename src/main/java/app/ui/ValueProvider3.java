/*
 * Kotlin no-argument function without state. invoke returns BtoCardScreenLambda3.getUnitA() when
 * the selector remainder hits the handled case, and null otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ValueProvider3 implements Function0 {
    private Object dispatchInternal(int selector, Object... args) {
        switch(selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5814: {
                return BtoCardScreenLambda3.getUnitA();
            }
            default: {
                return null;
            }
        }
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.dispatchInternal(691590, new Object[0]);
    }

    public Object dispatch(int selector, Object... args) {
        return this.dispatchInternal(selector, args);
    }
}
