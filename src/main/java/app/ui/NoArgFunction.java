/*
 * A no-argument Kotlin function object whose call passes through an event switch; the matching
 * code returns NoOpComposables.unitStubTwo(), and any other code returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NoArgFunction implements Function0 {

    private Object dispatchEvent(int event, Object... args) {
        // Event codes are reduced by a runtime key before being matched.
        switch (event % (0xbe4e639f ^ DispatchKey.value())) {
            case 5814:
                return NoOpComposables.unitStubTwo();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return (Object)dispatchEvent(850788);
    }

    public Object dispatch(int event, Object... args) {
        return dispatchEvent(event, args);
    }
}
