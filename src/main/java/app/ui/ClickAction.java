/*
 * Wraps a Kotlin no-argument function so that calling the wrapper runs it and returns Unit. Both
 * entry points pass through a handler that picks the branch from a numeric code.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickAction implements Function0 {

    public final Function0 action;

    public ClickAction(Function0 action) {
        this.action = action;
    }

    // Selects the operation from the given code.
    private Object handle(int code, Object... args) {
        // Java's % is signed, so a negative code or divisor gives a non-positive remainder. Any
        // remainder other than 5814 skips the action and returns null.
        switch (code % (0xbe4e639f ^ KeySeed.value())) {
            case 5814:
                action.invoke();
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(91536);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

}
