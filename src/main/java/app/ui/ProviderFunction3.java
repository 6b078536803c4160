/*
 * Supplies screen content as a no-argument function. invoke passes a code to handle, whose
 * remainder can select provideContent, and provideContent returns the result of
 * DoseHistoryComposables.content().
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction3 implements Function0 {

    private Object handle(int op, Object... args) {
        // the divisor is computed at runtime; the remainder selects the member
        switch (op % (0xbe4e639f ^ RandomSource.nextInt())) {
            // invoke
            case 5814:
                return provideContent();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(752820);
    }

    private static Object provideContent() {
        return DoseHistoryComposables.content();
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
