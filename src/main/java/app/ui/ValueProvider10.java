/*
 * Zero-argument function whose one handler branch returns the result of
 * ManualDoseScreenContent.unitAction4. invoke and dispatch route through that handler by a numeric
 * code, and unmatched codes give null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ValueProvider10 implements Function0 {
    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ KeySource.nextInt3())) {
            case 5814:
                return ManualDoseScreenContent.unitAction4();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // Passes no arguments, so the handler sees an empty array.
        return handle(409932);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
